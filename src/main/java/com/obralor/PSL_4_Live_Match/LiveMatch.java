/*
 * Defines one App Inventor screen that places a web viewer inside a horizontal arrangement and
 * adds a banner component, loading an ad on Initialize and opening Screen1 on BackPressed.
 * run(CallContext) describes the screen: in REPL mode it applies properties, handlers and
 * components at once through the runtime, and otherwise it queues them in four lists. $define runs
 * that description, binds the form, registers the queued events and evaluates global variables. It
 * then forces deferred property thunks, and creates, configures and initializes the queued
 * components in queue order. Events arrive through dispatchEvent, which finds handlers by name in
 * the form environment, and LiveMatchFrame routes each ModuleMethod call back to these methods by
 * selector.
 */
package com.obralor.PSL_4_Live_Match;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.WebViewer;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so the Kawa module machinery can run the screen description; run() forwards
 * to run(CallContext).
 */
public class LiveMatch extends Form implements Runnable {
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final FString AD_MOB_BANNER_CLASS;
  static final SimpleSymbol SYM_TEST_MODE;
  static final SimpleSymbol SYM_AD_UNIT_ID;
  static final FString AD_MOB_BANNER_CLASS_REPL;
  static final FString WEB_VIEWER_CLASS;
  static final SimpleSymbol SYM_ZOOM_DISPLAY;
  static final SimpleSymbol SYM_IGNORE_SSL_ERRORS;
  static final SimpleSymbol SYM_HOME_URL;
  static final SimpleSymbol SYM_WEB_VIEWER;
  static final FString WEB_VIEWER_CLASS_REPL;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum NEG_TWO;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_INITIALIZE_HANDLER;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_AD_MOB_BANNER;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
  static final SimpleSymbol SYM_TEXT;
  static final PairWithPosition OPEN_SCREEN_POS;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_ACTION_BAR;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_FORM_NAME;
  /**
   * Holds the screen instance: cleared at the start of run(CallContext) and set to this in $define
   * only after run() returns, so it is null while the description is being built.
   */
  public static LiveMatch LiveMatch;
  
  public Boolean debugForm;
  /**
   * Maps symbols to the form, its components and event handler procedures; dispatchEvent and
   * lookupHandler read from it, and it is named after the form symbol, LiveMatch.
   */
  public Environment formEnvironment;
  /**
   * Holds the values of global variables; named LiveMatch-global-vars and filled by $define from
   * globalVarsToCreate.
   */
  public Environment globalVarEnvironment;
  public Symbol formNameSymbol;
  /**
   * These four queues are filled by run(CallContext) outside REPL mode and drained by $define;
   * each add method conses onto the front, so they hold entries newest first until $define
   * reverses them.
   */
  public LList eventsToRegister;
  public LList componentsToCreate;
  public LList globalVarsToCreate;
  public LList formDoAfterCreation;
  
  /**
   * Component fields are assigned reflectively by $define through SlotSet using the component name
   * symbols, so each field name must match its symbol exactly, such as Web_Viewer1.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public WebViewer Web_Viewer1;
  /**
   * Each procedure wraps a selector number that LiveMatchFrame switches on to reach the matching
   * method of this form.
   */
  public final ModuleMethod onCreateProc;
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineProc;
  public final ModuleMethod backPressedProc;
  public final ModuleMethod initializeProc;
  /**
   * Zero-argument thunks held statically; the constructor reassigns them, so they point at the
   * frame of the most recently built instance.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod screenPropertiesThunk;
  static ModuleMethod horizontalArrangementReplThunk;
  static ModuleMethod horizontalArrangementThunk;
  static ModuleMethod webViewerReplThunk;
  static ModuleMethod webViewerThunk;
  static ModuleMethod adMobBannerReplThunk;
  static ModuleMethod adMobBannerThunk;
  
  /**
   * Builds the screen description. The REPL flag is tested again before each step; when it is not
   * FALSE each property, handler, event and component takes effect immediately on the current
   * form, and otherwise each step only records work for $define. The order of the component steps
   * matters, since a container must be queued before anything placed in it.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The form environment takes the form symbol's name, LiveMatch; the global environment appends
    // -global-vars to it, giving LiveMatch-global-vars.
    this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_FORM_NAME));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SYM_FORM_NAME), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
    LiveMatch = null;
    this.formNameSymbol = SYM_FORM_NAME;
    // Resetting the queues makes each call to run start from empty lists.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    
    runtime.$instance.run();
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	// In REPL mode the screen properties are set directly, and only the result of the last
    	// call is written to the consumer.
    	runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
    	runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "PSL_4_Live_Match", SYM_TEXT);
    	runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SCREEN_ORIENTATION, "landscape", SYM_TEXT);
    	runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "LiveMatch", SYM_TEXT);
    	Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
    }
    else {
    	// Outside REPL mode the same five properties are wrapped in a Promise around
    	// screenPropertiesThunk; $define forces it after global variables are set and before any
    	// component exists.
    	addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	// Handlers are bound under symbols such as LiveMatch$BackPressed; dispatchEvent finds them
    	// only if this name equals what EventDispatcher.makeFullEventName builds from LiveMatch
    	// and BackPressed.
    	runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.backPressedProc);
    }
    else {
    	addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.backPressedProc);
    }
    
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LiveMatch", "BackPressed");
    }
    else {
    	// Queued as a (component . event) pair; $define registers it for delegation after run
    	// returns.
    	addToEvents(SYM_FORM_NAME, SYM_BACK_PRESSED);
    }
    
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, this.initializeProc);
    }
    else {
    	addToFormEnvironment(SYM_INITIALIZE_HANDLER, this.initializeProc);
    }
    
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LiveMatch", "Initialize");
    }
    else {
    	addToEvents(SYM_FORM_NAME, SYM_INITIALIZE);
    }
    
    // Horizontal_Arrangement1 is queued first with the form as container, because Web_Viewer1
    // names it as container and $define looks containers up in queue order. The queue ends as
    // (banner, viewer, arrangement); reversed it becomes (arrangement, viewer, banner), so the
    // arrangement is bound before the viewer needs it.
    Horizontal_Arrangement1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS_REPL, SYM_HORIZONTAL_ARRANGEMENT, horizontalArrangementReplThunk), result);
    }
    else {
    	this.addToComponents(SYM_FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, SYM_HORIZONTAL_ARRANGEMENT, horizontalArrangementThunk);
    }
    
    // Web_Viewer1's container symbol is the arrangement, not the form, which places the viewer
    // inside it.
    Web_Viewer1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT, WEB_VIEWER_CLASS_REPL, SYM_WEB_VIEWER, webViewerReplThunk), result);
    }
    else {
    	this.addToComponents(SYM_HORIZONTAL_ARRANGEMENT, WEB_VIEWER_CLASS, SYM_WEB_VIEWER, webViewerThunk);
    }
    
    // The banner is a direct child of the form and is queued after the arrangement.
    AdMob_Banner1 = null;
    if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    	Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, AD_MOB_BANNER_CLASS_REPL, SYM_AD_MOB_BANNER, adMobBannerReplThunk), result);
    }
    else {
    	this.addToComponents(SYM_FORM_NAME, AD_MOB_BANNER_CLASS, SYM_AD_MOB_BANNER, adMobBannerThunk);
    }
    
    runtime.initRuntime();
  }
  
  /**
   * Deferred version of the REPL branch in run(CallContext), reached through selector 18 when
   * $define forces the Promise; it sets the properties on whatever is bound under the form symbol
   * and returns the value of the last call.
   */
  static Object setScreenProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "PSL_4_Live_Match", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SCREEN_ORIENTATION, "landscape", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "LiveMatch", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  /**
   * Bound as the BackPressed handler: it makes this form current and calls the open-another-screen
   * primitive with the single argument Screen1. OPEN_SCREEN_POS is a one-element list holding the
   * text type symbol, used as the type list for that argument, with a source position attached.
   */
  public Object handleBackPressed() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_POS, "open another screen");
  }
  /**
   * Bound as the Initialize handler: it calls LoadAd on the banner with no arguments and no
   * argument types, so the banner must already be bound in the form environment.
   */
  public Object onInitialize() throws Throwable {
	  runtime.setThisForm();
	  return runtime.callComponentMethod(SYM_AD_MOB_BANNER, SYM_LOAD_AD, LList.Empty, LList.Empty);
  }
  /**
   * The REPL and queued versions are identical: both set Height and Width of
   * Horizontal_Arrangement1 to the same value, -2, coerced as a number.
   */
  static Object initHorizontalArrangementRepl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT, SYM_HEIGHT, NEG_TWO, SYM_NUMBER);
	  return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT, SYM_WIDTH, NEG_TWO, SYM_NUMBER);
  }

  /**
   * Runs in the second component pass of $define, after every component has been constructed.
   */
  static Object initHorizontalArrangement() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT, SYM_HEIGHT, NEG_TWO, SYM_NUMBER);
	  return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT, SYM_WIDTH, NEG_TWO, SYM_NUMBER);
  }

  /**
   * Sets five Web_Viewer1 properties: height and width to -2, the home URL, and IgnoreSslErrors
   * and ZoomDisplay to false; the queued twin below sets the same values.
   */
  static Object initWebViewerRepl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_HEIGHT, NEG_TWO, SYM_NUMBER);
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_HOME_URL, "https://sports-blog.example/2018/02/live-match-links.html", SYM_TEXT);
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_WIDTH, NEG_TWO, SYM_NUMBER);
	  return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Runs in the second pass of $define, after all three components exist.
   */
  static Object initWebViewer() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_HEIGHT, NEG_TWO, SYM_NUMBER);
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_HOME_URL, "https://sports-blog.example/2018/02/live-match-links.html", SYM_TEXT);
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
	  runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_WIDTH, NEG_TWO, SYM_NUMBER);
	  return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Sets the banner's ad unit ID and turns TestMode off; the queued twin initAdMobBanner sets the
   * same values.
   */
  static Object initAdMobBannerRepl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(SYM_AD_MOB_BANNER, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", SYM_TEXT);
	  return runtime.setAndCoerceProperty$Ex(SYM_AD_MOB_BANNER, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object initAdMobBanner() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(SYM_AD_MOB_BANNER, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", SYM_TEXT);
	  return runtime.setAndCoerceProperty$Ex(SYM_AD_MOB_BANNER, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }
  
  public void androidLogForm(Object msg) {}
  
  /**
   * Each binding is first formatted into a log message through androidLogForm and then stored; put
   * replaces any earlier binding for the same symbol, so adding a name again rebinds it.
   */
  public void addToFormEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.formEnvironment, value }));
    this.formEnvironment.put(symbol, value);
  }
  
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
  {
    // Falls back to the default when there is no environment or the name is unbound.
    // A binding whose value equals the default cannot be told apart from an unbound name.
    return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : defaultValue;
  }
  
  /**
   * Requires formEnvironment to be set, which run(CallContext) does before any event can be
   * dispatched.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return this.formEnvironment.isBound(symbol);
  }
  
  /**
   * Called by $define for each evaluated global variable; a symbol already present is rebound.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.globalVarEnvironment, value }));
    this.globalVarEnvironment.put(symbol, value);
  }
  
  /**
   * Stores a (component . event) pair at the front of eventsToRegister; $define walks this list
   * without reversing it, so events are registered newest first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Each descriptor is the list (container type name initThunk); $define reads it with car, cadr,
   * caddr and cadddr, so the order of the four values must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Each entry is (symbol valueThunk); $define calls the thunk and the result becomes the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
  }
  
  /**
   * $define reverses this list before forcing it, so the earliest queued thunk runs first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Passes the error's string form to RetValManager, or null for a null error.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime error alert. The message comes from calling the object's getMessage through
   * Kawa named-part lookup, and the title is the error type of a YailRuntimeError or Runtime Error
   * for anything else; a failure while doing this is rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Called for each delegated event. The component name must be bound in the form environment, and
   * bound to this very component object; the handler found by lookupHandler is then applied to the
   * event arguments. Returns true only when the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // A name bound to some other object means the event does not belong to this binding, so it
      // is dropped and false is returned.
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          // Arguments arrive as a Java array and are turned into a Scheme list before the handler
          // is applied to them.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException e)
        {
          e.printStackTrace();
          // Only the form's own PermissionNeeded event is reported as an error.
          if (this != component || !IsEqual.apply(eventName, "PermissionNeeded"))
          {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          else
          {
            processException(e);
          }
          return false;
        }
        catch (Throwable throwable)
        {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          return false;
        }
        return true;
      }
      return false;
    }
    // An unbound component name means no handler can be found for it, so delegation for that
    // component and event is removed before returning false.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }
  
  /**
   * Converts both names to strings, joins them with EventDispatcher.makeFullEventName and looks
   * the result up as a symbol; an unbound name yields FALSE, the default of the one-argument
   * lookup. A null name is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  /**
   * Builds the whole screen, and the order matters. run() fills the queues first, and the form
   * binds itself so that components whose container is LiveMatch can find it. Global variables and
   * deferred form properties come before components. Components are then constructed in one pass,
   * configured in a second and initialized in a third, so every component exists before any
   * property thunk runs.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception from the description is reported, but the rest of the setup still runs.
        run();
      }
      catch (Exception ex)
      {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      LiveMatch = this;
      // Binding the form under its own name lets lookupInFormEnvironment return it as the
      // container of top-level components, and lets dispatchEvent accept events whose component is
      // this form.
      addToFormEnvironment(SYM_FORM_NAME, this);
      Object currentEvents = this.eventsToRegister;
      while (currentEvents != LList.Empty)
      {
        Pair eventPair;
        try
        {
          // A queue that is not a proper list ends the setup with a WrongType error; the loops
          // below handle this the same way.
          eventPair = (Pair)currentEvents;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, currentEvents);
        }
        Object eventDescriptor = eventPair.getCar();
        Object componentName = lists.car.apply1(eventDescriptor);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventDescriptor);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
        currentEvents = eventPair.getCdr();
      }
      try
      {
        // The null-value variable is queued last, so after reversal it is created after any
        // variable that run queued; here it is the only entry, bound to the null that
        // nullValueThunk returns.
        addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        Object currentVars = lists.reverse(this.globalVarsToCreate);
        while (currentVars != LList.Empty)
        {
          Pair varPair;
          try
          {
            varPair = (Pair)currentVars;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, currentVars);
          }
          Object varAndValue = varPair.getCar();
          Object var = lists.car.apply1(varAndValue);
          Object valueThunk = lists.cadr.apply1(varAndValue);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          } catch(ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called here in queue order and its result is stored in the global
          // environment.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
          currentVars = varPair.getCdr();
        }
        Object currentThunks = lists.reverse(this.formDoAfterCreation);
        while (currentThunks != LList.Empty)
        {
          Pair thunkPair;
          try
          {
            thunkPair = (Pair)currentThunks;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, currentThunks);
          }
          // misc.force evaluates the Promise, which here runs setScreenProperties.
          misc.force(thunkPair.getCar());
          currentThunks = thunkPair.getCdr();
        }
        // The reversed list is kept and walked three times, so all three passes see the components
        // in the same order.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Object currentComponent = componentDescriptors;
        while (currentComponent != LList.Empty)
        {
          Pair componentPair;
          try
          {
            componentPair = (Pair)currentComponent;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, currentComponent);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          } catch(ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: the form is bound above, and earlier components
          // in this pass are bound as they are made. An unbound container gives FALSE here.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the class named by the type string, passing the container to
          // its constructor.
          Object component = Invoke.make.apply2(componentType, container);
          // The new component is stored in the field of this form named after the component, for
          // example Web_Viewer1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          } catch(ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, component);
          currentComponent = componentPair.getCdr();
        }
        currentComponent = componentDescriptors;
        while (currentComponent != LList.Empty)
        {
          Pair componentPair;
          try
          {
            componentPair = (Pair)currentComponent;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, currentComponent);
          }
          Object componentInfo = componentPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A FALSE thunk means the component has no properties to set, so it is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          currentComponent = componentPair.getCdr();
        }
        currentComponent = componentDescriptors;
        while (currentComponent != LList.Empty)
        {
          Pair componentPair;
          try
          {
            componentPair = (Pair)currentComponent;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, currentComponent);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Initialization reads each component back from its field; it comes after the property
          // pass, so it sees the values set there.
          callInitialize(SlotGet.field.apply2(this, componentName));
          currentComponent = componentPair.getCdr();
        }
      }
      catch (YailRuntimeError ex)
      {
        // Only a YailRuntimeError from the variable and component phases is shown as an alert;
        // other throwables reach the outer catch and are rethrown unchecked.
        processException(ex);
      }
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Joins the names of the given symbols into one symbol. Each name is pushed onto a list, the
   * list is reversed in place to restore argument order, and string-append concatenates the
   * result; for example, symbols a, b and cd give the symbol abcd. A non-symbol argument raises
   * WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable
  {
    LList symbolList = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    Object remaining = symbolList;
    while (remaining != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)remaining;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)element;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object str = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)str;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, str);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Registers this module with Kawa and creates a LiveMatchFrame that points back at this form;
   * each ModuleMethod gets the selector the frame switches on, a name and a numeric code passed to
   * ModuleMethod.
   */
  public LiveMatch()
  {
    ModuleInfo.register(this);
    LiveMatchFrame frame = new LiveMatchFrame();
    frame.form = this;
    this.onCreateProc = new ModuleMethod(frame, 1, "onCreate", 4097);
    this.androidLogFormProc = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.addToEventsProc = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
    this.addToComponentsProc = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.sendErrorProc = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
    this.processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEventProc = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
    this.lookupHandlerProc = new ModuleMethod(frame, 15, SYM_LOOKUP_HANDLER, 8194);
    // The unnamed procedures are the null-value thunk and the queued initializers; their selectors
    // 16, 18 and 21 to 26 map in the frame to static methods of this class.
    nullValueThunk = new ModuleMethod(frame, 16, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1733411419999906908.scm:581");
    this.defineProc = new ModuleMethod(frame, 17, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    this.backPressedProc = new ModuleMethod(frame, 19, SYM_BACK_PRESSED_HANDLER, 0);
    this.initializeProc = new ModuleMethod(frame, 20, SYM_INITIALIZE_HANDLER, 0);
    horizontalArrangementReplThunk = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangementThunk = new ModuleMethod(frame, 22, null, 0);
    webViewerReplThunk = new ModuleMethod(frame, 23, null, 0);
    webViewerThunk = new ModuleMethod(frame, 24, null, 0);
    adMobBannerReplThunk = new ModuleMethod(frame, 25, null, 0);
    adMobBannerThunk = new ModuleMethod(frame, 26, null, 0);
  }
  
  /**
   * Value thunk for *the-null-value*, so that variable holds Java null.
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Creates the symbol and string constants once per class, using readResolve to obtain the
   * canonical symbol for each name; any failure is rethrown unchecked.
   */
  static
  {
    try {
		SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
	    SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
	    SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
	    SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
	    SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
	    SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
	    SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
	    SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
	    SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
	    SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
	    SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
	    SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
	    AD_MOB_BANNER_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
	    SYM_TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
	    SYM_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
	    AD_MOB_BANNER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
	    WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
	    SYM_ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
	    SYM_IGNORE_SSL_ERRORS = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
	    SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
	    SYM_WEB_VIEWER = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
	    WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
	    HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
	    SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
	    SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
	    // The value given to Height and Width of the arrangement and the viewer.
	    NEG_TWO = IntNum.make(-2);
	    SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
	    SYM_HORIZONTAL_ARRANGEMENT = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
	    HORIZONTAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
	    SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
	    SYM_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("LiveMatch$Initialize").readResolve();
	    SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
	    SYM_AD_MOB_BANNER = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
	    SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
	    SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("LiveMatch$BackPressed").readResolve();
	    SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
	    OPEN_SCREEN_POS = PairWithPosition.make(SYM_TEXT, 
	      LList.Empty, 
	      "/tmp/1550347923208_0.47275952572778446-0/youngandroidproject/../src/com/appmaker/PSL_4_Live_Match/LiveMatch.yail", 
	      73806);
	    SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
	    SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
	    SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
	    SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
	    SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
	    SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
	    SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
	    SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
	    SYM_FORM_NAME = (SimpleSymbol) new SimpleSymbol("LiveMatch").readResolve();
    } catch(Throwable throwable) {
    	throw rethrow(throwable);
    }
  }
  
  /**
   * Defaults to FALSE; dispatchEvent, lookupHandler and $define use this form.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
	return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Runnable entry point: output of run(CallContext) goes to VoidConsumer, and runCleanup receives
   * the saved consumer together with any error thrown.
   */
  @Override
  public void run()
  {
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run(ctx);
      error = null;
    }
    catch (Throwable throwable)
    {
      error = throwable;
    }
    ModuleBody.runCleanup(ctx, error, consumer);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
