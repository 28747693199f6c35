package app.player;

import W1.Channel;

public final class SelectAction implements B2.a {
   public final B2.c_2 callback;
   public final Channel item;
   public final int kind;

   /**
    * This form fixes kind to 1, so the callback gets item even when it is null.
    */
   public SelectAction(B2.c_2 callback, Channel item) {
      this.kind = 1;
      this.callback = callback;
      this.item = item;
   }

   public SelectAction(int kind, B2.c_2 callback, Channel item) {
      this.kind = kind;
      this.item = item;
      this.callback = callback;
   }

   @Override
   public final Object a() {
      // Kind 0 and any kind other than 1 skip the callback when item is null; only kind 1 invokes
      // it unconditionally.
      switch (this.kind) {
         case 0: {
            Channel item = this.item;
            if (item != null) {
               this.callback.invoke(item);
            }

            return n2.n_2.a;
         }
         case 1:
            this.callback.invoke(this.item);
            return n2.n_2.a;
         default: {
            Channel item = this.item;
            if (item != null) {
               this.callback.invoke(item);
            }

            return n2.n_2.a;
         }
      }
   }
}
