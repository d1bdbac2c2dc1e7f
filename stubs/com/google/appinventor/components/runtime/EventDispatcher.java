// Stand-in for the component runtime's EventDispatcher, written from this app's callers: forms
// register (component name, event) pairs, and an event raised by a component is offered to each
// form under each component name it registered for that event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  // event name -> form -> the component names the form registered that event for
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, e -> new LinkedHashMap<>())
        .computeIfAbsent(form, f -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<String> componentNames = registrations.getOrDefault(eventName, Map.of()).get(form);
    if (componentNames != null) {
      componentNames.remove(componentName);
    }
  }

  /** Answers whether some form ran a handler for the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Copies, since a form may unregister while the event is offered.
    for (Map.Entry<HandlesEventDispatching, Set<String>> entry
        : new ArrayList<>(registrations.getOrDefault(eventName, Map.of()).entrySet())) {
      // A handler acts on its own screen, which need not be the one in front.
      Form front = Form.activeForm;
      Form.activeForm = (Form) entry.getKey();
      try {
        for (String componentName : new ArrayList<>(entry.getValue())) {
          handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
        }
      } finally {
        Form.activeForm = front;
      }
    }
    return handled;
  }

  /** The name a handler is bound under, such as Screen1$Initialize. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
