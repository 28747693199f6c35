/*
 * Callback that applies a chosen Channel to four player state holders in one step, with kind
 * choosing how the flags are written.
 */
package app.player;

import app.sports.Channel;

public final class SelectionHandler implements B2.c_2 {
   /**
    * controlsKey is read through g(), while the other three are written through setValue or the
    * PlayerStates helpers.
    */
   public final L.f0_2 controlsKey;
   public final L.b0_2 selected;
   public final L.b0_2 controlsVisible;
   public final int kind;
   public final L.b0_2 listOpen;

   /**
    * Parameters arrive in the order selected, listOpen, controlsVisible, controlsKey and then
    * kind, which differs from the field order.
    */
   public SelectionHandler(L.b0_2 selected, L.b0_2 listOpen, L.b0_2 controlsVisible, L.f0_2 controlsKey, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.listOpen = listOpen;
      this.controlsVisible = controlsVisible;
      this.controlsKey = controlsKey;
   }

   @Override
   public final Object invoke(Object input) {
      n2.n_2 unit = n2.n_2.a;
      L.f0_2 controlsKey = this.controlsKey;
      L.b0_2 controlsVisible = this.controlsVisible;
      L.b0_2 listOpen = this.listOpen;
      L.b0_2 selected = this.selected;
      int kind = this.kind;
      Channel chosen = (Channel) input;
      // Both kinds store the chosen channel, set listOpen false and controlsVisible true, then
      // pass controlsKey.g() + 1 to setIndex; kind 0 sets the flags through PlayerStates helpers.
      switch (kind) {
         case 0:
            C2.k_2.e("chosen", chosen);
            selected.setValue(chosen);
            PlayerStates.setLoading(listOpen, false);
            PlayerStates.setSelected(controlsVisible, true);
            // Since setIndex receives the previous value plus one, each pick moves controlsKey to
            // a new value.
            PlayerStates.setIndex(controlsKey, controlsKey.g() + 1);
            return unit;
         default:
            C2.k_2.e("chosen", chosen);
            long[] retryDelays = PlayerPanels.retryDelaysMs;
            selected.setValue(chosen);
            listOpen.setValue(Boolean.FALSE);
            controlsVisible.setValue(Boolean.TRUE);
            PlayerStates.setIndex(controlsKey, controlsKey.g() + 1);
            return unit;
      }
   }
}
