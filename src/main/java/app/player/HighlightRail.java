package app.player;

import app.sports.HighlightClip;
import java.util.Iterator;
import java.util.List;

/** The row of a fight card's highlight clips (the state's list); choosing one plays it as a channel through the callback. */
public final class HighlightRail implements B2.f_2 {
    public final B2.Function1 callback;
    public final L.b0_2 clips;
    public final int kind;

    public HighlightRail(B2.Function1 callback, L.b0_2 clips, int kind) {
        this.callback = callback;
        this.clips = clips;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Iterator it = ((List) clips.getValue()).iterator();
        while (it.hasNext()) {
            HighlightClip clip = (HighlightClip) it.next();
            SportsRowsKt.ActionCard("\u25b6 " + clip.name, new ClipInvokeAction(callback::invoke, clip, kind), composer, 0);
        }
        return n2.n_2.a;
    }
}
