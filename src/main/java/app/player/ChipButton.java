package app.player;

/** A chip: its label, filled (a dot before it) when selected; choosing it runs onClick. */
public abstract class ChipButton {
    public static final void render(String label, B2.Function0 onClick, X.o_2 modifier, boolean selected, L.p_2 composer, int changed, int mask) {
        SportsRowsKt.ActionCard(selected ? "\u25cf " + label : label, onClick, L.p_2.unwrap(composer), 0);
    }
}
