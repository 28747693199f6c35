/*
 * Composes an action card for each clip in the list, in order, labelled with a play sign and the
 * clip's name. Each card gets a ClipInvokeAction holding onPlay, that clip and kind. An empty list
 * composes nothing.
 */
package app.player;

import app.sports.HighlightClip;
import java.util.Iterator;
import java.util.List;

/** A row of highlight clips; choosing one plays it as a channel through onPlay. */
public final class HighlightsRail implements B2.f_2 {
    public final int kind;
    public final B2.c_2 onPlay;
    public final List clips;

    public HighlightsRail(int kind, B2.c_2 onPlay, List clips) {
        this.kind = kind;
        this.onPlay = onPlay;
        this.clips = clips;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Iterator it = clips.iterator();
        while (it.hasNext()) {
            HighlightClip clip = (HighlightClip) it.next();
            SportsRowsKt.ActionCard("\u25b6 " + clip.name, new ClipInvokeAction(onPlay::invoke, clip, kind), composer, 0);
        }
        return n2.n_2.a;
    }
}
