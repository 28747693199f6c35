package keys;

import app.sports.Channel;
import app.sports.EventItem;
import app.sports.NewsRecord;

/** Lazy-list keys of the player's lists by kind: 13 a game (its label or name), 3 a news story (its title), 23 a channel (its key). */
public final class KeySelector implements B2.c_2 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (kind == 13) {
            return ((EventItem) item).displayName();
        }
        if (kind == 3) {
            return "news-" + ((NewsRecord) item).title;
        }
        return ((Channel) item).key;
    }
}
