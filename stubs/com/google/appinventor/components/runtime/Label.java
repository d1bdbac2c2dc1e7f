// Stand-in for the component runtime's Label, written from this app's callers: a text view with its
// defaults.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
  public Label(ComponentContainer container) {
    super(container, new TextView(container.getLayout().getContext()));
  }
}
