/*
 * Renders one of ten item bodies through d, picking the branch from kind and casting state and
 * context to whatever that branch needs. Branch 0 shows a room description, a dropdown and a room
 * picker gated by a stored open flag. Branches 1 to 4, 6 and 7 hand event, lineup, section,
 * filter, week or click data to shared composables. Branch 5 lays out a channel row and counts its
 * follows, and branch 8 finds the lineup source and builds the antenna tuner card. Any other kind
 * looks up a label by key. Actions and states are created only when composer.L() yields L.l_2.a,
 * or when a watched input has changed, and are then passed to composer.e0.
 */
package app.player;

import android.content.Context;

import app.sports.ChannelRef;
import app.sports.TeamSummary;
import app.sports.EventItem;
import app.sports.LineupModel;
import app.sports.LineupSource;
import app.model.ListSection;
import app.settings.RoomSelectCallback;
import app.catalog.TwoStateResetAction;
import app.catalog.GuideViewModel;
import app.catalog.LibraryState;
import app.catalog.StateResetAction;
import app.theme.ColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

// Composable item bodies; kind selects which one is rendered.
public final class ItemContent implements B2.f_2 {
    /**
     * Chooses the branch of d. Values 0 through 8 each have their own body, and any other value
     * takes the default key-lookup branch instead of failing.
     */
    public final int kind;
    /**
     * Branch-specific input: a room-name holder for 0, a Double for 1, an EventItem for 2, a Set
     * for 3, a follow List for 5, and state holders for 4, 6, 7, 8 and the default branch.
     */
    public final Object state;
    /**
     * Branch-specific input: an Android Context for 0, an EventItem for 1, a LineupModel for 2, a
     * ListSection for 3, a List for 4 and 6, a TeamSummary for 5, a state holder for 7, a
     * GuideViewModel for 8 and a p2.b_2 list for the default branch.
     */
    public final Object context;

    public ItemContent(int kind, L.b0_2 valueState, Object obj) {
        this.kind = kind;
        this.state = valueState;
        this.context = obj;
    }

    /**
     * The argument order differs from the other constructor: obj becomes context and otherObj
     * becomes state. Swapping them makes the casts in d throw.
     */
    public ItemContent(Object obj, int kind, Object otherObj) {
        this.kind = kind;
        this.context = obj;
        this.state = otherObj;
    }

    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        Object emptySlot = L.l_2.a;
        n2.n_2 defaultSentinel = n2.n_2.a;
        Object stateValue = this.state;
        Object contextValue = this.context;
        switch (this.kind) {
            case 0: {
                w.v_2 sectionCardScope = (w.v_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$SectionCard", sectionCardScope);
                // The body runs unless bits 0 and 4 of changed give exactly 16 and composer.C() is
                // true; in that case composer.P() runs instead. For example, changed 16 or 18
                // gives 16 and may skip, while 17 or 1 always runs the body. Every branch repeats
                // this test.
                if ((changed & 17) != 16 || !composer.C()) {
                    L.Z0_2 roomState = (L.b0_2) stateValue;
                    String room = (String) roomState.getValue();
                    String description;
                    // When no room is set, or the composed sentence comes back null, the generic
                    // naming prompt is shown; otherwise the sentence names the chosen room.
                    if (room == null || (description = C.o_2.q("This set is the ", room, ".")) == null) {
                        description = "Name this set so it can be told apart from the others in the house.";
                    }
                    I.d0_2.b(description, null, ColorPalette.textSecondary, E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    I.d0_2.b("Used when two televisions want the same subscription at once, and on your own list of televisions. A room, not a name.", null, ColorPalette.textMuted, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    composer.U(-1373765289);
                    Object pickerOpen = composer.L();
                    // The picker's open flag starts as false and is created only when the slot
                    // read yields L.l_2.a, so an existing flag is not replaced on later passes.
                    if (pickerOpen == emptySlot) {
                        pickerOpen = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                        composer.e0(pickerOpen);
                    }
                    L.b0_2 pickerOpenState = (L.b0_2) pickerOpen;
                    composer.p(false);
                    String currentRoom = (String) roomState.getValue();
                    // With no room set, the label reads "Choose a room   ▾". With a room set, it
                    // is that room's name followed by the same three spaces and arrow.
                    String label = (currentRoom != null ? currentRoom : "Choose a room").concat("   ▾");
                    boolean hasRoom = ((String) roomState.getValue()) != null;
                    composer.U(-1373758105);
                    Object openAction = composer.L();
                    if (openAction == emptySlot) {
                        openAction = new StateResetAction(pickerOpenState, 11);
                        composer.e0(openAction);
                    }
                    composer.p(false);
                    DropdownFields.DropdownField(label, (B2.a) openAction, null, hasRoom, composer, 48, 4);
                    // The room picker is composed only while the open flag is true, and the flag
                    // is read again on every pass.
                    if (((Boolean) pickerOpenState.getValue()).booleanValue()) {
                        String selectedRoom = (String) roomState.getValue();
                        composer.U(-1373751676);
                        Context androidContext = (Context) contextValue;
                        boolean contextChanged = composer.h(androidContext);
                        Object selectCallback = composer.L();
                        // The select callback captures the Context and both states. It is rebuilt
                        // whenever composer.h reports a different Context, not only when the slot
                        // is empty.
                        if (contextChanged || selectCallback == emptySlot) {
                            selectCallback = new RoomSelectCallback(androidContext, roomState, pickerOpenState, 5);
                            composer.e0(selectCallback);
                        }
                        Object dismissAction = C.o_2.m(composer, false, -1373741912);
                        // The dismiss action works on the same open flag and is created only when
                        // the slot is empty. Unlike the select callback, it is not tied to the
                        // Context.
                        if (dismissAction == emptySlot) {
                            dismissAction = new StateResetAction(pickerOpenState, 12);
                            composer.e0(dismissAction);
                        }
                        composer.p(false);
                        ConfigHolder.RoomPicker(selectedRoom, (B2.c_2) selectCallback, (B2.a) dismissAction, composer, 384);
                    }
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 1: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    EventItem eventItem = (EventItem) contextValue;
                    String title = eventItem.title;
                    // When K2.k_2.B0 is true for the title, the event's fallbackTitle is shown
                    // instead. The subtitle follows the same rule with fallbackSubtitle.
                    String shownTitle = K2.k_2.B0(title) ? eventItem.fallbackTitle : title;
                    String subtitle = eventItem.subtitle;
                    SessionFlags.EventHeader(shownTitle, K2.k_2.B0(subtitle) ? eventItem.fallbackSubtitle : subtitle, (Double) stateValue, composer, 0);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 2: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    LineupModel lineupModel = (LineupModel) contextValue;
                    EventItem eventItem = (EventItem) stateValue;
                    String title = eventItem.title;
                    String shownTitle = K2.k_2.B0(title) ? eventItem.fallbackTitle : title;
                    String subtitle = eventItem.subtitle;
                    // The lineup entries go to EventLines as a raw List. Titles use the same
                    // fallback rule as branch 1.
                    SessionFlags.EventLines((List) lineupModel.entries, shownTitle, K2.k_2.B0(subtitle) ? eventItem.fallbackSubtitle : subtitle, composer, 0);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 3: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    SessionFlags.SectionItems((ListSection) contextValue, (Set) stateValue, composer, 8);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 4: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    // The chip label is built from "All (", the size of the list in context and
                    // ")"; for example, a list of 12 items supplies 12.
                    String allLabel = t1.a.q("All (", ((List) contextValue).size(), ")");
                    L.b0_2 filterState = (L.b0_2) stateValue;
                    boolean allSelected = C2.k_2.a((String) filterState.getValue(), "");
                    composer.U(1075546926);
                    boolean stateChanged = composer.f(filterState);
                    Object selectAll = composer.L();
                    // The select-all action is rebuilt when composer.f reports a different filter
                    // state holder or when the slot is empty, so it stays bound to the current
                    // holder.
                    if (stateChanged || selectAll == emptySlot) {
                        selectAll = new StateResetAction(filterState, 24);
                        composer.e0(selectAll);
                    }
                    composer.p(false);
                    Constants.FilterChip(allLabel, allSelected, (B2.a) selectAll, composer, 0);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 5: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 padded = androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, 16, 0.0f, 6, 5);
                    X.f_2 verticalAlignment = X.b_2.n;
                    w.H_2 measurePolicy = w.G_2.a(w.g.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    L.m0_2 localMap = composer.m();
                    X.o_2 materialized = X.a.d(composer, padded);
                    w0.g.c.getClass();
                    w0.k_2 nodeFactory = w0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    L.d_2.c0(w0.f_2.e, composer, measurePolicy);
                    L.d_2.c0(w0.f_2.d, composer, localMap);
                    w0.e_2 setKeyHash = w0.f_2.f;
                    // The composite key is written only when composer.O is true or the value read
                    // from the slot differs from keyHash.
                    if (composer.O || !C2.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        Messages.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.c0(w0.f_2.c, composer, materialized);
                    TeamSummary channelSummary = (TeamSummary) contextValue;
                    I.d0_2.b(channelSummary.icon, null, 0L, E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
                    I.d0_2.b(channelSummary.name, null, ColorPalette.textPrimary, E2.a.I(17), null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 10));
                    // Counts the follows that point at this channel
                    List follows = (List) stateValue;
                    int followCount;
                    if (follows.isEmpty()) {
                        followCount = 0;
                    } else {
                        Iterator iterator = follows.iterator();
                        followCount = 0;
                        while (iterator.hasNext()) {
                            // Only refs whose channelId equals this channel's id are counted. For
                            // example, three follows with two pointing at this id give followCount
                            // 2. If the counter wraps below zero, the loop calls o2.n_2.Y() and
                            // throws.
                            if (((ChannelRef) iterator.next()).channelId.equals(channelSummary.id) && ++followCount < 0) {
                                o2.n_2.Y();
                                throw null;
                            }
                        }
                    }
                    composer.U(-124461974);
                    // The follow label is drawn only for a positive count, as
                    // Messages.concatIntString(followCount, " followed"). With no matches nothing
                    // is drawn, but the group opened just before is still closed by p(false).
                    if (followCount > 0) {
                        I.d0_2.b(Messages.concatIntString(followCount, " followed"), null, ColorPalette.accent, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 6: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    boolean isEmpty = ((ArrayList) contextValue).isEmpty();
                    L.Z0_2 weekState = (L.b0_2) stateValue;
                    // The heading uses "Week " when the list in context is empty and "Rest of week
                    // " otherwise, each followed by the week state's number. For example, an empty
                    // list and week 5 pass "Week " and 5.
                    String heading = isEmpty ? Messages.concatStringInt("Week ", ((Number) weekState.getValue()).intValue()) : Messages.concatStringInt("Rest of week ", ((Number) weekState.getValue()).intValue());
                    SessionFlags.SectionTitle(heading, composer, 0);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 7: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.U(-1317969074);
                    Object clickAction = composer.L();
                    if (clickAction == emptySlot) {
                        // Both holders go into a single TwoStateResetAction of kind 6, made only
                        // when the slot is empty. Unlike branches 0 and 4, it is not rebuilt when
                        // the holders passed in change.
                        clickAction = new TwoStateResetAction((L.b0_2) stateValue, (L.b0_2) contextValue, 6);
                        composer.e0(clickAction);
                    }
                    composer.p(false);
                    Buttons.ActionButton((B2.a) clickAction, composer, 6);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            case 8: {
                y.l_2 gridItemScope = (y.l_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", gridItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    int flags = ConfigHolder.flags;
                    // First source whose URL, without trailing slashes, ends in /lineup.json
                    Iterator sourceIterator = ((LibraryState) ((L.b0_2) stateValue).getValue()).sources.iterator();
                    Object match;
                    String url;
                    do {
                        // When sources run out without a match, match is left null and the tuner
                        // content receives a null lineup source. When several sources match, the
                        // first one wins.
                        if (!sourceIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = sourceIterator.next();
                        url = ((LineupSource) match).url;
                        C2.k_2.e("url", url);
                    } while (!K2.r_2.e0(K2.k_2.Z0(url, '/'), "/lineup.json", false));
                    LineupSource lineupSource = (LineupSource) match;
                    composer.U(1190654254);
                    // The tuner uses three holders: text starting as "", a flag starting as false
                    // and a result starting as null. Each is created only when its slot read
                    // yields L.l_2.a.
                    Object textValue = composer.L();
                    L.V_2 policy = L.V_2.i;
                    if (textValue == emptySlot) {
                        textValue = L.d_2.Q("", policy);
                        composer.e0(textValue);
                    }
                    L.b0_2 textState = (L.b0_2) textValue;
                    Object flagValue = C.o_2.m(composer, false, 1190656177);
                    if (flagValue == emptySlot) {
                        flagValue = L.d_2.Q(Boolean.FALSE, policy);
                        composer.e0(flagValue);
                    }
                    L.b0_2 flagState = (L.b0_2) flagValue;
                    Object resultValue = C.o_2.m(composer, false, 1190658201);
                    if (resultValue == emptySlot) {
                        resultValue = L.d_2.Q(null, policy);
                        composer.e0(resultValue);
                    }
                    L.b0_2 resultState = (L.b0_2) resultValue;
                    composer.p(false);
                    // The lineup source, the GuideViewModel from context and all three holders are
                    // captured in AntennaTunerContent, which becomes the body of the "Antenna
                    // tuner" section card.
                    ConfigHolder.SectionCard("Antenna tuner", "📡", T.b_2.c(-408026557, new AntennaTunerContent(lineupSource, (GuideViewModel) contextValue, textState, flagState, resultState), composer), composer, 438);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            default: {
                y.l_2 gridItemScope = (y.l_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", gridItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    // Entry whose key matches the selected value
                    Object found = null;
                    // Walks the p2.b_2 list from index 0 and stops at the first entry whose d
                    // field equals, per C2.k_2.a, the selected value held in state.
                    ListIterator iterator = ((p2.b_2) contextValue).listIterator(0);
                    while (true) {
                        V.A_2 entryIterator = (V.A_2) iterator;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        Object next = entryIterator.next();
                        if (C2.k_2.a(((n2.l_2) next).d, (String) ((L.b0_2) stateValue).getValue())) {
                            found = next;
                            break;
                        }
                    }
                    n2.l_2 entry = (n2.l_2) found;
                    // With no matching entry the label is empty. Otherwise entry.e supplies the
                    // text, cast to String.
                    String label = entry != null ? (String) entry.e : "";
                    long textColor = ColorPalette.textPrimary;
                    I.d0_2.b(label, androidx.compose.foundation.layout.a.n(X.l_2.a, 0.0f, 0.0f, 0.0f, 2, 7), textColor, E2.a.I(22), null, K0.k_2.j, null, E2.a.H(-0.5d), null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130896);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
        }
    }
}
