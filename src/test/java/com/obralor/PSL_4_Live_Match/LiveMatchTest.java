/*
 * Checks LiveMatch after it is started from the intent that Screen1's Live Match button sends. It
 * covers the landscape layout with the web page filling the row above the banner, the page load
 * and SSL handling, the ad request, and Back.
 */
package com.obralor.PSL_4_Live_Match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LiveMatch, started from the intent that Screen1's "Live Match" button sends. */
@RunWith(RobolectricTestRunner.class)
public class LiveMatchTest {
  /**
   * Taps Screen1's LiveMatch button, then starts the intent that tap sent, so LiveMatch receives
   * the same intent it would on a device. Other test classes use it too.
   */
  static LiveMatch open(Screen1 screen) throws Exception {
    screen.LiveMatch.getView().performClick();
    return (LiveMatch) Launch.next(screen);
  }

  @Test
  public void startShowsTheWebPageFillingTheScreenAndAsksForAnAd() throws Throwable {
    Screen1 screen = Launch.launcher();
    LiveMatch live = open(screen);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
    assertFalse(live.getActionBar().isShowing());
    LinearLayout root = live.getLayout();
    LinearLayout arrangement = live.Horizontal_Arrangement1.getLayout();
    WebView web = (WebView) live.Web_Viewer1.getView();
    assertSame(arrangement, root.getChildAt(0));
    assertSame(web, arrangement.getChildAt(0));
    assertSame(live.AdMob_Banner1.getView(), root.getChildAt(1));
    assertEquals(root.getWidth(), arrangement.getWidth());
    // The arrangement takes all the height the banner leaves.
    assertEquals(root.getHeight() - live.AdMob_Banner1.getView().getHeight(), arrangement.getHeight());
    assertTrue(arrangement.getHeight() > 0);
    // Robolectric's WebView measures nothing: its layout says it takes all the room of the row.
    LinearLayout.LayoutParams webLayout = (LinearLayout.LayoutParams) web.getLayoutParams();
    assertEquals(1, webLayout.weight, 0);
    assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, webLayout.height);
    assertEquals("https://sports-blog.example/2018/02/live-match-links.html", shadowOf(web).getLastLoadedUrl());
    assertFalse(web.getSettings().getDisplayZoomControls());
    boolean[] cancelled = {false};
    // Given an SSL error, the page's client cancels the load rather than going on. The error
    // itself is passed as null.
    shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
      @Override
      public void cancel() {
        cancelled[0] = true;
      }
    }, null);
    assertTrue(cancelled[0]);
    assertEquals("ca-app-pub-0000000000000000/0000000000", live.AdMob_Banner1.AdUnitID());
    assertFalse(live.AdMob_Banner1.TestMode());
    assertEquals(1, live.AdMob_Banner1.adRequests());
    // Screen1's own banner is untouched: it keeps the single request from its own Initialize.
    assertEquals(1, screen.AdMob_Banner1.adRequests());

    // The onCreate procedure takes the saved state, as the method does.
    LiveMatch built = Robolectric.buildActivity(LiveMatch.class).get();
    built.onCreateProc.apply1(new Bundle());
    assertSame(built.Web_Viewer1.getView(), built.Horizontal_Arrangement1.getLayout().getChildAt(0));
  }

  @Test
  public void backOpensScreen1() throws Exception {
    // LiveMatch's BackPressed handler runs, so Form.onBackPressed skips Android's back. The screen
    // starts Screen1 and does not finish.
    LiveMatch live = open(Launch.launcher());
    live.onBackPressed();
    assertEquals(Screen1.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    assertFalse(live.isFinishing());
  }
}
