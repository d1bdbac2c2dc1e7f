// Stand-in for the component runtime's AppInventorCompatActivity, written from this app's callers:
// the activity that forms are.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /** Whether the screens are built in classic mode, as the screen's code says. */
  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
