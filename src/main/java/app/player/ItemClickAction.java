/*
 * Deferred click action that hands its stored Channel to a callback when a() runs. Kinds 0 through
 * 13 pass the whole Channel. Any other kind passes only the channel's name, so for those kinds the
 * callback receives a String.
 */
package app.player;

import app.sports.Channel;

public final class ItemClickAction implements B2.a {
   public final B2.c_2 callback;
   public final Channel item;
   public final int kind;

   public ItemClickAction(int kind, B2.c_2 callback, Channel item) {
      this.kind = kind;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object a() {
      // The numbered cases all do the same thing, so kind matters only in deciding between them
      // and the default branch.
      switch (this.kind) {
         case 0:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 1:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 2:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 3:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 4:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 5:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 6:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 7:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 8:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 9:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 10:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 11:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 12:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         case 13:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         // This is reached for any kind below 0 or above 13. It reads item.name, so item must be
         // non-null here, while the other cases pass item as it is, null included.
         default:
            String name = this.item.name;
            this.callback.invoke(name);
            return n2.n_2.a;
      }
   }
}
