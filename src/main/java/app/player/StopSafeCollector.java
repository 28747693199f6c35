/*
 * Two-argument block that runs task.b() once, catching any Throwable so it goes no further. k
 * creates a new instance with the same task and keeps the scope in input. e runs q on that
 * instance immediately with n2.n_2.a.
 */
package app.player;

public final class StopSafeCollector extends u2.i_2 implements B2.e_2 {
   public Object input;
   public final c0.o_2 task;

   public StopSafeCollector(c0.o_2 task, s2.d_2 continuation) {
      super(2, continuation);
      this.task = task;
   }

   @Override
   public final Object e(Object scope, Object continuation) {
      StopSafeCollector collector = (StopSafeCollector) this.k((M2.C_2) scope, (s2.d_2) continuation);
      n2.n_2 unit = n2.n_2.a;
      collector.q(unit);
      return unit;
   }

   @Override
   public final s2.d_2 k(Object input, s2.d_2 continuation) {
      StopSafeCollector collector = new StopSafeCollector(this.task, continuation);
      collector.input = input;
      return collector;
   }

   @Override
   public final Object q(Object result) {
      d0.d_2.M(result);
      M2.C_2 scope = (M2.C_2) this.input;
      c0.o_2 task = this.task;

      // Failures are swallowed.
      try {
         task.b();
      } catch (Throwable failure) {
         // d0.d_2.t receives the Throwable, and the result is n2.n_2.a either way.
         d0.d_2.t(failure);
      }

      return n2.n_2.a;
   }
}
