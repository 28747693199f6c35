/*
 * Captures the seven arguments of one ProgramDetails.showProgramDetails call in final fields, so
 * that e can repeat that call unchanged, supplying only the L.p_2 passed as its first argument and
 * the stored flags with bit 0 set.
 */
package app.player;

import app.sports.Channel;
import app.sports.EventItem;

/** Restart block of ProgramDetails.showProgramDetails. */
public final class ProgramDetailsRestart implements B2.e_2 {
    public final Channel channel;
    public final int number;
    public final boolean isFavorite;
    public final int availableAudioTracks;
    public final EventItem matchedEvent;
    public final String raceLabel;
    public final int flags;

    public ProgramDetailsRestart(Channel channel, int number, boolean isFavorite, int availableAudioTracks, EventItem matchedEvent,
            String raceLabel, int flags) {
        this.channel = channel;
        this.number = number;
        this.isFavorite = isFavorite;
        this.availableAudioTracks = availableAudioTracks;
        this.matchedEvent = matchedEvent;
        this.raceLabel = raceLabel;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The call is reached only after obj2 is a non-null Integer, since the cast or getClass
        // throws first otherwise; flags | 1 keeps the captured bits and sets the lowest, so 6
        // becomes 7.
        ProgramDetails.showProgramDetails(channel, number, isFavorite, availableAudioTracks, matchedEvent, raceLabel,
                (L.p_2) obj, L.d_2.g0(flags | 1));
        return n2.n_2.a;
    }
}
