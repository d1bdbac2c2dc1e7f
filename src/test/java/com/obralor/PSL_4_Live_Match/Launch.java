package com.obralor.PSL_4_Live_Match;

import android.app.Activity;
import android.content.Intent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts screens as Android does: the manifest's launcher activity, or the intent a screen sent. */
final class Launch {
  private Launch() {
  }

  static Screen1 launcher() throws ClassNotFoundException {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    String name = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(launcher, 0).activityInfo.name;
    return (Screen1) start(name, launcher);
  }

  /** The screen that the given one started last, started from its intent. */
  static Activity next(Activity from) throws ClassNotFoundException {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return start(intent.getComponent().getClassName(), intent);
  }

  private static Activity start(String activityClass, Intent intent) throws ClassNotFoundException {
    return Robolectric.buildActivity(Class.forName(activityClass).asSubclass(Activity.class), intent).setup().get();
  }
}
