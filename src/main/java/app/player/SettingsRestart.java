/*
 * Composes one of the settings composables again using the arguments captured when it was first
 * called. The method e receives the composer, derives the flags to pass on from the stored ones,
 * and dispatches on kind. The captured arguments are cast back to the target's parameter types, so
 * for each kind their constructor order must match that call.
 */
package app.player;

/**
 * Restart block of the settings composables; kind picks the one composed again with the
 * captured arguments: 0 ConfigHolder.menuItem, 1 ConfigHolder.SectionCard, 2 ConfigHolder.RoomPicker,
 * 3 DropdownFields.DropdownField, 4 Buttons.ActionButton.
 */
public final class SettingsRestart implements B2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Only kind 0 reads sixth; the other kinds pass null or ignore it.
     */
    public final Object sixth;
    public final int changed;
    /**
     * Only DropdownField (kind 3) receives mask.
     */
    public final int mask;

    public SettingsRestart(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int changed, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before L.d_2.g0 derives what is passed on; for
        // example, 6 becomes 7.
        int updated = L.d_2.g0(changed | 1);
        switch (kind) {
            case 0:
                ConfigHolder.menuItem((String) first, (String) second, (Boolean) third, (B2.a) fourth, (B2.a) fifth,
                        (X.o_2) sixth, composer, updated);
                break;
            case 1:
                ConfigHolder.SectionCard((String) first, (String) second, (T.a) third, composer, updated);
                break;
            case 2:
                ConfigHolder.RoomPicker((String) first, (B2.c_2) second, (B2.a) third, composer, updated);
                break;
            case 3:
                DropdownFields.DropdownField((String) first, (B2.a) second, (X.o_2) third, (Boolean) fourth, composer,
                        updated, mask);
                break;
            // Any kind other than 0 through 3 lands here, not only 4.
            default:
                Buttons.ActionButton((B2.a) first, composer, updated);
                break;
        }
        return n2.n_2.a;
    }
}
