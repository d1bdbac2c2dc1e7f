// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke, written from this app's callers: make (class name,
// argument) creates that class through its public one-argument constructor that takes the argument.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    // The callers' own class loader: under a test host it is not the system one.
    Class<?> type = Class.forName(args[0].toString(), true, Invoke.class.getClassLoader());
    for (Constructor<?> constructor : type.getConstructors()) {
      if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
        try {
          return constructor.newInstance(args[1]);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(type.getName() + "(" + args[1].getClass().getName() + ")");
  }
}
