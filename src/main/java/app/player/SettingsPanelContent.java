/*
 * Replays a SessionFlags.content call with the arguments captured at construction, using the
 * composer that invoke receives. The kind field picks one of three branches, but each one passes
 * the same fields in the same order, so kind does not change the call.
 */
package app.player;

import B2.Function0;
import B2.Function1;
import B2.Function2;
import app.sports.EventItem;
import java.util.List;
import n2.Unit;

public final class SettingsPanelContent implements Function2 {
    public final int kind;
    public final EventItem uiState;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final List entries;
    public final boolean expanded;
    public final Function0 onConfirm;
    public final X.o_2 modifier;
    public final int changedFlags;
    /**
     * Passed through unchanged as the final argument. Only changedFlags is altered before the
     * call.
     */
    public final int extraFlags;

    public SettingsPanelContent(EventItem uiState, Function1 onEvent, Function0 onDismiss, List entries,
            boolean expanded, Function0 onConfirm, X.o_2 modifier, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.entries = entries;
        this.expanded = expanded;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 and 1 have their own branch; every other value takes default.
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    // ORs 1 into the captured changedFlags before passing the value through
                    // L.d_2.g0. The changedArg given to invoke is never read in any branch.
                    int updatedFlags = L.d_2.g0(changedFlags | 1);
                    EventItem uiState = this.uiState;
                    List entries = this.entries;
                    X.o_2 modifier = this.modifier;
                    int extraFlags = this.extraFlags;
                    SessionFlags.content(uiState, onEvent, onDismiss, entries, expanded, onConfirm, modifier,
                            composer, updatedFlags, extraFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    int updatedFlags = L.d_2.g0(changedFlags | 1);
                    EventItem uiState = this.uiState;
                    X.o_2 modifier = this.modifier;
                    int extraFlags = this.extraFlags;
                    SessionFlags.content(uiState, onEvent, onDismiss, this.entries, expanded, onConfirm, modifier,
                            composer, updatedFlags, extraFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    int updatedFlags = L.d_2.g0(changedFlags | 1);
                    EventItem uiState = this.uiState;
                    X.o_2 modifier = this.modifier;
                    int extraFlags = this.extraFlags;
                    SessionFlags.content(uiState, onEvent, onDismiss, this.entries, expanded, onConfirm, modifier,
                            composer, updatedFlags, extraFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
