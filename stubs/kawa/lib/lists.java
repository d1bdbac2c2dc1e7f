// Stand-in for Kawa 1.x's kawa.lib.lists, written from this app's callers: cons, reverse and the
// car/cdr procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

public class lists extends ModuleBody {
  private static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 0x1001);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 0x1001);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 0x1001);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 0x1001);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 0x1001);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Each procedure here takes one argument, a list cell. */
  @Override
  public int match1(ModuleMethod proc, Object list, CallContext ctx) {
    if (!(list instanceof Pair)) {
      return -786431;
    }
    ctx.value1 = list;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
  }

  @Override
  public Object apply1(ModuleMethod proc, Object list) {
    // car is the first element, cdr the rest; cadr, caddr and cadddr the second to fourth elements.
    if (proc.selector == 2) {
      return ((Pair) list).getCdr();
    }
    Object rest = list;
    for (int i = proc.selector == 1 ? 0 : proc.selector - 2; i > 0; i--) {
      rest = ((Pair) rest).getCdr();
    }
    return ((Pair) rest).getCar();
  }
}
