// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written from this app's callers: the frame that runs
// a module's procedures by selector. A fixed-count match or apply that a frame does not override
// goes to matchN or applyN, which refuse every selector unless overridden.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What a match answers for a selector this frame does not know. */
  private static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return matchN(proc, new Object[0], ctx);
  }

  public int match1(ModuleMethod proc, Object value1, CallContext ctx) {
    return matchN(proc, new Object[] {value1}, ctx);
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext ctx) {
    return matchN(proc, new Object[] {value1, value2}, ctx);
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext ctx) {
    return matchN(proc, new Object[] {value1, value2, value3, value4}, ctx);
  }

  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    return applyN(proc, new Object[0]);
  }

  public Object apply1(ModuleMethod proc, Object value1) throws Throwable {
    return applyN(proc, new Object[] {value1});
  }

  public Object apply2(ModuleMethod proc, Object value1, Object value2) throws Throwable {
    return applyN(proc, new Object[] {value1, value2});
  }

  public Object apply4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    return applyN(proc, new Object[] {value1, value2, value3, value4});
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw new IllegalStateException("no procedure " + proc + " in " + getClass().getName());
  }

  /** Gives the caller's consumer back to ctx, then rethrows a failure of the run unchanged. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
    ctx.consumer = consumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>sneakyThrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
    throw (T) failure;
  }
}
