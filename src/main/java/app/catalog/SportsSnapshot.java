package app.catalog;

import java.util.List;

/** Screen.MultiView of the channels that carry some games. */
public final class SportsSnapshot extends Screen.MultiView {
    public SportsSnapshot(List channels, List games) {
        super(channels, games);
    }
}
