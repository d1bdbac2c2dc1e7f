// Stand-in for the component runtime's arrangements, written from this app's callers: a row or a
// column of components inside its container.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  HVArrangement(ComponentContainer container, int orientation) {
    super(container, new LinearLayout(container.getLayout().getContext()));
    getLayout().setOrientation(orientation);
  }

  @Override
  public LinearLayout getLayout() {
    return (LinearLayout) getView();
  }
}
