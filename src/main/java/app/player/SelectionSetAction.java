/*
 * Toggles entries in a shared StateCollection passed in at construction. The group toggle works in
 * one direction at a time: if every item's code is already selected it removes them all. Otherwise
 * it adds each missing code that no keyword in OnboardingScreensKt.nonCountryKeywords excludes.
 */
package app.player;

import app.sports.CountryGroup;
import core.DefaultSentinel;
import core.ItemEntry;
import functions.ActionCallback;
import snapshot.StateCollection;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One callback for three selection toggles chosen by kind. Kinds 0 and 1 toggle a single string.
 * Any other kind toggles a whole CountryGroup by the first value of each item.
 */
public final class SelectionSetAction implements ActionCallback {

    public final int kind;
    public final StateCollection selectedSet;

    public SelectionSetAction(StateCollection selectedSet, int kind) {
        this.kind = kind;
        this.selectedSet = selectedSet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same: a present string is removed and an absent one added,
            // so two calls with the same value restore the collection.
            case 0:
                String url = (String) obj;
                StateCollection urls = this.selectedSet;
                if (urls.contains(url)) {
                    urls.remove(url);
                } else {
                    urls.add(url);
                }
                return DefaultSentinel.INSTANCE;
            case 1:
                String name = (String) obj;
                StateCollection names = this.selectedSet;
                if (names.contains(name)) {
                    names.remove(name);
                } else {
                    names.add(name);
                }
                return DefaultSentinel.INSTANCE;
            default:
                CountryGroup entryGroup = (CountryGroup) obj;
                List items = entryGroup.items;
                StateCollection selected = this.selectedSet;
                // allSelected starts true, so a group with no items counts as fully selected and
                // goes to the remove loop, which changes nothing.
                boolean allSelected = true;
                Iterator checkIterator = items.iterator();
                while (checkIterator.hasNext()) {
                    // The first unselected code ends the scan. With "US" selected and items "US"
                    // and "UK", the check stops at "UK" and the add branch runs.
                    if (!selected.contains(((ItemEntry) checkIterator.next()).first)) {
                        allSelected = false;
                        break;
                    }
                }
                if (!allSelected) {
                    // Select every missing code, skipping the excluded ones
                    Iterator addIterator = items.iterator();
                    while (addIterator.hasNext()) {
                        String code = (String) ((ItemEntry) addIterator.next()).first;
                        boolean excluded = false;
                        Iterator excludedIterator = OnboardingScreensKt.nonCountryKeywords.iterator();
                        while (excludedIterator.hasNext()) {
                            String excludedCode = (String) excludedIterator.next();
                            // The code is upper-cased with Locale.ROOT and matched
                            // case-sensitively, so a keyword excludes a code only if it appears in
                            // the upper-cased code exactly as written.
                            String upperCode = code.toUpperCase(Locale.ROOT);
                            if (StringsKt.contains(upperCode, excludedCode, false)) {
                                excluded = true;
                                break;
                            }
                        }
                        // Codes already present are skipped, so the add pass never adds the same
                        // code twice.
                        if (!selected.contains(code) && !excluded) {
                            selected.add(code);
                        }
                    }
                    return DefaultSentinel.INSTANCE;
                }
                // Reached only when every code was selected. Each one is then removed, including
                // any the add pass would have excluded.
                Iterator removeIterator = items.iterator();
                while (removeIterator.hasNext()) {
                    selected.remove((String) ((ItemEntry) removeIterator.next()).first);
                }
                return DefaultSentinel.INSTANCE;
        }
    }
}
