package app.player;

import java.util.ArrayList;
import java.util.List;

/** The extra lines (accounts) multi view adds to the subscription's own streams. */
public final class StateUpdater {
    private static final List extraAccounts = new ArrayList();

    private StateUpdater() {
    }

    public static final List extraAccounts() {
        return extraAccounts;
    }
}
