/*
 * Builds two lookup sets from the given channels, one of epg ids and one of normalized and compact
 * names. It passes them, together with the account, the view model's cacheDir and includeHidden,
 * to RaceInfoSource.buildRaceInfo. If that build throws, n2.n_2.a is returned in place of its
 * result.
 */
package app.catalog;

import app.sports.Channel;
import app.sports.RaceInfoSource;
import app.sports.XtreamAccount;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RaceInfoLoader extends u2.i_2 implements B2.e_2 {
    public final ArrayList channels;
    public final boolean includeHidden;
    public final XtreamAccount account;
    public final GuideViewModel viewModel;

    public RaceInfoLoader(ArrayList channels, XtreamAccount account, GuideViewModel viewModel, boolean includeHidden, s2.d_2 continuation) {
        super(2, continuation);
        this.channels = channels;
        this.account = account;
        this.viewModel = viewModel;
        this.includeHidden = includeHidden;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((RaceInfoLoader) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new RaceInfoLoader(channels, account, viewModel, includeHidden, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        ArrayList requestedEpgIds = new ArrayList();
        Iterator iterator = channels.iterator();
        while (iterator.hasNext()) {
            final var channel = (Channel) iterator.next();
            String epgId = channel.epgId;
            // A channel without an epg id is left out of the epg set but still adds to the name
            // index.
            if (epgId != null) {
                requestedEpgIds.add(epgId);
            }
        }
        Set requestedEpgIdSet = o2.m_2.H0(requestedEpgIds);
        // Sized at twice the channel count; each channel can add up to two names, a normalized one
        // and a compact one.
        Set channelNameIndex = new HashSet(channels.size() * 2);
        for (Channel channel : (ArrayList<Channel>) channels) {
            final var normalized = RaceInfoSource.normalizeName(channel.rawName);
            if (normalized != null) {
                channelNameIndex.add(normalized);
            }
            // Very short compact names are too ambiguous to match on
            String compact = RaceInfoSource.compactName(channel.rawName);
            // E.g. a compact name of length 2 is dropped while one of length 3 is kept. The
            // normalized name is added whatever its length, provided it is not null.
            if (compact.length() <= 2) {
                compact = null;
            }
            if (compact != null) {
                channelNameIndex.add(compact);
            }
        }
        Object matches;
        try {
            matches = RaceInfoSource.buildRaceInfo(account, viewModel.cacheDir, includeHidden, requestedEpgIdSet, channelNameIndex);
        } catch (Exception e) {
            matches = n2.n_2.a;
        }
        return matches;
    }
}
