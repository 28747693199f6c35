package app.player;

import java.util.ArrayList;
import java.util.List;

/** The extra lines (accounts) multi view adds to the subscription's own streams: those added to this television (readLines). */
public final class StateUpdater {
    private static volatile List extraAccounts = new ArrayList();

    private StateUpdater() {
    }

    public static final List extraAccounts() {
        return extraAccounts;
    }

    public static void setExtraAccounts(List lines) {
        extraAccounts = lines;
    }
}
