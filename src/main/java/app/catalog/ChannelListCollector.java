/*
 * Rebuilds the guide's LibraryState from the view model's guideChannels, hands it to guideState.k,
 * then passes a new RefreshLoop for the view model to M2.E_2.v. Channels go through a chain of
 * filters: hidden ids, hidden numbers, a rawName test against "#", renaming, and ExcludedIds
 * numbers. After that they are grouped by Channel.group. The group keys in channelIds narrow which
 * groups become items, with a fallback to every group when that leaves nothing or mostly unknown
 * keys. Group counts come from the unfiltered guideChannels instead.
 */
package app.catalog;

import app.sports.SortComparator;
import app.sports.Channel;
import app.sports.ChannelGroups;
import app.sports.ExcludedIds;
import app.sports.LocaleCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelListCollector extends u2.i_2 implements B2.e_2 {
    public final GuideViewModel viewModel;
    /**
     * Selected group names, matched against Channel.group keys; an empty set applies no group
     * filter.
     */
    public final Set channelIds;
    /**
     * Passed into the new state, but forced to false when the selection falls back to all groups.
     */
    public final boolean refreshing;
    /**
     * Passed unchanged as the first value given to LibraryState.copy.
     */
    public final boolean includeArchived;

    public ChannelListCollector(GuideViewModel viewModel, Set channelIds, boolean refreshing, boolean includeArchived, s2.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.channelIds = channelIds;
        this.refreshing = refreshing;
        this.includeArchived = includeArchived;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ChannelListCollector copy = (ChannelListCollector) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        boolean refreshing = this.refreshing;
        boolean includeArchived = this.includeArchived;
        return new ChannelListCollector(viewModel, channelIds, refreshing, includeArchived, completion);
    }

    @Override
    public final Object q(Object result) {
        int one = 1;
        d0.d_2.M(result);
        // Hidden ids, hidden numbers and renames are read once here, so values sent to these flows
        // later are not used by this run. Hidden ids are compared with Channel.id.
        Set hiddenIds = (Set) this.viewModel.hiddenChannelsFlow.flow.getValue();
        Set hiddenNumbers = (Set) this.viewModel.hiddenNumbersState.getValue();
        Map nameOverrides = (Map) this.viewModel.channelRenamesFlow.flow.getValue();
        Iterable iterable = this.viewModel.guideChannels;
        ArrayList destination = new ArrayList<>();
        for (Object element : iterable) {
            Object channelItem;
            Object channelRef = channelItem = element;
            if (!hiddenIds.contains(((Channel) channelItem).id)) destination.add(channelRef);
        }
        ArrayList destination2 = new ArrayList<>();
        for (Object element : destination) {
            Object channelItem;
            Object channelRef = channelItem = element;
            Channel channel = (Channel) channelItem;
            // When no numbers are hidden the lookup is skipped. A channel with no number is never
            // removed by this step.
            if (!hiddenNumbers.isEmpty()) {
                Integer number = channel.number;
                if (number != null && hiddenNumbers.contains(number)) continue;
            }
            destination2.add(channelRef);
        }
        ArrayList destination3 = new ArrayList<>();
        for (Object element : destination2) {
            Object channelItem;
            Object channelRef = channelItem = element;
            // The test uses rawName and runs before any rename is applied.
            if (!K2.r_2.j0(K2.k_2.a1(((Channel) channelItem).rawName).toString(), "#", false)) destination3.add(channelRef);
        }
        ArrayList renamedChannels = new ArrayList<>(o2.o_2.a0(destination3));
        for (Channel channel : (ArrayList<Channel>) destination3) {
            String overrideName = (String) nameOverrides.get(channel.id);
            Channel renamedChannel;
            // A user rename takes precedence. Otherwise the name comes from
            // LocaleCodes.displayName, or from LocaleCodes.fallbackName when that returns null.
            // Every channel is copied, so renamedChannels keeps the size and order of
            // destination3.
            if (overrideName != null) {
                renamedChannel = Channel.copy(channel, overrideName, null, null, 1022);
            } else {
                String fallback = LocaleCodes.displayName(channel.rawName);
                if (fallback == null) {
                    fallback = LocaleCodes.fallbackName(channel.rawName);
                }
                renamedChannel = Channel.copy(channel, fallback, null, null, 1022);
            }
            renamedChannels.add(renamedChannel);
        }
        ArrayList channelsToShow;
        // When ExcludedIds.ids is empty the renamed list itself is reused, so channelsToShow and
        // renamedChannels are then the same object.
        if (!ExcludedIds.ids.isEmpty()) {
            channelsToShow = new ArrayList<>();
            for (Object element : renamedChannels) {
                Object channelItem;
                Object channelRef = channelItem = element;
                Channel channel = (Channel) channelItem;
                C2.k_2.e("channel", channel);
                Number number = channel.number;
                if (number != null) {
                    int intValue = number.intValue();
                    if (ExcludedIds.ids.contains(intValue)) continue;
                }
                channelsToShow.add(channelRef);
            }
        } else {
            channelsToShow = renamedChannels;
        }
        LinkedHashMap groups;
        // Both branches group channels by Channel.group in first-seen order. Only when
        // ChannelGroups.groupNames is non-empty does each group's list also pass through o2.m_2.y0
        // with SortComparator(1); its contents are never consulted, only its emptiness.
        if (!ChannelGroups.groupNames.isEmpty()) {
            LinkedHashMap destinationMap = new LinkedHashMap<>();
            Iterator iterator = channelsToShow.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object channelRef = element = iterator.next();
                String group = ((Channel) element).group;
                Object existing = destinationMap.get(group);
                if (existing == null) {
                    existing = new ArrayList<>();
                    destinationMap.put(group, existing);
                }
                ((List) existing).add(channelRef);
            }
            groups = new LinkedHashMap<>(o2.A_2.F(destinationMap.size()));
            for (Map.Entry entry : (Set<Map.Entry>) destinationMap.entrySet()) {
                groups.put(entry.getKey(), o2.m_2.y0((List) entry.getValue(), new SortComparator(one)));
            }
        } else {
            groups = new LinkedHashMap<>();
            Iterator iterator = channelsToShow.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object channelRef = element = iterator.next();
                String group = ((Channel) element).group;
                Object existing = groups.get(group);
                if (existing == null) {
                    existing = new ArrayList<>();
                    groups.put(group, existing);
                }
                ((List) existing).add(channelRef);
            }
        }
        // Counts use the full guideChannels, before hiding, renaming or exclusion; e.g. a group of
        // 12 channels with 3 hidden still reports 12.
        Iterable allChannels = this.viewModel.guideChannels;
        LinkedHashMap destinationMap2 = new LinkedHashMap<>();
        for (Object element : allChannels) {
            Object channelItem;
            Object channelRef = channelItem = element;
            String group = ((Channel) channelItem).group;
            Object existing = destinationMap2.get(group);
            if (existing == null) {
                existing = new ArrayList<>();
                destinationMap2.put(group, existing);
            }
            ((List) existing).add(channelRef);
        }
        ArrayList groupCounts = new ArrayList<>(destinationMap2.size());
        for (Map.Entry entry : (Set<Map.Entry>) destinationMap2.entrySet()) {
            String key = (String) entry.getKey();
            int size = ((List) entry.getValue()).size();
            Integer integer = new Integer(size);
            groupCounts.add(new n2.g(key, integer));
        }
        // sortedCounts holds one n2.g of group name and count per group, passed through o2.m_2.y0
        // with SortComparator(0).
        List sortedCounts = o2.m_2.y0(groupCounts, new SortComparator(0));
        Set ids = this.channelIds;
        LinkedHashMap destinationMap3 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            String key = (String) entry.getKey();
            // An empty selection keeps every group. Otherwise only groups whose key is in
            // channelIds remain.
            if (!ids.isEmpty()) {
                if (!ids.contains(key)) continue;
            }
            destinationMap3.put(entry.getKey(), entry.getValue());
        }
        List groupItems = LocaleCodes.toItemEntries(o2.z_2.I(destinationMap3));
        Iterable channelIdIterable = this.channelIds;
        int matchCount;
        // Counts selected keys that name a surviving group; e.g. 8 selected keys with 1 match
        // gives 1*4=4, less than 8, so stillResolving becomes true, while 2 matches gives 8, not
        // less, so it stays false.
        if (channelIdIterable instanceof Collection && ((Collection) channelIdIterable).isEmpty()) {
            matchCount = 0;
        } else {
            matchCount = 0;
            for (String id : (Iterable<String>) channelIdIterable) {
                if (groups.keySet().contains(id)) {
                    if (++matchCount < 0) {
                        o2.n_2.Y();
                        throw null;
                    }
                }
            }
        }
        // Fewer than a quarter of the selected keys still exist among the groups
        boolean stillResolving;
        if (!this.channelIds.isEmpty() && matchCount * 4 < this.channelIds.size()) {
            stillResolving = true;
        } else {
            stillResolving = false;
        }
        boolean refreshing = this.refreshing;
        // Show every group when the selection yields nothing usable
        if (!renamedChannels.isEmpty() && (groupItems.isEmpty() || stillResolving)) {
            // Applies only when at least one channel survived renaming, and it also clears
            // refreshing; e.g. if every selected group was filtered away, groupItems is empty and
            // all groups are shown instead.
            groupItems = LocaleCodes.toItemEntries(o2.z_2.I(groups));
            refreshing = false;
        }
        P2.c0_2 stateFlow = this.viewModel.guideState;
        LibraryState current = (LibraryState) stateFlow.getValue();
        boolean includeArchived = this.includeArchived;
        ArrayList allItems = new ArrayList<>();
        Iterator iterator = groupItems.iterator();
        while (iterator.hasNext()) o2.s_2.e0(allItems, (Iterable) ((n2.g) iterator.next()).e);
        // Fields not listed are taken from current. The bitmask argument is passed as it stands.
        LibraryState updated = LibraryState.copy(current, includeArchived, groupItems, sortedCounts, allItems, renamedChannels, null, this.channelIds, refreshing, null, null, null, null, null, 0, 0, false,
                null, 130848);
        stateFlow.getClass();
        stateFlow.k(null, updated);
        GuideViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Each run ends by handing a new RefreshLoop to M2.E_2.v, after updated has already been
        // handed to guideState.
        M2.E_2.v(androidx.lifecycle.P_2.h(viewModel), M2.M_2.a, null, new RefreshLoop(viewModel, null), 2);
        return n2.n_2.a;
    }
}
