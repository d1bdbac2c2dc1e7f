/*
 * Launches the app's launcher screen under Robolectric and prints its title, its orientation and
 * its component tree. Components are matched to views through the screen's public fields, then
 * printed by walking the view hierarchy from the content root.
 */
package com.obralor.PSL_4_Live_Match;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn test -Dtest=StartApp` opens the manifest's launcher activity under Robolectric, as
 * Android does, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Activity screen = Launch.launcher();
    System.out.println("Screen " + screen.getTitle() + ", orientation "
        + (screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait" : "landscape"));
    Map<View, String> components = new HashMap<>();
    // Maps each view to "field name (type)", using only public fields that hold a component. A
    // field left null, as after a REPL build, is skipped.
    for (Field field : screen.getClass().getFields()) {
      if (AndroidViewComponent.class.isAssignableFrom(field.getType()) && field.get(screen) != null) {
        AndroidViewComponent component = (AndroidViewComponent) field.get(screen);
        components.put(component.getView(), field.getName() + " (" + component.getClass().getSimpleName() + ")");
      }
    }
    // android.R.id.content is the container that setContentView filled.
    print((ViewGroup) screen.findViewById(android.R.id.content), "", components);
  }

  /**
   * Prints the tree depth first. Views that are not components are not printed and add no indent,
   * so their children appear at the level of the nearest component above them.
   */
  private static void print(ViewGroup group, String indent, Map<View, String> components) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      String component = components.get(view);
      if (component != null) {
        System.out.println(indent + component
            + (view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : ""));
      }
      if (view instanceof ViewGroup) {
        // Indents one step further only below a view that was printed.
        print((ViewGroup) view, component == null ? indent : indent + "  ", components);
      }
    }
  }
}
