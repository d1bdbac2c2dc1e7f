// Stand-in for the component runtime's container of components, written from this app's callers:
// the layout that each component's one-argument constructor puts its view in.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer {
  LinearLayout getLayout();
}
