/*
 * Marks a key as seen the first time this runs while mine holds false. k copies key, seen and mine
 * into a new instance, and e runs q on it right away with n2.n_2.a.
 */
package app.player;

public final class SeenTracker extends u2.i_2 implements B2.e_2 {
   public final L.b0_2 $mine;
   public final V.x_2 $seen;
   public final String key;

   public SeenTracker(String key, V.x_2 seen, L.b0_2 mine, s2.d_2 continuation) {
      super(2, continuation);
      this.key = key;
      this.$seen = seen;
      this.$mine = mine;
   }

   @Override
   public final Object e(Object scope, Object continuation) {
      SeenTracker tracker = (SeenTracker) this.k((M2.C_2) scope, (s2.d_2) continuation);
      n2.n_2 unit = n2.n_2.a;
      tracker.q(unit);
      return unit;
   }

   @Override
   public final s2.d_2 k(Object input, s2.d_2 continuation) {
      return new SeenTracker(this.key, this.$seen, this.$mine, continuation);
   }

   @Override
   public final Object q(Object result) {
      d0.d_2.M(result);
      String key = this.key;
      // A null key, or mine holding true, leaves seen untouched. An existing entry is never
      // overwritten.
      if (key != null && !(Boolean) this.$mine.getValue()) {
         V.x_2 seen = this.$seen;
         if (!seen.containsKey(key)) {
            seen.put(key, Boolean.TRUE);
         }
      }

      return n2.n_2.a;
   }
}
