// A plain stand-in for the component runtime's RetValManager, the channel that hands results to the
// live-development companion, which is not here: it logs each error text it is sent.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, error);
  }
}
