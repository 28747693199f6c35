package app.player;

import app.sports.Channel;

public final class SelectionHandler implements B2.c_2 {
   public final L.f0_2 counter;
   public final L.b0_2 selected;
   public final L.b0_2 visible;
   public final int kind;
   public final L.b0_2 loading;

   public SelectionHandler(L.b0_2 selected, L.b0_2 loading, L.b0_2 visible, L.f0_2 counter, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.loading = loading;
      this.visible = visible;
      this.counter = counter;
   }

   @Override
   public final Object invoke(Object input) {
      n2.n_2 unit = n2.n_2.a;
      L.f0_2 counter = this.counter;
      L.b0_2 visible = this.visible;
      L.b0_2 loading = this.loading;
      L.b0_2 selected = this.selected;
      int kind = this.kind;
      // input must be a Channel; any other type throws ClassCastException before any state
      // changes.
      Channel chosen = (Channel) input;
      // Both kinds store the chosen channel, set loading false and visible true, then pass
      // counter.g() + 1 to setIndex; kind 0 sets the flags through PlayerStates helpers.
      switch (kind) {
         case 0:
            C2.k_2.e("chosen", chosen);
            selected.setValue(chosen);
            PlayerStates.setLoading(loading, false);
            PlayerStates.setSelected(visible, true);
            PlayerStates.setIndex(counter, counter.g() + 1);
            return unit;
         default:
            C2.k_2.e("chosen", chosen);
            long[] retryDelays = PlayerPanels.retryDelaysMs;
            selected.setValue(chosen);
            loading.setValue(Boolean.FALSE);
            visible.setValue(Boolean.TRUE);
            PlayerStates.setIndex(counter, counter.g() + 1);
            return unit;
      }
   }
}
