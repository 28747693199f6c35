package app.player;

import app.sports.Channel;
import functions.ActionCallback;
import java.util.List;
import runtime.ValueState;
import state.IndexList;

public final class SelectAction implements B2.a, functions.Action, ActionCallback, B2.g {
   public final B2.c_2 callback;
   public final Channel item;
   public final int kind;
   public final List channels;
   public final int index;
   public final IndexList tileChannels;
   public final ValueState pickerTile;

   /**
    * This form fixes kind to 1, so the callback gets item even when it is null.
    */
   public SelectAction(B2.c_2 callback, Channel item) {
      this.kind = 1;
      this.callback = callback;
      this.item = item;
      this.channels = null;
      this.index = 0;
      this.tileChannels = null;
      this.pickerTile = null;
   }

   public SelectAction(int kind, B2.c_2 callback, Channel item) {
      this.kind = kind;
      this.item = item;
      this.callback = callback;
      this.channels = null;
      this.index = 0;
      this.tileChannels = null;
      this.pickerTile = null;
   }

   /**
    * Kind 0: the multi view picker's list content, one row per channel; kind 3: one such row;
    * kind 4: the row's action, which passes the channel index to onPick.
    */
   public SelectAction(List channels, int selected, ActionCallback onPick, int kind) {
      this.kind = kind;
      this.item = null;
      this.callback = onPick;
      this.channels = channels;
      this.index = selected;
      this.tileChannels = null;
      this.pickerTile = null;
   }

   /** Kind 1: steps a multi view tile through the shown channels by the given amount. */
   public SelectAction(IndexList tileChannels, int tile, List shown) {
      this.kind = 1;
      this.item = null;
      this.callback = null;
      this.channels = shown;
      this.index = tile;
      this.tileChannels = tileChannels;
      this.pickerTile = null;
   }

   /** Kind 2: puts the picked channel index on the tile and closes the picker. */
   public SelectAction(IndexList tileChannels, int tile, ValueState pickerTile, int kind) {
      this.kind = kind;
      this.item = null;
      this.callback = null;
      this.channels = null;
      this.index = tile;
      this.tileChannels = tileChannels;
      this.pickerTile = pickerTile;
   }

   @Override
   public final Object a() {
      // Kind 0 and any kind other than 1 and 4 skip the callback when item is null; only kind 1 invokes
      // it unconditionally. Kind 4 passes the picker row's index.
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
         case 4:
            this.callback.invoke(Integer.valueOf(this.index));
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

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            ((x.h_2) obj).P(this.channels.size(), null, null, new T.a(-1606139418, new SelectAction(this.channels, this.index,
                  (ActionCallback) this.callback, 3), true));
            return n2.n_2.a;
         case 1: {
            int size = this.channels.size();
            int current = ((Number) this.tileChannels.get(this.index)).intValue();
            this.tileChannels.set(this.index, Integer.valueOf(Math.floorMod(current + ((Number) obj).intValue(), size)));
            return n2.n_2.a;
         }
         default:
            this.tileChannels.set(this.index, obj);
            this.pickerTile.setValue(null);
            return n2.n_2.a;
      }
   }

   @Override
   public final Object h(Object itemScope, Object row, Object composer, Object changed) {
      int position = ((Number) row).intValue();
      Channel channel = (Channel) this.channels.get(position);
      MultiViewScreens.pickerRow(channel.name, position == this.index, false, new SelectAction(this.channels, position,
            (ActionCallback) this.callback, 4), null, (runtime.Composer) composer, 0, 16);
      return n2.n_2.a;
   }
}
