// Stand-in for the component runtime's visible components, written from this app's callers: a view
// placed in its container, with its width and height.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  /** A size that fills what the container leaves. */
  private static final int FILL_PARENT = -2;
  /** A size that fits the content. */
  private static final int AUTOMATIC = -1;

  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.view = view;
    container.getLayout().addView(view, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    setSize(width, LinearLayout.HORIZONTAL);
  }

  public void Height(int height) {
    setSize(height, LinearLayout.VERTICAL);
  }

  /** Pixels, AUTOMATIC or FILL_PARENT; along the container's direction filling takes the space left. */
  private void setSize(int size, int direction) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    boolean alongContainer = ((LinearLayout) view.getParent()).getOrientation() == direction;
    int value = size == AUTOMATIC ? LinearLayout.LayoutParams.WRAP_CONTENT
        : size != FILL_PARENT ? size : alongContainer ? 0 : LinearLayout.LayoutParams.MATCH_PARENT;
    if (direction == LinearLayout.HORIZONTAL) {
      params.width = value;
    } else {
      params.height = value;
    }
    if (alongContainer) {
      params.weight = size == FILL_PARENT ? 1 : 0;
    }
    view.setLayoutParams(params);
  }
}
