// Stand-in for Kawa 1.x's gnu.mapping.WrongType, written from this app's callers: an argument of a
// procedure had the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument #" + argument + " (" + value + ") to '" + procedure + "' has wrong type", cause);
  }
}
