/*
 * Sets up one App Inventor screen and handles its events. The screen holds a vertical arrangement
 * containing an ad banner, four buttons and three labels, plus a second banner placed directly on
 * the screen. The constructor binds numbered ModuleMethod handles to a Screen1Frame, which routes
 * each call back to this form by its selector. $define calls run(), which either applies
 * properties and handlers at once when the REPL flag is set or queues them in four LList fields;
 * $define then drains those queues in a fixed order: events, global variables, deferred screen
 * properties, component creation, component properties and Initialize. At runtime, dispatchEvent
 * finds the handler bound in formEnvironment under the component and event name.
 */
package com.obralor.PSL_4_Live_Match;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1 extends Form implements Runnable {
  public Screen1() {
    ModuleInfo.register(this);
    // The frame keeps a back-reference to this form so its apply methods can call the instance
    // handlers. Every handle created below is bound to this one frame.
    final Screen1Frame frame = new Screen1Frame();
    frame.form = this;

    // The second argument is the selector that Screen1Frame switches on. The last argument packs
    // the argument count as (max << 12) | min: 0x1001 means exactly one argument, 0x2002 exactly
    // two, 0x4004 exactly four, and 0 none. Changing a selector here requires the same change in
    // every match and apply switch of the frame.
    onCreateProc = new ModuleMethod(frame, 1, "onCreate", 0x1001);
    androidLogFormProc = new ModuleMethod(frame, 2, symAndroidLogForm, 0x1001);
    addToFormEnvironmentProc = new ModuleMethod(frame, 3, symAddToFormEnvironment, 0x2002);
    // 0x2001 gives a minimum of one and a maximum of two arguments. That is why selector 4 appears
    // in both match1 and match2 of the frame; the one-argument call falls back to Boolean.FALSE as
    // the default.
    lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, symLookupInFormEnvironment, 0x2001);
    isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, symIsBoundInFormEnvironment, 0x1001);
    addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, symAddToGlobalVarEnvironment, 0x2002);
    addToEventsProc = new ModuleMethod(frame, 8, symAddToEvents, 0x2002);
    addToComponentsProc = new ModuleMethod(frame, 9, symAddToComponents, 0x4004);
    addToGlobalVarsProc = new ModuleMethod(frame, 10, symAddToGlobalVars, 0x2002);
    addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, symAddToFormDoAfterCreation, 0x1001);
    sendErrorProc = new ModuleMethod(frame, 12, symSendError, 0x1001);
    processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 0x1001);
    dispatchEventProc = new ModuleMethod(frame, 14, symDispatchEvent, 0x4004);
    lookupHandlerProc = new ModuleMethod(frame, 15, symLookupHandler, 0x2002);

    // Selector 16 returns null, and $define evaluates it to bind the global variable named by
    // symNullValue. Like the other thunks it has no name and takes no arguments.
    nullValueThunk = new ModuleMethod(frame, 16, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1733411419999906908.scm:581");

    // Selector 17 lets Scheme code run the whole set-up through $define; it takes no arguments.
    defineProc = new ModuleMethod(frame, 17, "$define", 0x0000);
    screenPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    // Event handlers take no arguments (0x0000) and are bound in formEnvironment under symbols
    // such as Screen1$Initialize. lookupHandler finds them only if
    // EventDispatcher.makeFullEventName produces that same text from the component and event
    // names.
    Screen1$Initialize = new ModuleMethod(frame, 19, symScreen1Initialize, 0x0000);
    Screen1$BackPressed = new ModuleMethod(frame, 20, symScreen1BackPressed, 0x0000);
    // Each component with properties gets two thunks with identical bodies. The plain one is
    // passed to addComponentWithinRepl when the REPL flag is set; the Desc one is queued through
    // addToComponents otherwise. These fields are static, so each new Screen1 rebinds them to its
    // own frame.
    verticalArrangementThunk = new ModuleMethod(frame, 21, null, 0);
    verticalArrangementDescThunk = new ModuleMethod(frame, 22, null, 0);
    adMobBanner2Thunk = new ModuleMethod(frame, 23, null, 0);
    adMobBanner2DescThunk = new ModuleMethod(frame, 24, null, 0);
    AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 25, symAdMob2AdLoaded, 0x0000);
    watchButtonThunk = new ModuleMethod(frame, 26, null, 0);
    watchButtonDescThunk = new ModuleMethod(frame, 27, null, 0);
    WatchPSL4Highlights$Click = new ModuleMethod(frame, 28, symWatchHighlightsClick, 0x0000);
    pslButtonThunk = new ModuleMethod(frame, 29, null, 0);
    pslButtonDescThunk = new ModuleMethod(frame, 30, null, 0);
    PSL42019MatchesSchedule$Click = new ModuleMethod(frame, 31, symPslMatchesScheduleClick, 0x0000);
    liveScoreButtonThunk = new ModuleMethod(frame, 32, null, 0);
    liveScoreButtonDescThunk = new ModuleMethod(frame, 33, null, 0);
    LiveScore$Click = new ModuleMethod(frame, 34, symLiveScoreClick, 0x0000);
    liveMatchButtonThunk = new ModuleMethod(frame, 35, null, 0);
    liveMatchButtonDescThunk = new ModuleMethod(frame, 36, null, 0);
    LiveMatch$Click = new ModuleMethod(frame, 37, symLiveMatchClick, 0x0000);
    adMobBanner1Thunk = new ModuleMethod(frame, 38, null, 0);
    adMobBanner1DescThunk = new ModuleMethod(frame, 39, null, 0);
    AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 40, symAdMob1AdLoaded, 0x0000);
  }
  // Sets up the form; in the REPL properties, handlers and components are applied at once, otherwise they are queued for $define.
  public final void run(CallContext $ctx) throws Throwable {
    // Values written by the REPL branches go to this consumer. When the call comes through run(),
    // it is a VoidConsumer, so those values are discarded.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // Both environments are named from the form symbol: symbol$To$String gives "Screen1", so the
    // global one is called "Screen1-global-vars". addToGlobalVarEnvironment and
    // isBoundInFormEnvironment rely on both environments being set here before they are called.
    this.formEnvironment = Environment.make(misc.symbol$To$String(Screen1.symScreen1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Screen1.symScreen1), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static reference stays null until $define has finished run() and assigns this form.
    Screen1.Screen1 = null;
    this.formNameSymbol = Screen1.symScreen1;
    // The four queues start empty on every run. The add* methods push onto the front, so each
    // queue holds its entries newest first, and $define reverses the ones whose order matters.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag counts as set for any value other than Boolean.FALSE. When it is set, each of
    // the nine screen setters runs now and its result is written to $result; otherwise the same
    // nine properties are deferred through setScreenProperties.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symActionBar, Boolean.TRUE, Screen1.symBoolean);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAppName, "PSL 4 Live Match Score", Screen1.symText);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symBackgroundImage, "bg.jpg", Screen1.symText);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symIcon, "pslicon.jpg", Screen1.symText);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symScreenOrientation, "portrait", Screen1.symText);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitle, "Screen1", Screen1.symText);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitleVisible, Boolean.FALSE, Screen1.symBoolean);
	runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionCode, Screen1.numVersionCode, Screen1.symNumber);
	Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionName, "6.3", Screen1.symText), $result);
      }
    else
      addToFormDoAfterCreation(new Promise(Screen1.screenPropertiesThunk));
    // The handler is bound under the symbol lookupHandler will compute, Screen1$Initialize. In the
    // REPL it goes into the current form's environment instead of this one.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symScreen1Initialize, Screen1$Initialize);
    else
      addToFormEnvironment(Screen1.symScreen1Initialize, Screen1$Initialize);
    // Outside the REPL the (Screen1 . Initialize) pair is only queued. $define registers it with
    // EventDispatcher after run() returns, once Screen1.Screen1 has been assigned.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "Screen1", "Initialize");
    else
      addToEvents(Screen1.symScreen1, Screen1.symInitialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symScreen1BackPressed, Screen1$BackPressed);
    else
      addToFormEnvironment(Screen1.symScreen1BackPressed, Screen1$BackPressed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "Screen1", "BackPressed");
    else
      addToEvents(Screen1.symScreen1, Screen1.symBackPressed);
    // The field is cleared now and filled later by SlotSet in $define, which finds it by the
    // component symbol. The field name must therefore match "Vertical_Arrangement1" exactly.
    this.Vertical_Arrangement1 = null;
    // Vertical_Arrangement1 sits in Screen1 and must be queued before any of its children. $define
    // creates components in queue order and looks each container up in formEnvironment when
    // creating a child, so a later container would not yet be bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.strVerticalArrangementRepl, Screen1.symVerticalArrangement1, verticalArrangementThunk), $result);
    else
      addToComponents(Screen1.symScreen1, Screen1.strVerticalArrangementDesc, Screen1.symVerticalArrangement1, verticalArrangementDescThunk);
    // AdMob_Banner2 is the first child of the arrangement. Its AdLoaded handler is bound and its
    // event registered right after it, in the same three-step pattern used for every component
    // that has a handler.
    this.AdMob_Banner2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strAdMobBanner2Repl, Screen1.symAdMobBanner2, adMobBanner2Thunk), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strAdMobBanner2Desc, Screen1.symAdMobBanner2, adMobBanner2DescThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symAdMob2AdLoaded, AdMob_Banner2$AdLoaded);
    else
      addToFormEnvironment(Screen1.symAdMob2AdLoaded, AdMob_Banner2$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "AdMob_Banner2", "AdLoaded");
    else
      addToEvents(Screen1.symAdMobBanner2, Screen1.symAdLoaded);
    // Each button follows the same sequence: clear the field, add or queue the component with its
    // property thunk, bind the Click handler, then register or queue the Click event.
    this.WatchPSL4Highlights = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strWatchButtonRepl, Screen1.symWatchHighlights, watchButtonThunk), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strWatchButtonDesc, Screen1.symWatchHighlights, watchButtonDescThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symWatchHighlightsClick, WatchPSL4Highlights$Click);
    else
      addToFormEnvironment(Screen1.symWatchHighlightsClick, WatchPSL4Highlights$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "WatchPSL4Highlights", "Click");
    else
      addToEvents(Screen1.symWatchHighlights, Screen1.symClick);
    this.Label1 = null;
    // Labels pass Boolean.FALSE instead of a property thunk. $define therefore skips their
    // property pass and only constructs and initializes them.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strLabel1Repl, Screen1.symLabel1, Boolean.FALSE), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strLabel1Desc, Screen1.symLabel1, Boolean.FALSE);
    this.PSL42019MatchesSchedule = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strPslButtonRepl, Screen1.symPslMatchesSchedule, pslButtonThunk), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strPslButtonDesc, Screen1.symPslMatchesSchedule, pslButtonDescThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symPslMatchesScheduleClick, PSL42019MatchesSchedule$Click);
    else
      addToFormEnvironment(Screen1.symPslMatchesScheduleClick, PSL42019MatchesSchedule$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "PSL42019MatchesSchedule", "Click");
    else
      addToEvents(Screen1.symPslMatchesSchedule, Screen1.symClick);
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strLabel2Repl, Screen1.symLabel2, Boolean.FALSE), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strLabel2Desc, Screen1.symLabel2, Boolean.FALSE);
    this.LiveScore = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strLiveScoreButtonRepl, Screen1.symLiveScore, liveScoreButtonThunk), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strLiveScoreButtonDesc, Screen1.symLiveScore, liveScoreButtonDescThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symLiveScoreClick, LiveScore$Click);
    else
      addToFormEnvironment(Screen1.symLiveScoreClick, LiveScore$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "LiveScore", "Click");
    else
      addToEvents(Screen1.symLiveScore, Screen1.symClick);
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strLabel3Repl, Screen1.symLabel3, Boolean.FALSE), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strLabel3Desc, Screen1.symLabel3, Boolean.FALSE);
    this.LiveMatch = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.strLiveMatchButtonRepl, Screen1.symLiveMatch, liveMatchButtonThunk), $result);
    else
      addToComponents(Screen1.symVerticalArrangement1, Screen1.strLiveMatchButtonDesc, Screen1.symLiveMatch, liveMatchButtonDescThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symLiveMatchClick, LiveMatch$Click);
    else
      addToFormEnvironment(Screen1.symLiveMatchClick, LiveMatch$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "LiveMatch", "Click");
    else
      addToEvents(Screen1.symLiveMatch, Screen1.symClick);
    // AdMob_Banner1 is added to Screen1 itself, not to the arrangement. It is queued last, so it
    // is constructed after every child of the arrangement.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.strAdMobBannerRepl, Screen1.symAdMobBanner1, adMobBanner1Thunk), $result);
    else
      addToComponents(Screen1.symScreen1, Screen1.strAdMobBannerDesc, Screen1.symAdMobBanner1, adMobBanner1DescThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Screen1.symAdMob1AdLoaded, AdMob_Banner1$AdLoaded);
    else
      addToFormEnvironment(Screen1.symAdMob1AdLoaded, AdMob_Banner1$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)(runtime.$Stthis$Mnform$St), "AdMob_Banner1", "AdLoaded");
    else
      addToEvents(Screen1.symAdMobBanner1, Screen1.symAdLoaded);
    // This runs only after every property, handler and component has been applied or queued.
    runtime.initRuntime();
  }
  /**
   * This is the deferred copy of the REPL branch in run(), so the two lists of property values
   * must be kept in step when a screen property changes. Each call coerces its value to the type
   * named by the last symbol (text, boolean or number). The result of the last setter is returned
   * to the Promise that forces it.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symActionBar, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAppName, "PSL 4 Live Match Score", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symBackgroundImage, "bg.jpg", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symIcon, "pslicon.jpg", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symScreenOrientation, "portrait", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitle, "Screen1", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitleVisible, Boolean.FALSE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionCode, Screen1.numVersionCode, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionName, "6.3", Screen1.symText);
  }
  /**
   * Runs when Screen1 dispatches Initialize and requests an ad for AdMob_Banner1, passing empty
   * argument and type lists. setThisForm comes first, as in every handler of this form.
   */
  public Object Screen1$Initialize() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(Screen1.symAdMobBanner1, Screen1.symLoadAd, LList.Empty, LList.Empty);
  }
  /**
   * A back press ends the app through the close-application primitive, passing empty argument and
   * type lists because it takes no arguments.
   */
  public Object Screen1$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }
  /**
   * Sets Height, then Width, of Vertical_Arrangement1 to numNegTwo. The Desc twin below has the
   * same body, so a layout change must be made in both.
   */
  static Object setVerticalArrangementProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symHeight, Screen1.numNegTwo, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  static Object setVerticalArrangementPropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symHeight, Screen1.numNegTwo, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  /**
   * Gives AdMob_Banner2 its ad unit ID as text and sets TestMode to false. The Desc variant
   * applies the same two values.
   */
  static Object setAdMobBanner2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner2, Screen1.symAdUnitId, "YOUR_ADMOB_AD_UNIT_ID", Screen1.symText);
    return runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner2, Screen1.symTestMode, Boolean.FALSE, Screen1.symBoolean);
  }
  static Object setAdMobBanner2PropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner2, Screen1.symAdUnitId, "YOUR_ADMOB_AD_UNIT_ID", Screen1.symText);
    return runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner2, Screen1.symTestMode, Boolean.FALSE, Screen1.symBoolean);
  }
  /**
   * Every AdLoaded event from AdMob_Banner2 issues another LoadAd on the same banner, so each
   * completed load triggers the next request.
   */
  public Object AdMob_Banner2$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(Screen1.symAdMobBanner2, Screen1.symLoadAd, LList.Empty, LList.Empty);
  }
  /**
   * All four buttons share one style: bold text, font size numFontSize (18), Shape numOne and
   * Width numNegTwo. Only the Text and the two color constants differ, and each button has its own
   * color constants.
   */
  static Object setWatchButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symBackgroundColor, Screen1.bgWatchColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symTextProp, "Watch PSL 4 Highlights", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symTextColor, Screen1.textWatchColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  /**
   * Same body as setWatchButtonProperties. It is queued for $define rather than passed to the
   * REPL, and the two must be changed together.
   */
  static Object setWatchButtonPropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symBackgroundColor, Screen1.bgWatchColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symTextProp, "Watch PSL 4 Highlights", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symTextColor, Screen1.textWatchColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symWatchHighlights, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  /**
   * Opens the screen named "WatchPSL4Highlights", so the string must match that screen's name.
   * locWatchHighlights is the one-element list (text), giving the type of the single argument.
   */
  public Object WatchPSL4Highlights$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("WatchPSL4Highlights"), locWatchHighlights, "open another screen");
  }
  /**
   * Styles the schedule button with the shared button values, its own color pair and the text "PSL
   * 4 Matches Schedule".
   */
  static Object setPslButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symBackgroundColor, Screen1.bgPslColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symTextProp, "PSL 4 Matches Schedule", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symTextColor, Screen1.textPslColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  static Object setPslButtonPropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symBackgroundColor, Screen1.bgPslColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symTextProp, "PSL 4 Matches Schedule", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symTextColor, Screen1.textPslColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symPslMatchesSchedule, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  /**
   * Same pattern as the other buttons, opening the screen named "PSL42019MatchesSchedule" with
   * locPslSchedule as the argument types.
   */
  public Object PSL42019MatchesSchedule$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PSL42019MatchesSchedule"), locPslSchedule, "open another screen");
  }
  /**
   * Styles the LiveScore button with the shared button values and its own color pair.
   */
  static Object setLiveScoreButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symBackgroundColor, Screen1.bgLiveScoreColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symTextProp, "Live Score", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symTextColor, Screen1.textLiveScoreColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  static Object setLiveScoreButtonPropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symBackgroundColor, Screen1.bgLiveScoreColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symTextProp, "Live Score", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symTextColor, Screen1.textLiveScoreColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLiveScore, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  /**
   * Opens the screen named "LiveScore"; that name and the handler symbol LiveScore$Click must both
   * stay in step with the component name.
   */
  public Object LiveScore$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("LiveScore"), locLiveScore, "open another screen");
  }
  /**
   * Styles the LiveMatch button with the shared button values and its own color pair.
   */
  static Object setLiveMatchButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symBackgroundColor, Screen1.bgLiveMatchColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symTextProp, "Live Match", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symTextColor, Screen1.textLiveMatchColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  static Object setLiveMatchButtonPropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symBackgroundColor, Screen1.bgLiveMatchColor, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symShape, Screen1.numOne, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symTextProp, "Live Match", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symTextColor, Screen1.textLiveMatchColor, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLiveMatch, Screen1.symWidth, Screen1.numNegTwo, Screen1.symNumber);
  }
  /**
   * Opens the screen named "LiveMatch", with locLiveMatch as the argument types.
   */
  public Object LiveMatch$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("LiveMatch"), locLiveMatch, "open another screen");
  }
  /**
   * Same two banner settings as for AdMob_Banner2, applied to AdMob_Banner1.
   */
  static Object setAdMobBanner1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner1, Screen1.symAdUnitId, "YOUR_ADMOB_AD_UNIT_ID", Screen1.symText);
    return runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner1, Screen1.symTestMode, Boolean.FALSE, Screen1.symBoolean);
  }
  static Object setAdMobBanner1PropertiesDesc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner1, Screen1.symAdUnitId, "YOUR_ADMOB_AD_UNIT_ID", Screen1.symText);
    return runtime.setAndCoerceProperty$Ex(Screen1.symAdMobBanner1, Screen1.symTestMode, Boolean.FALSE, Screen1.symBoolean);
  }
  /**
   * Reloads AdMob_Banner1 after each of its loads. Screen1$Initialize makes the first request for
   * this banner.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(Screen1.symAdMobBanner1, Screen1.symLoadAd, LList.Empty, LList.Empty);
  }
  @Override
  public void onCreate(Bundle icicle) {
     // Classic mode is set before super.onCreate runs.
     AppInventorCompatActivity.setClassicModeFromYail(true);
   super.onCreate(icicle);
  }
  /**
   * The body is empty, so the messages that callers format with Format.formatToString are built
   * and then dropped.
   */
  public void androidLogForm( final Object message)
  {
  }
  /**
   * Binds or rebinds name in formEnvironment. The form itself, its components and its event
   * handlers all live in this one environment, keyed by symbol.
   */
  public void addToFormEnvironment( final Symbol name,  final Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value));
    this.formEnvironment.put(name, value);
  }
  /**
   * Returns defaultValue both when formEnvironment has not been created yet and when name is
   * unbound. For example, lookupInFormEnvironment(symLabel1) before $define creates Label1 yields
   * Boolean.FALSE, not null.
   */
  public Object lookupInFormEnvironment( final Symbol name, Object defaultValue)
  {
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }
  /**
   * Unlike lookupInFormEnvironment, this does not guard against a null environment. run() must
   * have set formEnvironment first.
   */
  public boolean isBoundInFormEnvironment( final Symbol name)
  {
    return this.formEnvironment.isBound(name);
  }
  /**
   * Unlike the lookup, this has no null check, so run() must have created globalVarEnvironment
   * first. $define ensures this by calling run() before adding globals.
   */
  public void addToGlobalVarEnvironment( final Symbol name,  final Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
    this.globalVarEnvironment.put(name, value);
  }
  /**
   * Pushes a (component . event) pair onto the front of the queue. $define walks this list without
   * reversing it, so events are registered in reverse queue order: Screen1 Initialize, queued
   * before Screen1 BackPressed, is registered after it.
   */
  public void addToEvents( final Object componentName,  final Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  /**
   * Queues the list (container type name thunk). $define reads the parts back with car, cadr,
   * caddr and cadddr, so their order here is fixed.
   */
  public void addToComponents( final Object containerName,  final Object componentType,  final Object componentName,  final Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  /**
   * Queues (name thunk). $define applies the thunk and binds the result under name in
   * globalVarEnvironment.
   */
  public void addToGlobalVars( final Object name,  final Object thunk)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(name, thunk), this.globalVarsToCreate);
  }
  /**
   * Queued items are later forced with misc.force, so a Promise runs its thunk once.
   */
  public void addToFormDoAfterCreation( final Object thunk)
  {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  /**
   * Passes the error's string form to RetValManager, or null for a null error.
   */
  public void sendError( final Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  public void processException( final Object ex)
  {
    try {
      // Reads the message by calling getMessage on ex through GetNamedPart, so any object with
      // such a method works, not only Throwables.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.symGetMessage));
      // The third argument is the YailRuntimeError's error type, or "Runtime Error" for any other
      // exception; the fourth is "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable t) {
      // Any failure while building or showing the alert is rethrown unchecked.
      throw rethrow(t);
    }
  }
  @Override
  public boolean dispatchEvent( final Component component,  final String componentName,  final String eventName,  final Object[] args) {
    // Returns true only when the name is bound to this exact component instance (compared with ==)
    // and its handler runs without throwing. An unbound name also unregisters the component and
    // event pair from delegation, while a different instance under that name only returns false.
    boolean result = true;
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      result = false;
    } else {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        final Object handler = lookupHandler(componentName, eventName);
        try {
          // The args array becomes a Scheme list for the handler. The handlers registered here are
          // declared with zero arguments, so they expect an empty array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (final PermissionException e) {
          e.printStackTrace();
          // A PermissionException from a component's event, or from any form event other than
          // PermissionNeeded, goes to PermissionDenied with the missing permission. Only the
          // form's own PermissionNeeded failing this way is shown as an error alert instead.
          if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          } else {
            processException(e);
          }
          result = false;
        } catch (final Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }
  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Builds the handler symbol from both names with EventDispatcher.makeFullEventName and looks
    // it up with the one-argument lookup, so an unbound handler comes back as Boolean.FALSE. For
    // example, ("LiveScore", "Click") must produce the symbol that run() bound to LiveScore$Click.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception e) {
        this.androidLogForm(e.getMessage());
        this.processException(e);
      }
      // Publishing the form and binding its own symbol must precede component creation. Components
      // placed directly in Screen1 find their container by looking up symScreen1 in
      // formEnvironment.
      Screen1.Screen1 = this;
      this.addToFormEnvironment(Screen1.symScreen1, this);
      // The queue is walked as stored, newest first. Each entry is a (component . event) pair
      // whose parts are turned back into strings for EventDispatcher.
      for (Object eventsPair = this.eventsToRegister; eventsPair != LList.Empty; eventsPair = ((Pair)eventsPair).getCdr()) {
        final Object event = ((Pair)eventsPair).getCar();
        final Object componentName = lists.car.apply1(event);
        final Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // The null-value global is pushed onto the front of the queue, so after the reversal below
        // it is created after any globals run() queued. Here run() queues none, so it is the only
        // global and it is bound to null.
        this.addToGlobalVars(Screen1.symNullValue, Screen1.nullValueThunk);
        for (Object varsPair = lists.reverse(this.globalVarsToCreate); varsPair != LList.Empty; varsPair = ((Pair)varsPair).getCdr()) {
          final Object variable = ((Pair)varsPair).getCar();
          final Object name = lists.car.apply1(variable);
          final Object thunk = lists.cadr.apply1(variable);
          this.addToGlobalVarEnvironment((Symbol)name, Scheme.applyToArgs.apply1(thunk));
        }
        // Deferred work is forced in queue order. In this form that is at most the
        // screen-properties Promise, so screen properties are set before any component exists.
        for (Object thunksPair = lists.reverse(this.formDoAfterCreation); thunksPair != LList.Empty; thunksPair = ((Pair)thunksPair).getCdr()) {
          final Object procedure = ((Pair)thunksPair).getCar();
          misc.force(procedure);
        }
        // The reversed list is computed once and walked three times. Every component is
        // constructed and bound before any property thunk runs, and every property thunk runs
        // before any Initialize call.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        for (Object componentsPair = componentDescriptors; componentsPair != LList.Empty; componentsPair = ((Pair)componentsPair).getCdr()) {
          final Object componentInfo = ((Pair)componentsPair).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          // The container must already be bound: Screen1 just above, Vertical_Arrangement1 by an
          // earlier turn of this loop. An unbound container comes back as Boolean.FALSE from the
          // lookup.
          final Object container = this.lookupInFormEnvironment((Symbol)containerName);
          // Invoke.make instantiates the class named by the type string with the container as the
          // constructor argument. For example, com.google.appinventor.components.runtime.Button is
          // built with the Vertical_Arrangement1 instance.
          final Object component = Invoke.make.apply2(componentType, container);
          // Stores the new component in this form's field of the same name, then binds it under
          // its symbol; dispatchEvent later compares against that binding.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          this.addToFormEnvironment((Symbol)componentName, component);
        }
        for (Object componentsPair = componentDescriptors; componentsPair != LList.Empty; componentsPair = ((Pair)componentsPair).getCdr()) {
          final Object componentInfo = ((Pair)componentsPair).getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component without a property thunk, as queued for the three
          // labels.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object componentsPair = componentDescriptors; componentsPair != LList.Empty; componentsPair = ((Pair)componentsPair).getCdr()) {
          final Object componentInfo = ((Pair)componentsPair).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // The component is read back from its field rather than from the environment, so field
          // and symbol names must match.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError ex) {
        this.processException(ex);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  /**
   * Joins the names of the given symbols, in argument order, into one interned symbol. Names are
   * collected onto the front of a list and then reversed in place, so symbols AdMob_Banner1 and
   * $AdLoaded give AdMob_Banner1$AdLoaded. Each argument must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol lambda1symbolAppend$V(final Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      final Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)joined);
  }
  /**
   * Body of nullValueThunk (selector 16); its result becomes the value of the null global.
   */
  static Object nullValue() {
    return null;
  }
  @Override
  public void run() {
    // Runs run($ctx) with a VoidConsumer so the values it writes are discarded. Any failure is
    // caught and handed to ModuleBody.runCleanup together with the saved consumer, which is
    // restored there.
    CallContext $ctx = CallContext.getInstance();
    Consumer savedConsumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup($ctx, failure, savedConsumer);
  }
  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod onCreateProc;
  /**
   * Queue of (container type name thunk) lists, newest first; reset by run() and drained by
   * $define.
   */
  public LList componentsToCreate;
  /**
   * Queue of (component . event) pairs, newest first; registered by $define without reversal.
   */
  public LList eventsToRegister;
  public Symbol formNameSymbol;
  /**
   * Holds the form's global variables, such as the null value; created by run().
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Maps symbols to the form itself, its components and its event handlers; null until run()
   * creates it.
   */
  public Environment formEnvironment;
  public final ModuleMethod defineProc;
  public final ModuleMethod lookupHandlerProc;
  /**
   * Deferred thunks or Promises, newest first, forced by $define after the globals are set.
   */
  public LList formDoAfterCreation;
  public Boolean debugForm;
  /**
   * Component fields are assigned by SlotSet in $define using the component symbol, so each field
   * name must equal its symbol's text.
   */
  public VerticalArrangement Vertical_Arrangement1;
  public ThunkableAdMobBanner AdMob_Banner2;
  public Button WatchPSL4Highlights;
  public Label Label1;
  public Button PSL42019MatchesSchedule;
  public Label Label2;
  public Button LiveScore;
  public Label Label3;
  public Button LiveMatch;
  public ThunkableAdMobBanner AdMob_Banner1;
  /**
   * Static thunk handles are assigned in the constructor, so they hold methods bound to the frame
   * of the most recently constructed form.
   */
  static ModuleMethod screenPropertiesThunk;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  static ModuleMethod verticalArrangementDescThunk;
  static ModuleMethod verticalArrangementThunk;
  static ModuleMethod adMobBanner2DescThunk;
  static ModuleMethod adMobBanner2Thunk;
  public final ModuleMethod AdMob_Banner2$AdLoaded;
  static ModuleMethod watchButtonDescThunk;
  static ModuleMethod watchButtonThunk;
  public final ModuleMethod WatchPSL4Highlights$Click;
  static ModuleMethod pslButtonDescThunk;
  static ModuleMethod pslButtonThunk;
  public final ModuleMethod PSL42019MatchesSchedule$Click;
  static ModuleMethod liveScoreButtonDescThunk;
  static ModuleMethod liveScoreButtonThunk;
  public final ModuleMethod LiveScore$Click;
  static ModuleMethod liveMatchButtonDescThunk;
  static ModuleMethod liveMatchButtonThunk;
  public final ModuleMethod LiveMatch$Click;
  static ModuleMethod adMobBanner1DescThunk;
  static ModuleMethod adMobBanner1Thunk;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  /**
   * Set to the form during $define right after run() returns, and cleared again by each run().
   */
  public static Screen1 Screen1;
  /**
   * Cleared in the static block and assigned by the constructor, which always runs later.
   */
  static ModuleMethod nullValueThunk;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  static final SimpleSymbol symAdMob1AdLoaded;
  /**
   * Class names handed to Invoke.make in $define; the Repl twins go to addComponentWithinRepl.
   */
  static final FString strAdMobBannerDesc;
  static final FString strAdMobBannerRepl;
  static final SimpleSymbol symLiveMatchClick;
  static final SimpleSymbol symText;
  /**
   * Each loc list is the one-element list (text), giving the argument types for one button's
   * open-another-screen call.
   */
  static final PairWithPosition locLiveMatch;
  static final FString strLiveMatchButtonDesc;
  static final IntNum textLiveMatchColor;
  static final IntNum bgLiveMatchColor;
  static final SimpleSymbol symLiveMatch;
  static final FString strLiveMatchButtonRepl;
  static final FString strLabel3Desc;
  static final SimpleSymbol symLabel3;
  static final FString strLabel3Repl;
  static final SimpleSymbol symLiveScoreClick;
  static final PairWithPosition locLiveScore;
  static final FString strLiveScoreButtonDesc;
  static final IntNum textLiveScoreColor;
  static final IntNum bgLiveScoreColor;
  static final SimpleSymbol symLiveScore;
  static final FString strLiveScoreButtonRepl;
  static final FString strLabel2Desc;
  static final SimpleSymbol symLabel2;
  static final FString strLabel2Repl;
  static final SimpleSymbol symPslMatchesScheduleClick;
  static final PairWithPosition locPslSchedule;
  static final FString strPslButtonDesc;
  static final IntNum textPslColor;
  static final IntNum bgPslColor;
  static final SimpleSymbol symPslMatchesSchedule;
  static final FString strPslButtonRepl;
  static final FString strLabel1Desc;
  static final SimpleSymbol symLabel1;
  static final FString strLabel1Repl;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symWatchHighlightsClick;
  static final PairWithPosition locWatchHighlights;
  static final FString strWatchButtonDesc;
  static final IntNum textWatchColor;
  static final SimpleSymbol symTextColor;
  static final SimpleSymbol symTextProp;
  static final IntNum numOne;
  static final SimpleSymbol symShape;
  static final IntNum numFontSize;
  static final SimpleSymbol symFontSize;
  static final SimpleSymbol symFontBold;
  static final IntNum bgWatchColor;
  static final SimpleSymbol symBackgroundColor;
  static final SimpleSymbol symWatchHighlights;
  static final FString strWatchButtonRepl;
  static final SimpleSymbol symAdLoaded;
  static final SimpleSymbol symAdMob2AdLoaded;
  static final FString strAdMobBanner2Desc;
  static final SimpleSymbol symTestMode;
  static final SimpleSymbol symAdUnitId;
  static final SimpleSymbol symAdMobBanner2;
  static final FString strAdMobBanner2Repl;
  static final FString strVerticalArrangementDesc;
  static final SimpleSymbol symWidth;
  /**
   * Used for both Width and Height of the arrangement and for each button's Width.
   */
  static final IntNum numNegTwo;
  static final SimpleSymbol symHeight;
  static final SimpleSymbol symVerticalArrangement1;
  static final FString strVerticalArrangementRepl;
  static final SimpleSymbol symBackPressed;
  static final SimpleSymbol symScreen1BackPressed;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symScreen1Initialize;
  static final SimpleSymbol symLoadAd;
  static final SimpleSymbol symAdMobBanner1;
  static final SimpleSymbol symVersionName;
  static final SimpleSymbol symNumber;
  /**
   * Read by both the REPL branch of run() and setScreenProperties, so both always set the same
   * VersionCode.
   */
  static final IntNum numVersionCode;
  static final SimpleSymbol symVersionCode;
  static final SimpleSymbol symTitleVisible;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symScreenOrientation;
  static final SimpleSymbol symIcon;
  static final SimpleSymbol symBackgroundImage;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symActionBar;
  static final SimpleSymbol symNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symScreen1;

  /**
   * One-argument form used by dispatchEvent, lookupHandler and component creation; an unbound name
   * yields Boolean.FALSE.
   */
  public Object lookupInFormEnvironment( final Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  static {
    try {
      // Static fields are set before any constructor runs, so clearing nullValueThunk here does
      // not undo the constructor's assignment.
      nullValueThunk = null;
      // readResolve returns the interned symbol for the name. Symbols made from the same string
      // elsewhere, as dispatchEvent does with string$To$Symbol, are therefore the same object.
      symLookupHandler = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      symDispatchEvent = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      symAdMob1AdLoaded = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      strAdMobBannerDesc = new FString( "com.google.appinventor.components.runtime.ThunkableAdMobBanner"); 
      strAdMobBannerRepl = new FString( "com.google.appinventor.components.runtime.ThunkableAdMobBanner"); 
      symLiveMatchClick = (SimpleSymbol)new SimpleSymbol("LiveMatch$Click").readResolve();
      symText = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // PairWithPosition builds the list (text) and attaches a source file name and position to
      // it.
      locLiveMatch = PairWithPosition.make(Screen1.symText, LList.Empty, "/tmp/1550347923208_0.47275952572778446-0/youngandroidproject/../src/com/sampleapps/PSL_4_Live_Match/Screen1.yail", 585808);
      strLiveMatchButtonDesc = new FString( "com.google.appinventor.components.runtime.Button"); 
      final int[] liveMatchTextColorWords = new int[2];
      liveMatchTextColorWords[0] = -11751600;
      textLiveMatchColor = IntNum.make(liveMatchTextColorWords);
      final int[] liveMatchBackgroundWords = new int[2];
      liveMatchBackgroundWords[0] = -1;
      bgLiveMatchColor = IntNum.make(liveMatchBackgroundWords);
      symLiveMatch = (SimpleSymbol)new SimpleSymbol("LiveMatch").readResolve();
      strLiveMatchButtonRepl = new FString( "com.google.appinventor.components.runtime.Button"); 
      strLabel3Desc = new FString( "com.google.appinventor.components.runtime.Label"); 
      symLabel3 = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();
      strLabel3Repl = new FString( "com.google.appinventor.components.runtime.Label"); 
      symLiveScoreClick = (SimpleSymbol)new SimpleSymbol("LiveScore$Click").readResolve();
      locLiveScore = PairWithPosition.make(Screen1.symText, LList.Empty, "/tmp/1550347923208_0.47275952572778446-0/youngandroidproject/../src/com/sampleapps/PSL_4_Live_Match/Screen1.yail", 479312);
      strLiveScoreButtonDesc = new FString( "com.google.appinventor.components.runtime.Button"); 
      final int[] liveScoreTextColorWords = new int[2];
      liveScoreTextColorWords[0] = -11751600;
      textLiveScoreColor = IntNum.make(liveScoreTextColorWords);
      final int[] liveScoreBackgroundWords = new int[2];
      liveScoreBackgroundWords[0] = -1;
      bgLiveScoreColor = IntNum.make(liveScoreBackgroundWords);
      symLiveScore = (SimpleSymbol)new SimpleSymbol("LiveScore").readResolve();
      strLiveScoreButtonRepl = new FString( "com.google.appinventor.components.runtime.Button"); 
      strLabel2Desc = new FString( "com.google.appinventor.components.runtime.Label"); 
      symLabel2 = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
      strLabel2Repl = new FString( "com.google.appinventor.components.runtime.Label"); 
      symPslMatchesScheduleClick = (SimpleSymbol)new SimpleSymbol("PSL42019MatchesSchedule$Click").readResolve();
      locPslSchedule = PairWithPosition.make(Screen1.symText, LList.Empty, "/tmp/1550347923208_0.47275952572778446-0/youngandroidproject/../src/com/sampleapps/PSL_4_Live_Match/Screen1.yail", 372830);
      strPslButtonDesc = new FString( "com.google.appinventor.components.runtime.Button"); 
      final int[] pslTextColorWords = new int[2];
      pslTextColorWords[0] = -11751600;
      textPslColor = IntNum.make(pslTextColorWords);
      final int[] pslBackgroundWords = new int[2];
      pslBackgroundWords[0] = -1;
      bgPslColor = IntNum.make(pslBackgroundWords);
      symPslMatchesSchedule = (SimpleSymbol)new SimpleSymbol("PSL42019MatchesSchedule").readResolve();
      strPslButtonRepl = new FString( "com.google.appinventor.components.runtime.Button"); 
      strLabel1Desc = new FString( "com.google.appinventor.components.runtime.Label"); 
      symLabel1 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      strLabel1Repl = new FString( "com.google.appinventor.components.runtime.Label"); 
      symClick = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      symWatchHighlightsClick = (SimpleSymbol)new SimpleSymbol("WatchPSL4Highlights$Click").readResolve();
      locWatchHighlights = PairWithPosition.make(Screen1.symText, LList.Empty, "/tmp/1550347923208_0.47275952572778446-0/youngandroidproject/../src/com/sampleapps/PSL_4_Live_Match/Screen1.yail", 266330);
      strWatchButtonDesc = new FString( "com.google.appinventor.components.runtime.Button"); 
      final int[] watchTextColorWords = new int[2];
      watchTextColorWords[0] = -11751600;
      textWatchColor = IntNum.make(watchTextColorWords);
      symTextColor = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      symTextProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      numOne = IntNum.make(1);
      symShape = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      numFontSize = IntNum.make(18);
      symFontSize = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      symFontBold = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      final int[] watchBackgroundWords = new int[2];
      watchBackgroundWords[0] = -1;
      bgWatchColor = IntNum.make(watchBackgroundWords);
      symBackgroundColor = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      symWatchHighlights = (SimpleSymbol)new SimpleSymbol("WatchPSL4Highlights").readResolve();
      strWatchButtonRepl = new FString( "com.google.appinventor.components.runtime.Button"); 
      symAdLoaded = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      symAdMob2AdLoaded = (SimpleSymbol)new SimpleSymbol("AdMob_Banner2$AdLoaded").readResolve();
      strAdMobBanner2Desc = new FString( "com.google.appinventor.components.runtime.ThunkableAdMobBanner"); 
      symTestMode = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      symAdUnitId = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      symAdMobBanner2 = (SimpleSymbol)new SimpleSymbol("AdMob_Banner2").readResolve();
      strAdMobBanner2Repl = new FString( "com.google.appinventor.components.runtime.ThunkableAdMobBanner"); 
      strVerticalArrangementDesc = new FString( "com.google.appinventor.components.runtime.VerticalArrangement"); 
      symWidth = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      numNegTwo = IntNum.make(-2);
      symHeight = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      symVerticalArrangement1 = (SimpleSymbol)new SimpleSymbol("Vertical_Arrangement1").readResolve();
      strVerticalArrangementRepl = new FString( "com.google.appinventor.components.runtime.VerticalArrangement"); 
      symBackPressed = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      symScreen1BackPressed = (SimpleSymbol)new SimpleSymbol("Screen1$BackPressed").readResolve();
      symInitialize = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      symScreen1Initialize = (SimpleSymbol)new SimpleSymbol("Screen1$Initialize").readResolve();
      symLoadAd = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      symAdMobBanner1 = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
      symVersionName = (SimpleSymbol)new SimpleSymbol("VersionName").readResolve();
      symNumber = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      numVersionCode = IntNum.make(81);
      symVersionCode = (SimpleSymbol)new SimpleSymbol("VersionCode").readResolve();
      symTitleVisible = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      symTitle = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      symScreenOrientation = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      symIcon = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      symBackgroundImage = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      symAppName = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      symBoolean = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      symActionBar = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      // Name of the global variable bound to null in $define.
      symNullValue = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      // Method name that processException looks up on the exception.
      symGetMessage = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // Serves as the form's name, its environment name, the container symbol for top-level
      // components, and the key for the form itself in formEnvironment.
      symScreen1 = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
}
