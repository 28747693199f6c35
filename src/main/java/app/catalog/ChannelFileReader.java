/*
 * Builds per-account channel lists from the cache files in the view model's cacheDir. For each
 * LineupSource whose url parses as an Xtream address, it reads that account's cached channel file
 * and keeps only the channels that pass two checks. An account adds nothing when its url does not
 * parse, cacheDir is null or the cache read returns null. The surviving lists are passed to
 * o2.o_2.b0.
 */
package app.catalog;

import app.sports.Channel;
import app.sports.LineupSource;
import app.sports.LocaleCodes;
import app.sports.XtreamClient;
import app.util.ChannelCacheReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ChannelFileReader extends u2.i_2 implements B2.e_2 {
    public final List channelRefs;
    public final GuideViewModel viewModel;

    public ChannelFileReader(List channelRefs, GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.channelRefs = channelRefs;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ChannelFileReader) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new ChannelFileReader(channelRefs, viewModel, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        ArrayList groupLists = new ArrayList();
        for (LineupSource ref : (List<LineupSource>) this.channelRefs) {
            final var parsed = XtreamClient.parseXtreamUrl(ref.url);
            ArrayList groups = null;
            if (parsed != null) {
                final File dir = viewModel.cacheDir;
                Iterable raw = null;
                if (dir != null) {
                    // Cached channel list of this account, accepted at any age
                    raw = ChannelCacheReader.readChannelCache(new File(dir, XtreamClient.accountCacheKey(parsed).concat("-channels.bin")), Long.MAX_VALUE);
                }
                if (raw != null) {
                    ArrayList destination = new ArrayList();
                    for (Object o : raw) {
                        Object element = o;
                        final var ch = (Channel) element;
                        // A channel stays only if LocaleCodes knows its group and XtreamClient
                        // considers it visible; e.g. a cached list of 10 channels in which 3 fail
                        // either check yields a list of 7.
                        if (LocaleCodes.isKnownGroup(ch.group) && XtreamClient.isVisibleChannel(ch)) {
                            destination.add(element);
                        }
                    }
                    groups = destination;
                }
            }
            // An account whose cached list is empty after filtering is still added as an empty
            // list, unlike an account with no cache at all.
            if (groups != null) {
                groupLists.add(groups);
            }
        }
        return o2.o_2.b0(groupLists);
    }
}
