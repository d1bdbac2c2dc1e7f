/*
 * Routes calls on the ModuleMethod objects created by LiveMatch back to that form. Each procedure
 * carries a selector: matchN checks argument types for that selector and records the arguments in
 * the CallContext, and applyN casts the arguments and calls the matching form method. Void results
 * become Values.empty and booleans become Boolean objects. Selectors not handled for a given
 * argument count fall through to ModuleBody, and the form field must be set before any call, which
 * the LiveMatch constructor does.
 */
package com.obralor.PSL_4_Live_Match;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class LiveMatchFrame
  extends ModuleBody
{
  /**
   * Back-reference set by the LiveMatch constructor right after it creates the frame.
   */
  LiveMatch form;
  
  @Override
  public Object apply1(ModuleMethod proc, Object value1) throws Throwable
  {
    // These selectors must match those given in the LiveMatch constructor; with one argument they
    // reach onCreate, android-log-form, lookup-in-form-environment, is-bound-in-form-environment,
    // add-to-form-do-after-creation, send-error and process-exception.
    switch (proc.selector)
    {
    case 1: 
      Bundle bundle;
      try
      {
        bundle = (Bundle)value1;
      }
      catch (ClassCastException e)
      {
        // A failed cast is reported as WrongType naming the procedure and the position of the
        // argument.
        throw new WrongType(e, "onCreate", 1, value1);
      }
      this.form.onCreate(bundle);
      return Values.empty;
    case 2: 
      this.form.androidLogForm(value1);
      return Values.empty;
    // Selector 4 is handled here and in apply2: with one argument the lookup defaults to FALSE,
    // and with two the caller gives the default.
    case 4: 
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.form.lookupInFormEnvironment(lookupSymbol);
    case 6: 
      Symbol boundSymbol;
      try
      {
        boundSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
      }
      return this.form.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
    case 11: 
      this.form.addToFormDoAfterCreation(value1);
      return Values.empty;
    case 12: 
      this.form.sendError(value1);
      return Values.empty;
    case 13: 
      this.form.processException(value1);
      return Values.empty;
    }
    return super.apply1(proc, value1);
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext ctx)
  {
    // Checks only the types that the apply side casts; on success it stores the argument and
    // procedure, sets pc to the argument count and returns 0, and on a type mismatch it returns a
    // negative code instead.
    switch (proc.selector)
    {
    case 1: 
      if ((value1 instanceof Bundle))
      {
        ctx.value1 = value1;
        ctx.proc = proc;
        ctx.pc = 1;
        break;
      }
      return -786431;
    case 2: 
      ctx.value1 = value1;
      ctx.proc = proc;
      ctx.pc = 1;
      break;
    case 4: 
      if ((value1 instanceof Symbol))
      {
        ctx.value1 = value1;
        ctx.proc = proc;
        ctx.pc = 1;
        break;
      }
      return -786431;
    case 6: 
      if ((value1 instanceof Symbol))
      {
        ctx.value1 = value1;
        ctx.proc = proc;
        ctx.pc = 1;
        break;
      }
      return -786431;
    case 11: 
      ctx.value1 = value1;
      ctx.proc = proc;
      ctx.pc = 1;
      break;
    case 12: 
      ctx.value1 = value1;
      ctx.proc = proc;
      ctx.pc = 1;
      break;
    case 13: 
      ctx.value1 = value1;
      ctx.proc = proc;
      ctx.pc = 1;
      break;
    default: 
      return super.match1(proc, value1, ctx);
    }
    return 0;
  }
  
  @Override
  public Object apply2(ModuleMethod proc, Object value1, Object value2) throws Throwable
  {
    switch (proc.selector)
    {
    // Two-argument selectors: add to the form or global environment, look up with an explicit
    // default, queue an event, queue a global variable and look up a handler.
    case 3: 
      Symbol formSymbol;
      try
      {
        formSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.form.addToFormEnvironment(formSymbol, value2);
      return Values.empty;
    case 4: 
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.form.lookupInFormEnvironment(lookupSymbol, value2);
    case 7: 
      Symbol globalSymbol;
      try
      {
        globalSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.form.addToGlobalVarEnvironment(globalSymbol, value2);
      return Values.empty;
    case 8: 
      this.form.addToEvents(value1, value2);
      return Values.empty;
    case 10: 
      this.form.addToGlobalVars(value1, value2);
      return Values.empty;
    case 15: 
      // Both names are passed as plain objects; lookupHandler converts them to strings.
      return this.form.lookupHandler(value1, value2);
    }
    return super.apply2(proc, value1, value2);
  }
  
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext ctx)
  {
    switch (proc.selector)
    {
    // Only the selectors whose first argument is cast to Symbol check its type; the others accept
    // any values.
    case 3: 
      if ((value1 instanceof Symbol))
      {
        ctx.value1 = value1;
        ctx.value2 = value2;
        ctx.proc = proc;
        ctx.pc = 2;
        break;
      }
      return -786431;
    case 4: 
      if ((value1 instanceof Symbol))
      {
        ctx.value1 = value1;
        ctx.value2 = value2;
        ctx.proc = proc;
        ctx.pc = 2;
        break;
      }
      return -786431;
    case 7: 
      if ((value1 instanceof Symbol))
      {
        ctx.value1 = value1;
        ctx.value2 = value2;
        ctx.proc = proc;
        ctx.pc = 2;
        break;
      }
      return -786431;
    case 8: 
      ctx.value1 = value1;
      ctx.value2 = value2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 10: 
      ctx.value1 = value1;
      ctx.value2 = value2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 15: 
      ctx.value1 = value1;
      ctx.value2 = value2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    default: 
      return super.match2(proc, value1, value2, ctx);
    }
    return 0;
  }
  
  @Override
  public Object apply4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    switch (proc.selector)
    {
    // Descriptor values are stored unchecked; $define casts the container and the name to Symbol
    // later.
    case 9: 
      this.form.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    // The four arguments are cast in order, so a WrongType names the first argument of the wrong
    // type.
    case 14: 
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply4(proc, value1, value2, value3, value4);
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 9: 
      ctx.value1 = value1;
      ctx.value2 = value2;
      ctx.value3 = value3;
      ctx.value4 = value4;
      ctx.proc = proc;
      ctx.pc = 4;
      break;
    case 14: 
      // Arguments are checked in order and each failing position returns a different negative
      // code.
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      ctx.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      ctx.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      ctx.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      ctx.value4 = value4;
      ctx.proc = proc;
      ctx.pc = 4;
      break;
    default: 
      return super.match4(proc, value1, value2, value3, value4, ctx);
    }
    return 0;
  }
  
  /**
   * Zero-argument selectors: the null-value thunk, $define, the deferred screen properties, both
   * event handlers and the six component initializers.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable
  {
    switch (proc.selector)
    {
    case 16: 
      return LiveMatch.nullValue();
    case 17: 
      this.form.$define();
      return Values.empty;
    case 18: 
      return LiveMatch.setScreenProperties();
    case 19: 
      return this.form.handleBackPressed();
    case 20: 
      return this.form.onInitialize();
    case 21:
      return LiveMatch.initHorizontalArrangementRepl();
    case 22:
      return LiveMatch.initHorizontalArrangement();
    case 23:
      return LiveMatch.initWebViewerRepl();
    case 24:
      return LiveMatch.initWebViewer();
    case 25:
      return LiveMatch.initAdMobBannerRepl();
    case 26:
      return LiveMatch.initAdMobBanner();
    }
    return super.apply0(proc);
  }
  
  /**
   * Every zero-argument selector handled here matches unconditionally, and only the procedure is
   * recorded.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 16: 
      ctx.proc = proc;
      ctx.pc = 0;
      break;
    case 17: 
      ctx.proc = proc;
      ctx.pc = 0;
      break;
    case 18: 
      ctx.proc = proc;
      ctx.pc = 0;
      break;
    case 19: 
      ctx.proc = proc;
      ctx.pc = 0;
      break;
    case 20: 
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    case 21:
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    case 22:
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    case 23:
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    case 24:
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    case 25:
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    case 26:
    	ctx.proc = proc;
    	ctx.pc = 0;
    	break;
    default: 
      return super.match0(proc, ctx);
    }
    return 0;
  }
}
