/*
 * Checks the event and error handling that Screen1 and LiveMatch share, using screens launched as
 * on a device through Launch. Most tests rebind names in a form's environment with
 * addToFormEnvironment, such as a handler under "AdMob_Banner2$AdLoaded". They then raise the
 * event through EventDispatcher or through the form's own dispatchEvent. A banner's adRequests
 * count shows which handler ran, and Robolectric's latest AlertDialog and the RetValManager log
 * tag show the error paths. The REPL test sets a static runtime flag and puts it back in finally,
 * because every later test reads the same flag.
 */
package com.obralor.PSL_4_Live_Match;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What both screens share: event routing, the error paths, the REPL build and symbol-append. */
@RunWith(RobolectricTestRunner.class)
public class FormMachineryTest {
  /**
   * Argument array for events that carry no arguments.
   */
  private static final Object[] NO_ARGS = {};

  /**
   * Interns the name through Kawa's string->symbol. Binding, lookup and the assertSame checks on
   * symbolAppend all depend on getting the interned SimpleSymbol.
   */
  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  /**
   * A procedure that throws the given exception whenever it is applied. Binding it where a handler
   * was sends a dispatch into the form's error handling.
   */
  private static Procedure failing(RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw failure;
      }
    };
  }

  /**
   * A form runs a handler only when the component passed is the object bound under the component
   * name passed. Banner counts start at 1 for AdMob_Banner1, from Initialize, and at 0 for
   * AdMob_Banner2.
   */
  @Test
  public void anEventRunsOnlyTheHandlerOfTheComponentBoundUnderItsName() throws Throwable {
    Screen1 screen = Launch.launcher();
    assertTrue(screen.dispatchEvent(screen.AdMob_Banner2, "AdMob_Banner2", "AdLoaded", NO_ARGS));
    assertEquals(1, screen.AdMob_Banner2.adRequests());
    // The name is AdMob_Banner2 but the component is AdMob_Banner1, so nothing runs and neither
    // count moves.
    assertFalse(screen.dispatchEvent(screen.AdMob_Banner1, "AdMob_Banner2", "AdLoaded", NO_ARGS));
    assertEquals(1, screen.AdMob_Banner2.adRequests());
    assertEquals(1, screen.AdMob_Banner1.adRequests());
    // The forms' dispatchEvent procedures take what the method takes.
    assertEquals(Boolean.TRUE, screen.dispatchEventProc.applyN(new Object[] {screen.AdMob_Banner2, "AdMob_Banner2", "AdLoaded", NO_ARGS}));
    // The procedure form of dispatch ran the same AdLoaded handler again, so the count goes from 1
    // to 2.
    assertEquals(2, screen.AdMob_Banner2.adRequests());
    // LiveMatch's AdMob_Banner1 reaches Screen1, which registered AdMob_Banner1/AdLoaded, and runs nothing.
    LiveMatch live = LiveMatchTest.open(screen);
    // Screen1 is offered the event, but its AdMob_Banner1 is a different object, so both banners
    // stay at 1.
    assertFalse(EventDispatcher.dispatchEvent(live.AdMob_Banner1, "AdLoaded"));
    assertEquals(1, screen.AdMob_Banner1.adRequests());
    assertEquals(1, live.AdMob_Banner1.adRequests());
    // Here the component is Screen1, not LiveMatch, so LiveMatch's Initialize handler does not
    // run.
    assertFalse(live.dispatchEvent(screen, "LiveMatch", "Initialize", NO_ARGS));
    assertEquals(1, live.AdMob_Banner1.adRequests());
    // Running LiveMatch's Initialize again asks its banner for a second ad, so the count goes from
    // 1 to 2.
    assertEquals(Boolean.TRUE, live.dispatchEventProc.applyN(new Object[] {live, "LiveMatch", "Initialize", NO_ARGS}));
    assertEquals(2, live.AdMob_Banner1.adRequests());
  }

  @Test
  public void anEventForANameNoLongerBoundIsNotOfferedAgain() throws Exception {
    Screen1 screen = Launch.launcher();
    LiveMatch live = LiveMatchTest.open(screen);
    // A fresh Environment holds none of the bindings that $define made.
    screen.formEnvironment = Environment.make("Screen1");
    screen.addToFormEnvironment(symbol("AdMob_Banner2$AdLoaded"), screen.AdMob_Banner2$AdLoaded);
    // Only the handler is bound, and no component is bound under AdMob_Banner2, so dispatch
    // returns false.
    assertFalse(EventDispatcher.dispatchEvent(screen.AdMob_Banner2, "AdLoaded"));
    screen.addToFormEnvironment(symbol("AdMob_Banner2"), screen.AdMob_Banner2);
    // Binding the component afterwards does not bring the event back, and the banner is never
    // asked for an ad.
    assertFalse(EventDispatcher.dispatchEvent(screen.AdMob_Banner2, "AdLoaded"));
    assertEquals(0, screen.AdMob_Banner2.adRequests());

    live.formEnvironment = Environment.make("LiveMatch");
    live.addToFormEnvironment(symbol("LiveMatch$BackPressed"), live.backPressedProc);
    assertFalse(EventDispatcher.dispatchEvent(live, "BackPressed"));
    live.addToFormEnvironment(symbol("LiveMatch"), live);
    // BackPressed is no longer handled, so Android's own back finishes LiveMatch instead of
    // opening Screen1 as it normally does.
    live.onBackPressed();
    assertNull(shadowOf(live).getNextStartedActivity());
    assertTrue(live.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsTheErrorDialogWhoseButtonClosesTheScreen() throws Throwable {
    Screen1 screen = Launch.launcher();
    LiveMatch live = LiveMatchTest.open(screen);
    screen.addToFormEnvironment(symbol("AdMob_Banner2$AdLoaded"), failing(new IllegalStateException("no ad")));
    assertFalse(screen.dispatchEvent(screen.AdMob_Banner2, "AdMob_Banner2", "AdLoaded", NO_ARGS));
    // The dialog's message is the exception's message, and the title is "Runtime Error" for a
    // plain runtime exception.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("no ad", shadowOf(dialog).getMessage().toString());
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    android.widget.Button end = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The dialog button's click reaches its listener through a message posted to the main looper,
    // so the looper must be run before checking that the screen is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    live.addToFormEnvironment(symbol("LiveMatch$Initialize"), failing(new YailRuntimeError("bad value", "Bad property value")));
    assertFalse(EventDispatcher.dispatchEvent(live, "Initialize"));
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("bad value", shadowOf(dialog).getMessage().toString());
    // For a YailRuntimeError the dialog title comes from the error's second argument, not "Runtime
    // Error".
    assertEquals("Bad property value", shadowOf(dialog).getTitle().toString());

    // The forms' process-exception procedures take the exception.
    live.processExceptionProc.apply1(new IllegalStateException("no page"));
    assertEquals("no page", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    screen.processExceptionProc.apply1(new IllegalStateException("no screen"));
    assertEquals("no screen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void aDeniedPermissionGoesToPermissionDeniedButFromPermissionNeededIsAnError() throws Exception {
    Screen1 screen = Launch.launcher();
    // A one-slot array, so the anonymous handler can record the arguments it received.
    Object[][] denied = new Object[1][];
    screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        denied[0] = args;
        return null;
      }
    });
    // Form.PermissionDenied raises its event through EventDispatcher, which only reaches forms
    // registered for Screen1/PermissionDenied.
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
    PermissionException camera = new PermissionException("android.permission.CAMERA");
    screen.addToFormEnvironment(symbol("AdMob_Banner2$AdLoaded"), failing(camera));
    assertFalse(screen.dispatchEvent(screen.AdMob_Banner2, "AdMob_Banner2", "AdLoaded", NO_ARGS));
    // The arguments are the component, the name of the event whose handler failed, and the
    // permission.
    assertArrayEquals(new Object[] {screen.AdMob_Banner2, "AdLoaded", "android.permission.CAMERA"}, denied[0]);
    // A PermissionDenied handler ran, so Form.PermissionDenied shows no dialog of its own.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    denied[0] = null;
    screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"), failing(camera));
    assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", NO_ARGS));
    // When the PermissionNeeded handler itself throws, PermissionDenied is not raised. The
    // exception is shown as a runtime error instead.
    assertNull(denied[0]);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(camera.getMessage(), shadowOf(dialog).getMessage().toString());
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
  }

  /**
   * sendError logs its argument's text under the RetValManager tag, in call order. A StringBuilder
   * gives "lost", and null is logged as null, from both screens.
   */
  @Test
  public void sendErrorHandsItsTextToRetValManagerAndNullAsNull() throws Exception {
    Screen1 screen = Launch.launcher();
    screen.sendError(new StringBuilder("lost"));
    screen.sendError(null);
    LiveMatchTest.open(screen).sendError(null);
    List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("RetValManager");
    assertEquals(3, sent.size());
    assertEquals("lost", sent.get(0).msg);
    assertNull(sent.get(1).msg);
    assertNull(sent.get(2).msg);
  }

  @Test
  public void inTheReplEachDeclarationTakesEffectAtOnce() throws Exception {
    // Makes the runtime behave as in the REPL. Launching in this mode fills the environment, not
    // the component fields.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      Screen1 screen = Launch.launcher();
      // Nothing was queued for $define, so the component fields stay empty.
      assertNull(screen.Vertical_Arrangement1);
      // In REPL mode the components can be reached only by looking them up in the form
      // environment.
      VerticalArrangement arrangement = (VerticalArrangement) screen.lookupInFormEnvironment(symbol("Vertical_Arrangement1"));
      // Eight children, the same buttons, labels and banner that the normal build places.
      assertEquals(8, arrangement.getLayout().getChildCount());
      assertSame(arrangement.getView(), screen.getLayout().getChildAt(0));
      Button liveScore = (Button) screen.lookupInFormEnvironment(symbol("LiveScore"));
      assertEquals("Live Score", ((TextView) liveScore.getView()).getText().toString());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
      // Initialize still runs in REPL mode and asks AdMob_Banner1 for one ad.
      assertEquals(1, ((ThunkableAdMobBanner) screen.lookupInFormEnvironment(symbol("AdMob_Banner1"))).adRequests());
      liveScore.getView().performClick();
      assertEquals(LiveScore.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

      ((Button) screen.lookupInFormEnvironment(symbol("LiveMatch"))).getView().performClick();
      LiveMatch live = (LiveMatch) Launch.next(screen);
      assertNull(live.Web_Viewer1);
      WebViewer web = (WebViewer) live.lookupInFormEnvironment(symbol("Web_Viewer1"));
      // The web viewer loads the same page as in the normal build.
      assertEquals("https://sports-blog.example/2018/02/live-match-links.html", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
      assertEquals(1, ((ThunkableAdMobBanner) live.lookupInFormEnvironment(symbol("AdMob_Banner1"))).adRequests());
    } finally {
      // Puts the static flag back so that later tests build their screens normally.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void symbolAppendJoinsTheNamesIntoTheInternedSymbol() throws Throwable {
    SimpleSymbol joined = misc.string$To$Symbol("Web_Viewer1Width");
    // Joining the symbols Web_Viewer1 and Width gives the same interned symbol as the string
    // "Web_Viewer1Width".
    assertSame(joined, LiveMatch.symbolAppend(new Object[] {symbol("Web_Viewer1"), symbol("Width")}));
    assertSame(joined, Screen1.lambda1symbolAppend$V(new Object[] {symbol("Web_Viewer1"), symbol("Width")}));
    // With a String in place of a symbol, LiveMatch's version throws WrongType. Screen1's version
    // throws ClassCastException, even with a single element.
    assertThrows(WrongType.class, () -> LiveMatch.symbolAppend(new Object[] {symbol("Web_Viewer1"), "Width"}));
    assertThrows(ClassCastException.class, () -> Screen1.lambda1symbolAppend$V(new Object[] {"Web_Viewer1"}));
  }
}
