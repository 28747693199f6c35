package app.catalog;

import java.util.List;

/** Screen.Player under a name the Java files give it: (channels, index, returnTo, isCatchup, program, default mask). */
public final class ListState extends Screen.Player {
    public ListState(List channels, int index, Object returnTo, boolean isCatchup, Object program, int mask) {
        super(channels, index, (mask & 4) != 0 ? null : (Route) returnTo, (mask & 8) != 0 ? false : isCatchup,
                (mask & 16) != 0 ? null : program);
    }
}
