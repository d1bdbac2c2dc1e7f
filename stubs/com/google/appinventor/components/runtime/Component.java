// Stand-in for the component runtime's Component, written from this app's callers: what raises events.
package com.google.appinventor.components.runtime;

public interface Component {
}
