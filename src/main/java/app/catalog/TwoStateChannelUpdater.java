/*
 * A two-argument callback whose kind picks the branch. Kind 0 turns a channel and a slip into a
 * PlaybackTarget and stores it in targetState. Any other kind stores a ChannelRef and its target
 * directly into the two holders.
 */
package app.catalog;

import app.sports.Channel;
import app.sports.ChannelRef;
import app.sports.ChannelRefTarget;
import app.sports.Slip;

public final class TwoStateChannelUpdater implements B2.e_2 {
    public final int kind;
    public final L.b0_2 libraryState;
    public final L.b0_2 targetState;

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Channel channel = (Channel) obj;
                Slip slip = (Slip) obj2;
                C2.k_2.e("channel", channel);
                C2.k_2.e("slip", slip);
                L.Z0_2 readableStateHolder = libraryState;
                // indexOf uses equals and gives the first equal position, or -1 when the channel
                // is not in the library list.
                int index = ((LibraryState) readableStateHolder.getValue()).channels.indexOf(channel);
                DirectPlayMode playMode = DirectPlayMode.INSTANCE;
                PlaybackTarget target;
                if (index >= 0) {
                    // Playback starts at the channel's place in the full library list, e.g. index
                    // 3 of 10 starts at the fourth channel, with direct play mode and the slip
                    // attached.
                    target = new PlaybackTarget(((LibraryState) readableStateHolder.getValue()).channels, index, playMode, false, slip, 8);
                } else {
                    // Channel is not in the library: play it on its own
                    target = new PlaybackTarget(d0.h_2.y(channel), 0, playMode, false, slip, 8);
                }
                targetState.setValue(target);
                return n2.n_2.a;
            }
            default: {
                ChannelRef ref = (ChannelRef) obj;
                ChannelRefTarget refTarget = (ChannelRefTarget) obj2;
                C2.k_2.e("ref", ref);
                // In this branch libraryState receives a ChannelRef rather than a LibraryState, so
                // what the holder carries depends on kind.
                libraryState.setValue(ref);
                targetState.setValue(refTarget);
                return n2.n_2.a;
            }
        }
    }

    public TwoStateChannelUpdater(L.b0_2 libraryState, L.b0_2 targetState, int kind) {
        this.kind = kind;
        this.libraryState = libraryState;
        this.targetState = targetState;
    }
}
