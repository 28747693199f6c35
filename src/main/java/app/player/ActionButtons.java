package app.player;

/** The player sheets' buttons: the schedule screen's {@link ButtonLib#button}. */
public abstract class ActionButtons extends ButtonLib {
    public static final void ActionButton(String label, B2.a onClick, X.o_2 modifier, boolean accent, L.p_2 composer, int changed,
            int defaults) {
        button(label, onClick, modifier, accent, composer, changed, defaults);
    }
}
