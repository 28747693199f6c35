package app.player;

import app.sports.Channel;
import java.util.List;
import java.util.Set;

/**
 * A row of the player's channel list: resting on it previews the channel (onPreviewFocus), OK
 * chooses it (onChannelSelected), left and right switch to the favourites (onToggleFavorite). The
 * row of the channel playing carries the list's focus requester.
 */
public final class ListRow implements B2.g {
    public final List channels;
    public final model.ListContext current;
    public final Set favorites;
    public final B2.c_2 onChannelSelected;
    public final B2.c_2 onToggleFavorite;
    public final B2.c_2 onPreviewFocus;
    public final c0.o_2 focusRequester;

    public ListRow(List channels, model.ListContext current, Set favorites, B2.c_2 onChannelSelected, B2.c_2 onToggleFavorite,
            B2.c_2 onPreviewFocus, c0.o_2 focusRequester) {
        this.channels = channels;
        this.current = current;
        this.favorites = favorites;
        this.onChannelSelected = onChannelSelected;
        this.onToggleFavorite = onToggleFavorite;
        this.onPreviewFocus = onPreviewFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        Channel channel = (Channel) channels.get(index);
        boolean isCurrent = C2.k_2.a(channel.id, ((Channel) current).id);
        PlayerRowsKt.ChannelListRow(channel, isCurrent, favorites.contains(channel.url) || favorites.contains(channel.id),
                onChannelSelected, onToggleFavorite, onPreviewFocus, isCurrent ? focusRequester : null,
                L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
