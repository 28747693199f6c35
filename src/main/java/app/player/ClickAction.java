/*
 * Holds one click handler whose behaviour is picked by mode, with three loosely typed slots whose
 * meaning changes per mode. Mode 0 routes a Channel by the current CategoryFilter, and modes 1 and
 * 2 record a title on a FilterState and pass on a Movie or Series. Any other mode sends a
 * TextItem's text to one of two callbacks, chosen by a boolean state.
 */
package app.player;

import java.util.List;

import app.catalog.GuideViewModel;
import app.sports.CategoryFilter;
import app.sports.Channel;
import app.sports.Movie;
import app.sports.Series;
import app.sports.TextItem;

public final class ClickAction implements B2.a {
    public final int mode;
    public final Object value;
    public final Object textOrCallback;
    public final Object callbackOrState;
    public final Object stateOrCallback;

    /**
     * This constructor is fixed to mode 3, which falls into the default branch of a().
     */
    public ClickAction(TextItem value, B2.c_2 textOrCallback, B2.c_2 callbackOrState, L.b0_2 stateOrCallback) {
        this.mode = 3;
        this.value = value;
        this.textOrCallback = textOrCallback;
        this.callbackOrState = callbackOrState;
        this.stateOrCallback = stateOrCallback;
    }

    @Override
    public final Object a() {
        n2.n_2 unit = n2.n_2.a;
        Object callbackOrState = this.callbackOrState;
        Object textOrCallback = this.textOrCallback;
        Object value = this.value;
        Object stateOrCallback = this.stateOrCallback;
        switch (this.mode) {
            // In the Favorites category the channel is written into the callbackOrState state; in
            // every other category it goes to GuideViewModel.addHistory instead.
            case 0: {
                CategoryFilter category = (CategoryFilter) ((L.b0_2) stateOrCallback).getValue();
                CategoryFilter favorites = CategoryFilter.Favorites;
                Channel channel = (Channel) value;
                if (category == favorites) {
                    ((L.b0_2) callbackOrState).setValue(channel);
                } else {
                    ((GuideViewModel) textOrCallback).addHistory(channel);
                }
                return unit;
            }
            // Modes 1 and 2 differ only in casting the payload to Movie or Series. A null
            // FilterState skips the title update, but the callback still runs.
            case 1: {
                FilterState filterState = (FilterState) value;
                if (filterState != null) {
                    filterState.title = (String) textOrCallback;
                }
                ((B2.c_2) stateOrCallback).invoke((Movie) callbackOrState);
                return unit;
            }
            case 2: {
                FilterState filterState = (FilterState) value;
                if (filterState != null) {
                    filterState.title = (String) textOrCallback;
                }
                ((B2.c_2) stateOrCallback).invoke((Series) callbackOrState);
                return unit;
            }
            default: {
                L.Z0_2 readableState = (L.b0_2) stateOrCallback;
                boolean enabled = (Boolean) readableState.getValue();
                String text = ((TextItem) value).text;
                // When the state reads true, textOrCallback receives the text unless C2.k_2.a
                // matches it with the empty string. When it reads false, callbackOrState receives
                // the text with no such check.
                if (enabled) {
                    if (!C2.k_2.a(text, "")) {
                        ((B2.c_2) textOrCallback).invoke(text);
                    }
                } else {
                    ((B2.c_2) callbackOrState).invoke(text);
                }
                return unit;
            }
        }
    }

    /**
     * Parameter order differs from the field declaration order: the third argument becomes
     * stateOrCallback and the fourth becomes callbackOrState.
     */
    public ClickAction(Object value, Object textOrCallback, Object stateOrCallback, Object callbackOrState, int mode) {
        this.mode = mode;
        this.value = value;
        this.textOrCallback = textOrCallback;
        this.stateOrCallback = stateOrCallback;
        this.callbackOrState = callbackOrState;
    }
}
