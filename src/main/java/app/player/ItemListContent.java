/*
 * Supplies the per-index content of lazy lists and grids through one Fn4 object whose kind field
 * picks one of five layouts. The list, callback and formatter fields are read as different types
 * in each kind. Each invoke call receives a scope, an item index, a composer and a flags mask. It
 * first tries to skip when neither scope nor index changed, then reads the indexed element and
 * emits it inside a composer group. Click handlers are kept in the composer's remembered slots and
 * rebuilt only when their inputs change.
 */
package app.player;

import base.FunctionBase;
import base.UnitValue;
import base.ValuePair;
import kotlin.collections.CollectionsKt;
import fn.Fn0;
import fn.Fn1;
import fn.Fn2;
import fn.Fn4;
import focus.FocusHandle;
import grid.GridItemScope;
import groups.ComposeGroups;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import layout.LayoutPolicy;
import layout.Policies;
import layout.SpacedBy;
import layout.Spacers;
import layout.Spacings;
import layout.VerticalSpacing;
import lazy.ItemScope;
import model.Choice;
import model.DisplayConfig;
import model.Item;
import model.ListEntry;
import model.Pick;
import model.Tile;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import runtime.ComposeOps;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.Markers;
import runtime.UiComposer;
import sizing.Sizing;
import snapshot.StateList;
import kotlin.jvm.internal.Intrinsics;
import support.LambdaBase;
import ui.Alignments;
import ui.ModifierRoot;
import ui.ModifierSupport;
import ui.UiModifier;

public final class ItemListContent extends LambdaBase implements Fn4 {
    /**
     * Set at construction: the first constructor gives 3 and the second gives 2, while the generic
     * one takes it from the caller. Values 0 to 3 have their own branches, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Element source indexed by invoke: item pairs, label-count pairs, tiles or list entries
     * depending on kind. In kind 2 it instead holds the picks scanned to count how often each
     * choice was used.
     */
    public final List list;
    /**
     * Typed by kind: an Fn1 for kinds 0, 1 and 3, the StateList of selected choice ids in kind 2,
     * and an Fn2 by default.
     */
    public final Object callback;
    /**
     * Typed by kind: a SimpleDateFormat in kind 0, the selected label String in kind 1, the rows
     * of choices in kind 2, a FocusHandle in kind 3 and a DisplayConfig by default.
     */
    public final Object formatter;

    /**
     * Builds the grid-tile variant: arrayList holds Tile elements, onClick is captured by each
     * tile's handler, and focusHandle is applied only to the tile at index 0.
     */
    public ItemListContent(ArrayList arrayList, Fn1 onClick, FocusHandle focusHandle) {
        super(4);
        this.kind = 3;
        this.list = arrayList;
        this.callback = onClick;
        this.formatter = focusHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The composer returns this sentinel for a slot that has never been written, so comparing
        // against it lets each branch create its click handler on first composition.
        EmptyMarker empty = Markers.EMPTY;
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                // The mask is widened before the skip test. If bits 6 are unset, 4 is added when
                // the scope changed and 2 when it did not; bits 48 work the same way for the
                // index, with 32 and 16. Example: incoming flags 128 with both unchanged become
                // 146, and 146 & 147 is 146, so the item is skipped while the composer is
                // skipping. A changed index gives 162, whose masked value 130 fails the test, so
                // the row is redrawn.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // Nothing changed and recomposition may be skipped.
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Each pair holds a String first and its Item second; both go to itemRow with the
                // shared date format and the click callback.
                ValuePair pair = (ValuePair) this.list.get(index);
                composer.startGroup(1559709261);
                ItemRows.itemRow((String) pair.first, (Item) pair.second, (SimpleDateFormat) this.formatter, (Fn1) this.callback, composer, 0);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                ValuePair pair = (ValuePair) this.list.get(index);
                composer.startGroup(-1037100427);
                // Each pair holds a label and its count. A chip shows as selected when its label
                // equals the String in formatter, compared with Kotlin's null-safe equality.
                String label = (String) pair.first;
                int count = ((Number) pair.second).intValue();
                boolean selected = Intrinsics.areEqual((String) this.formatter, label);
                composer.startGroup(-1557474297);
                Fn1 onSelect = (Fn1) this.callback;
                // The non-short-circuit | makes both changed calls run on every pass, so the
                // composer records both inputs each time. The handler is rebuilt only when
                // onSelect or label differs, or when the slot is still empty.
                boolean changedInputs = composer.changed(onSelect) | composer.changed(label);
                Object remembered = composer.rememberedValue();
                if (changedInputs || remembered == empty) {
                    remembered = new ArgAction(1, label, onSelect);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                Widgets.countChip(label, count, selected, null, (Fn0) remembered, composer, 0, 8);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // formatter holds one list of Choice objects per row, so index selects a whole row
                // rather than a single choice.
                List choices = (List) ((ArrayList) this.formatter).get(index);
                composer.startGroup(-1953084302);
                VerticalSpacing spacing = Spacings.TOP;
                // Column layout with 14 units between children, centered horizontally.
                LayoutPolicy policy = Policies.column(new SpacedBy(14), Alignments.CENTER_HORIZONTAL, composer, 6);
                int keyHash = composer.keyHash;
                LocalsMap locals = composer.currentLocals();
                UiModifier modifier = ModifierSupport.materialize(composer, ModifierRoot.INSTANCE);
                UiNode.COMPANION.getClass();
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                // A new layout node is created with the factory only while the composer is
                // inserting. On later passes the existing node is reused and the setters below
                // update it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeOps.setNodeValue(NodeOps.SET_POLICY, composer, policy);
                ComposeOps.setNodeValue(NodeOps.SET_LOCALS, composer, locals);
                NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                // The key hash is written on insertion, or when the stored value no longer matches
                // the current keyHash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeOps.setNodeValue(NodeOps.SET_MODIFIER, composer, modifier);
                composer.startGroup(2059507810);
                for (Choice choice : (List<Choice>) choices) {
                    String id = choice.id;
                    boolean contains = ((StateList) this.callback).contains(id);
                    // Number of picks that refer to this choice.
                    int count = 0;
                    // Every pick is scanned once per choice, so a row costs choices × picks
                    // comparisons; 4 choices and 50 picks make 200 equals calls.
                    for (Object pick : this.list) {
                        // The counter is incremented inside the condition. If it wraps past
                        // Integer.MAX_VALUE it turns negative and throwCountOverflow raises, so no
                        // negative count reaches choiceCell.
                        if (((Pick) pick).choiceId.equals(choice.id) && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    composer.startGroup(-169223727);
                    // The handler is keyed on the choice alone: it is rebuilt when the choice
                    // changes and otherwise keeps the StateList it captured.
                    boolean changedChoice = composer.changed(choice);
                    Object remembered = composer.rememberedValue();
                    if (changedChoice || remembered == empty) {
                        remembered = new TargetAction((StateList) this.callback, 2, choice);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn0 action = (Fn0) remembered;
                    composer.endGroup(false);
                    // Each cell gets weight 1, so cells and padding spacers share the row width
                    // equally, a quarter each in a full row.
                    Widgets.choiceCell(choice, contains, count, action, Sizing.weight(1.0f), composer, 0);
                }
                composer.endGroup(false);
                composer.startGroup(2059526545);
                // Pad the row up to four cells.
                for (int size = 4 - choices.size(); size > 0; size--) {
                    // With 3 choices one spacer is added; with 4 or more the loop body does not
                    // run.
                    Spacers.spacer(composer, Sizing.weight(1.0f));
                }
                ComposeGroups.endLayout(composer, false, true, false);
                return UnitValue.INSTANCE;
            }
            case 3: {
                GridItemScope scope = (GridItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The list is cast to ArrayList here, so kind 3 relies on the tile list passed to
                // the first constructor.
                Tile tile = (Tile) ((ArrayList) this.list).get(index);
                composer.startGroup(1164275588);
                UiModifier modifier = ModifierRoot.INSTANCE;
                composer.startGroup(-2040650487);
                Fn1 onClick = (Fn1) this.callback;
                // As in kind 1, both changed calls run. A TargetAction capturing onClick and this
                // tile is rebuilt when either of them changes.
                boolean changedInputs = composer.changed(onClick) | composer.changed(tile);
                Object remembered = composer.rememberedValue();
                if (changedInputs || remembered == empty) {
                    remembered = new TargetAction(onClick, 4, tile);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 action = (Fn0) remembered;
                composer.endGroup(false);
                // Only the first tile takes the focus handle.
                if (index == 0) {
                    modifier = androidx.compose.ui.focus.a.b(modifier, (FocusHandle) this.formatter);
                }
                Widgets.tileCard(tile, action, modifier, composer, 0);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Each element is a ListEntry, drawn by entryRow with the DisplayConfig from
                // formatter and the two-argument callback.
                ListEntry entry = (ListEntry) this.list.get(index);
                composer.startGroup(-1513281678);
                EntryRows.entryRow(entry, (DisplayConfig) this.formatter, (Fn2) this.callback, composer, 0);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds the choice-grid variant: choiceRows is a list of Choice lists, one per row, and
     * selected holds the chosen ids. Picks are scanned to count how often each choice was picked.
     */
    public ItemListContent(ArrayList choiceRows, StateList selected, List picks) {
        super(4);
        this.kind = 2;
        this.formatter = choiceRows;
        this.callback = selected;
        this.list = picks;
    }

    /**
     * Generic constructor for the remaining kinds. The caller must pass list, formatter and
     * callback of the types the chosen branch casts them to, or invoke fails with a
     * ClassCastException.
     */
    public ItemListContent(List list, Object formatter, FunctionBase callback, int kind) {
        super(4);
        this.kind = kind;
        this.list = list;
        this.formatter = formatter;
        this.callback = callback;
    }
}
