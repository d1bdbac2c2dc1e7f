/*
 * Checks Screen1 as started from the manifest's launcher entry: its layout and button styling,
 * which screen each button opens, Back, and its two banners. The tests read counts of ad requests
 * and the intents recorded by Robolectric's activity shadow.
 */
package com.obralor.PSL_4_Live_Match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screen1, started as the launcher: what it shows, its buttons, its Back and its banners. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The ARGB text colour expected on all four buttons.
   */
  private static final int GREEN = 0xFF4CAF50;

  @Test
  public void startShowsTheArrangementOfButtonsAndTheBannerBelowIt() throws Exception {
    Screen1 screen = Launch.launcher();
    LinearLayout arrangement = screen.Vertical_Arrangement1.getLayout();
    // Expected order inside the arrangement: AdMob_Banner2 first, then buttons alternating with
    // labels.
    AndroidViewComponent[] inOrder = {screen.AdMob_Banner2, screen.WatchPSL4Highlights, screen.Label1,
        screen.PSL42019MatchesSchedule, screen.Label2, screen.LiveScore, screen.Label3, screen.LiveMatch};
    assertEquals(inOrder.length, arrangement.getChildCount());
    for (int i = 0; i < inOrder.length; i++) {
      assertSame(inOrder[i].getView(), arrangement.getChildAt(i));
    }
    assertEquals("Watch PSL 4 Highlights", text(screen.WatchPSL4Highlights));
    assertEquals("PSL 4 Matches Schedule", text(screen.PSL42019MatchesSchedule));
    assertEquals("Live Score", text(screen.LiveScore));
    assertEquals("Live Match", text(screen.LiveMatch));
    // 18 sp converted to pixels with the display metrics, because getTextSize reports pixels.
    float size18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, screen.getResources().getDisplayMetrics());
    for (Button button : new Button[] {screen.WatchPSL4Highlights, screen.PSL42019MatchesSchedule, screen.LiveScore, screen.LiveMatch}) {
      TextView view = (TextView) button.getView();
      GradientDrawable background = (GradientDrawable) view.getBackground();
      assertEquals(0xFFFFFFFF, background.getColor().getDefaultColor());
      assertTrue(background.getCornerRadius() > 0);
      assertEquals(GREEN, view.getCurrentTextColor());
      assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
      assertEquals(size18, view.getTextSize(), 0.01f);
      // Each button is as wide as the arrangement and lies within its height, so all four fit on
      // the screen.
      assertEquals(arrangement.getWidth(), view.getWidth());
      assertTrue(view.getHeight() > 0);
      assertTrue(view.getBottom() <= arrangement.getHeight());
    }
    // The arrangement fills the screen, and AdMob_Banner1 sits on the screen below it.
    LinearLayout root = screen.getLayout();
    assertSame(arrangement, root.getChildAt(0));
    assertSame(screen.AdMob_Banner1.getView(), root.getChildAt(1));
    assertEquals(root.getWidth(), arrangement.getWidth());
    // The arrangement fills the root except the height the banner below it takes.
    assertEquals(root.getHeight() - screen.AdMob_Banner1.getView().getHeight(), arrangement.getHeight());
    assertTrue(arrangement.getHeight() > 0);
    assertTrue(root.getBackground() instanceof BitmapDrawable);
    assertEquals("Screen1", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    // Initialize asked AdMob_Banner1 for an ad.
    assertEquals(1, screen.AdMob_Banner1.adRequests());
    // Only AdMob_Banner1 is asked for an ad when the screen starts.
    assertEquals(0, screen.AdMob_Banner2.adRequests());
  }

  @Test
  public void eachButtonOpensItsScreen() throws Exception {
    Screen1 screen = Launch.launcher();
    Button[] buttons = {screen.WatchPSL4Highlights, screen.PSL42019MatchesSchedule, screen.LiveScore, screen.LiveMatch};
    String[] screens = {"WatchPSL4Highlights", "PSL42019MatchesSchedule", "LiveScore", "LiveMatch"};
    for (int i = 0; i < buttons.length; i++) {
      assertTrue(buttons[i].getView().performClick());
      // getNextStartedActivity removes the intent it returns, so each pass sees the intent its own
      // click sent.
      assertEquals("com.obralor.PSL_4_Live_Match." + screens[i],
          shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void backClosesTheApplication() throws Exception {
    Screen1 screen = Launch.launcher();
    // Back closes Screen1.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  /**
   * An AdLoaded event makes only the banner that raised it ask for another ad. Each banner's count
   * moves on its own.
   */
  @Test
  public void anArrivingAdMakesOnlyItsBannerAskForTheNext() throws Exception {
    Screen1 screen = Launch.launcher();
    EventDispatcher.dispatchEvent(screen.AdMob_Banner2, "AdLoaded");
    assertEquals(1, screen.AdMob_Banner2.adRequests());
    assertEquals(1, screen.AdMob_Banner1.adRequests());
    EventDispatcher.dispatchEvent(screen.AdMob_Banner1, "AdLoaded");
    assertEquals(1, screen.AdMob_Banner2.adRequests());
    assertEquals(2, screen.AdMob_Banner1.adRequests());
    // An ad may arrive while another screen is in front.
    LiveMatch live = LiveMatchTest.open(screen);
    EventDispatcher.dispatchEvent(screen.AdMob_Banner2, "AdLoaded");
    EventDispatcher.dispatchEvent(screen.AdMob_Banner1, "AdLoaded");
    assertEquals(2, screen.AdMob_Banner2.adRequests());
    // Screen1's handlers still run while LiveMatch is in front. LiveMatch's banner stays at 1
    // because it is not the object Screen1 has bound.
    assertEquals(3, screen.AdMob_Banner1.adRequests());
    assertEquals(1, live.AdMob_Banner1.adRequests());
  }

  /**
   * Screens without content take their class's simple name as title. No BackPressed handler runs
   * for them, so Back finishes them.
   */
  @Test
  public void theScreensWithoutContentShowTheirNameAndBackClosesThem() throws Exception {
    Screen1 screen = Launch.launcher();
    Button[] buttons = {screen.WatchPSL4Highlights, screen.PSL42019MatchesSchedule, screen.LiveScore};
    String[] names = {"WatchPSL4Highlights", "PSL42019MatchesSchedule", "LiveScore"};
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].getView().performClick();
      Activity opened = Launch.next(screen);
      assertEquals(names[i], opened.getTitle().toString());
      opened.onBackPressed();
      assertTrue(opened.isFinishing());
    }
  }

  /**
   * The text a Button component's view shows.
   */
  private static String text(Button button) {
    return ((TextView) button.getView()).getText().toString();
  }
}
