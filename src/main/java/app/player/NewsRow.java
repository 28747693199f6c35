/*
 * Draws one news story per list index as an action card with its headline, and keeps the open
 * story in the shared newsState holder, so opening one story replaces whichever was open before.
 */
package app.player;

import app.sports.NewsRecord;
import java.util.List;

/** A news story of a game: its headline; chosen, it becomes the open story (newsState) and shows its link. */
public final class NewsRow implements B2.g {
    public final L.b0_2 newsState;
    public final List news;

    public NewsRow(int kind, L.b0_2 newsState, List news) {
        this.newsState = newsState;
        this.news = news;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        NewsRecord story = (NewsRecord) news.get(((Number) indexObject).intValue());
        // A story counts as open only when it equals the value in newsState, so a null value
        // leaves no story open.
        boolean open = story.equals(newsState.getValue());
        SportsRowsKt.ActionCard(story.title, () -> {
            // Choosing the open story clears the state; choosing any other sets it, e.g. with A
            // open, choosing B opens B and closes A.
            newsState.setValue(open ? null : story);
            return n2.n_2.a;
        }, composer, 0);
        if (open && story.url != null) {
            PlayerRowsKt.ListText(story.url, composer, 0);
        }
        return n2.n_2.a;
    }
}
