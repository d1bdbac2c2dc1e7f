package com.obralor.PSL_4_Live_Match;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that Screen1 opens by the name PSL42019MatchesSchedule. No file says what it shows, so it is a screen
 * with no components and no handlers: its title is its name, and Back closes it.
 */
public class PSL42019MatchesSchedule extends Form {
}
