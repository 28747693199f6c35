/*
 * Holds one string argument and a changed-flags mask. When called with a composer and an Integer,
 * it forwards them to one of fourteen functions chosen by kind. Every branch derives its flags the
 * same way: it sets bit 0 of the stored mask, passes the result through
 * SnapshotState.updateChangedFlags, then returns DefaultSentinel.INSTANCE. Nothing is stored
 * between calls.
 */
package app.player;

import L.p_2;
import core.DefaultSentinel;
import functions.Function2Callback;
import state.SnapshotState;

public final class ComposeCallbackWrapper implements Function2Callback {

    /**
     * kind picks the target: 0 to 12 each select a specific function, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final String argument;
    /**
     * The mask captured at construction is never modified, so each call derives its flags afresh
     * from it.
     */
    public final int changedFlags;

    public ComposeCallbackWrapper(String argument, int changedFlags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument is cast and unboxed, so it must be a non-null Integer or the call
        // throws before any target runs.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is forced on before the update: a stored mask of 6 becomes 7, while a mask
                // of 7 stays 7.
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                Labels.Label(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 1: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Heading(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 2: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Subheading(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 3: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Body(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 4: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                // Kind 4 is the only branch routed to ScheduleUi.
                ScheduleUi.caption(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 5: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Hint(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 6: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                MessageComposables.Message(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 7: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Badge(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 8: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Caption(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 9: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                PlayerOverlays.ChannelLogo(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 10: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                OnboardingScreensKt.logoInitials(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 11: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                TextComposables.Tag(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            case 12: {
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                NoteComposables.Title(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
            default: {
                // Kind 13 and any unlisted value, such as -1 or 20, reach NoteComposables.Note.
                int flags = SnapshotState.updateChangedFlags(this.changedFlags | 1);
                NoteComposables.Note(this.argument, composer, flags);
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
