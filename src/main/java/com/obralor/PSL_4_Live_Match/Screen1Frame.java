/*
 * Routes calls on the ModuleMethod handles built in Screen1's constructor to the matching Screen1
 * method, using each handle's selector number. The matchN methods check argument types and record
 * a call in a CallContext, returning 0 on success; the applyN methods cast the arguments and make
 * the call directly. Selectors 16 to 40 are zero-argument thunks and handlers, 1 to 15 take one,
 * two or four arguments, and any other selector falls through to ModuleBody. The numbers here must
 * stay in step with the constructor.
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

public class Screen1Frame extends ModuleBody {
    /**
     * Back-reference set by the Screen1 constructor; every instance-method case in the apply
     * methods calls through it.
     */
    Screen1 form;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Every zero-argument selector, 16 to 40, is accepted unconditionally. The handle is
        // stored as the procedure, and pc 0 records that no arguments were stored. Selectors below
        // 16 have no zero-argument form here and go to the base class.
        switch (moduleMethod.selector) {
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * A zero return means the call matches and its argument is stored in callContext; a non-zero
     * return rejects it. Selector 1 requires a Bundle and 4 and 6 a Symbol, while 2, 11, 12 and 13
     * accept any object.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            // The type checks here mirror the casts in apply1, so a wrong type is rejected at
            // match time instead of failing in the cast.
            case 1:
                if (!(obj instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 4 with one argument is the lookup that defaults to Boolean.FALSE; match2
            // handles its two-argument form.
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // For selectors 3, 4 and 7 only the first argument is type-checked, because the second is
        // an arbitrary value or default. Selectors 8, 10 and 15 take two arbitrary objects, and pc
        // 2 records that two values were stored.
        switch (moduleMethod.selector) {
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
            case 10:
            case 15:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selector 9 queues a component and accepts any four objects. Selector 14, dispatchEvent,
        // checks each argument in order and stops at the first mismatch, returning a different
        // code for each position.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // Argument values already checked stay stored in callContext even when a later
                // check fails; only the return value signals the mismatch.
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Static setters and nullValue are called on Screen1 directly, while handlers and $define
        // go through form. Selector 17 returns Values.empty because $define returns nothing.
        switch (moduleMethod.selector) {
            case 16:
                return Screen1.nullValue();
            case 17:
                this.form.$define();
                return Values.empty;
            case 18:
                return Screen1.setScreenProperties();
            case 19:
                // Selectors 19, 20, 25, 28, 31, 34, 37 and 40 are the event handlers. They are
                // instance methods, so form must already be set.
                return this.form.Screen1$Initialize();
            case 20:
                return this.form.Screen1$BackPressed();
            case 21:
                // Setters come in pairs, plain then Desc, for example 21 and 22 for the
                // arrangement; both members of a pair have identical bodies.
                return Screen1.setVerticalArrangementProperties();
            case 22:
                return Screen1.setVerticalArrangementPropertiesDesc();
            case 23:
                return Screen1.setAdMobBanner2Properties();
            case 24:
                return Screen1.setAdMobBanner2PropertiesDesc();
            case 25:
                return this.form.AdMob_Banner2$AdLoaded();
            case 26:
                return Screen1.setWatchButtonProperties();
            case 27:
                return Screen1.setWatchButtonPropertiesDesc();
            case 28:
                return this.form.WatchPSL4Highlights$Click();
            case 29:
                return Screen1.setPslButtonProperties();
            case 30:
                return Screen1.setPslButtonPropertiesDesc();
            case 31:
                return this.form.PSL42019MatchesSchedule$Click();
            case 32:
                return Screen1.setLiveScoreButtonProperties();
            case 33:
                return Screen1.setLiveScoreButtonPropertiesDesc();
            case 34:
                return this.form.LiveScore$Click();
            case 35:
                return Screen1.setLiveMatchButtonProperties();
            case 36:
                return Screen1.setLiveMatchButtonPropertiesDesc();
            case 37:
                return this.form.LiveMatch$Click();
            case 38:
                return Screen1.setAdMobBanner1Properties();
            case 39:
                return Screen1.setAdMobBanner1PropertiesDesc();
            case 40:
                return this.form.AdMob_Banner1$AdLoaded();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Selectors 1, 4 and 6 cast their argument and turn a ClassCastException into a WrongType
        // naming the Scheme-level procedure and argument 1. Void methods return Values.empty, and
        // the boolean from isBoundInFormEnvironment is boxed.
        switch (moduleMethod.selector) {
            case 1:
                try {
                    this.form.onCreate((Bundle) obj);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
            case 2:
                this.form.androidLogForm(obj);
                return Values.empty;
            case 4:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
            case 6:
                try {
                    return this.form.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "is-bound-in-form-environment", 1, obj);
                }
            case 11:
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 12:
                this.form.sendError(obj);
                return Values.empty;
            // processException accepts any object because it reads the message by name rather than
            // by type.
            case 13:
                this.form.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        // Same pattern with two arguments: only the first argument is cast for 3, 4 and 7.
        // lookupHandler's result, possibly Boolean.FALSE, is returned as is.
        switch (moduleMethod.selector) {
            case 3:
                try {
                    this.form.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            case 4:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
            case 7:
                try {
                    this.form.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                }
            case 8:
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            case 10:
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 15:
                return this.form.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // Selector 9 passes all four objects straight to addToComponents, which stores them in a
        // list without checks.
        switch (moduleMethod.selector) {
            case 9:
                this.form.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 14:
                // The casts are nested so the WrongType reports the exact failing argument, 1 to
                // 4. The boolean result becomes Boolean.TRUE or Boolean.FALSE.
                try {
                    Component component = (Component) obj;
                    try {
                        String str = (String) obj2;
                        try {
                            String str2 = (String) obj3;
                            try {
                                return this.form.dispatchEvent(component, str, str2, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e2) {
                            throw new WrongType(e2, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 1, obj);
                }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
