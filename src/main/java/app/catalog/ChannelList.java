package app.catalog;

import java.util.List;

/** Screen.MultiView of some channels (the int is the default-argument mask: no game slots). */
public final class ChannelList extends Screen.MultiView {
    public ChannelList(int mask, List channels) {
        super(channels, kotlin.collections.CollectionsKt.emptyList());
    }
}
