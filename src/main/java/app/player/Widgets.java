package app.player;

import fn.Fn0;
import model.Choice;
import model.Tile;
import runtime.UiComposer;
import ui.UiModifier;

/** The picker's cells: count chips, choice cells and tiles, each a footer button. */
public abstract class Widgets {
    /** A chip with its label and count; bit 3 of defaults leaves modifier at its default. */
    public static final void countChip(String label, int count, boolean selected, UiModifier modifier, Fn0 onClick, UiComposer composer,
            int changed, int defaults) {
        OnboardingButtons.footerButton(label + " " + count, onClick, (X.o_2) modifier, selected, L.p_2.of(composer), 0,
                (defaults & 8) != 0 || modifier == null ? 4 : 0);
    }

    /** A choice with the number of picks that name it; a selected choice is filled. */
    public static final void choiceCell(Choice choice, boolean selected, int count, Fn0 onClick, UiModifier modifier, UiComposer composer,
            int changed) {
        String label = count > 0 ? choice.name + " " + count : choice.name;
        OnboardingButtons.footerButton(label, onClick, (X.o_2) modifier, selected, L.p_2.of(composer), 0, 0);
    }

    /** A tile by its title. */
    public static final void tileCard(Tile tile, Fn0 onClick, UiModifier modifier, UiComposer composer, int changed) {
        OnboardingButtons.footerButton(tile.title, onClick, (X.o_2) modifier, false, L.p_2.of(composer), 0, 8);
    }
}
