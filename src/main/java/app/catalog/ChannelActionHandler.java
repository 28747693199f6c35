/*
 * Routes a single-argument callback to a HomeViewModel according to the kind value fixed at
 * construction. Each case casts the argument to the type it expects and then reads the view
 * model's state or calls one of its methods, often wrapping the work in an action object passed to
 * launchAction. Case 0 returns a channel id or null, cases 22 and default return new objects built
 * around the view model, and every other case returns n2.n_2.a after its side effect. Several
 * kinds share an identical body, so callers can give them distinct kinds that behave alike.
 */
package app.catalog;

import app.image.painter.MappingFunction;
import app.player.PlayerListener;
import app.sports.Channel;
import app.sports.ChannelSelection;
import app.sports.LocaleCodes;
import app.sports.Movie;
import app.sports.SavedItem;
import app.sports.Series;
import app.ui.bridge.BridgeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** One callback class shared by several view-model actions; {@link #kind} picks the action. */
public final class ChannelActionHandler implements B2.c_2 {
    /**
     * Set once in the constructor and never changed. A kind outside 0 to 22 reaches the default
     * branch, and a kind paired with the wrong argument type fails at that case's cast with a
     * ClassCastException.
     */
    public final int kind;
    /**
     * The single view model that every case reads from or calls; cases 0 and 6 read its
     * guideChannels list.
     */
    public final HomeViewModel viewModel;

    public ChannelActionHandler(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        Set updatedHidden;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Channel id for a channel number, or null when no channel has it.
                int number = ((Integer) obj).intValue();
                // Linear scan of the guide in its own order, so the first channel with the number
                // wins when several share it. For example, number 5 against channels numbered
                // null, 5 and 5 picks the second channel, and channels with a null number never
                // match.
                Iterator it = homeViewModel.guideChannels.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    Integer num = ((Channel) match).number;
                    if (num != null && num.intValue() == number) {
                        break;
                    }
                }
                Channel channel = (Channel) match;
                // The result is null both when no channel matched and when the matched channel's
                // own id is null.
                return channel != null ? channel.id : null;
            case 1:
                SavedItem savedItem = (SavedItem) obj;
                C2.k_2.e("r", savedItem);
                // The saved item's start position goes along with its url, so playback can begin
                // at that point.
                homeViewModel.openSavedItem(savedItem.url, savedItem.startsAt);
                return n2.n_2.a;
            case 2:
                Channel channel3 = (Channel) obj;
                C2.k_2.e("channel", channel3);
                // Cases 2 and 4 run the same code, as do cases 3 and 5.
                homeViewModel.addHistory(channel3);
                return n2.n_2.a;
            case 3:
                Channel channel4 = (Channel) obj;
                C2.k_2.e("channel", channel4);
                homeViewModel.toggleFavourite(channel4);
                return n2.n_2.a;
            case 4:
                Channel channel5 = (Channel) obj;
                C2.k_2.e("channel", channel5);
                homeViewModel.addHistory(channel5);
                return n2.n_2.a;
            case 5:
                Channel channel6 = (Channel) obj;
                C2.k_2.e("channel", channel6);
                homeViewModel.toggleFavourite(channel6);
                return n2.n_2.a;
            case 6:
                ChannelSelection channelSelection = (ChannelSelection) obj;
                C2.k_2.e("it", channelSelection);
                Iterable list = homeViewModel.guideChannels;
                // Group the guide channels by their group name.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // A LinkedHashMap keeps the groups in the order they first appear in the guide,
                // and each bucket keeps its channels in guide order. A null group name is a valid
                // key here.
                for (Object item : list) {
                    String group = ((Channel) item).group;
                    Object bucket = linkedHashMap.get(group);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        linkedHashMap.put(group, bucket);
                    }
                    ((List) bucket).add(item);
                }
                Collection keySet = linkedHashMap.keySet();
                Collection hidden = (Collection) ((LibraryState) homeViewModel.guideState.getValue()).hidden;
                // When the current hidden set is empty, the full set of group names stands in for
                // it. For example, with nothing hidden and groups News and Sports, the check below
                // runs against {News, Sports}.
                Set set = (Set) (!hidden.isEmpty() ? hidden : keySet);
                Iterable iterable2;
                ArrayList arrayList = new ArrayList(o2.o_2.a0(iterable2 = channelSelection.entries));
                for (n2.g entry : (Iterable<n2.g>) iterable2) {
                    // Collects the d value of each selection entry as a String. These are the keys
                    // tested against the set below.
                    arrayList.add((String) entry.d);
                }
                Iterable iterable3 = o2.m_2.H0(arrayList);
                // If any selected key is already in the set, remove them all; otherwise add the selection's codes.
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    Iterator it3 = iterable3.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            updatedHidden = o2.D_2.R(set, LocaleCodes.codesOf(channelSelection));
                            break;
                        }
                        // The scan stops at the first selected key found in the set, and the P
                        // branch then receives the whole selection, not only that key.
                        if (set.contains((String) it3.next())) {
                            updatedHidden = o2.D_2.P(set, iterable3);
                            break;
                        }
                    }
                } else {
                    // An empty selection skips the scan entirely and reaches the same R branch as
                    // a selection with no key in the set.
                    updatedHidden = o2.D_2.R(set, LocaleCodes.codesOf(channelSelection));
                }
                // The computed set becomes the new hidden categories, passed together with the
                // current hiddenChannelsFlow value.
                homeViewModel.setHiddenCategories(o2.m_2.H0(updatedHidden), (Set) homeViewModel.hiddenChannelsFlow.flow.getValue());
                return n2.n_2.a;
            case 7:
                String str = (String) obj;
                C2.k_2.e("it", str);
                // Cases 7 and 20 are identical, as are 8 and 21. The final constructor argument
                // (4, 3 or 2 in case 9) is the only difference between these FavMovieAction
                // launches.
                homeViewModel.launchAction(new FavMovieAction(homeViewModel, str, null, 4));
                return n2.n_2.a;
            case 8:
                String str2 = (String) obj;
                C2.k_2.e("it", str2);
                homeViewModel.launchAction(new FavMovieAction(homeViewModel, str2, null, 3));
                return n2.n_2.a;
            case 9:
                Movie movie = (Movie) obj;
                C2.k_2.e("it", movie);
                String buildUrl = movie.buildUrl();
                C2.k_2.e("url", buildUrl);
                homeViewModel.launchAction(new FavMovieAction(homeViewModel, buildUrl, null, 2));
                // Cases 9 and 10 call scheduleReload straight after launchAction, while the other
                // favourite cases do not.
                homeViewModel.scheduleReload();
                return n2.n_2.a;
            case 10:
                Series series = (Series) obj;
                C2.k_2.e("it", series);
                homeViewModel.launchAction(new FavSeriesAction(homeViewModel, series.name, null));
                homeViewModel.scheduleReload();
                return n2.n_2.a;
            case 11:
                String str3 = (String) obj;
                C2.k_2.e("it", str3);
                homeViewModel.launchAction(new SearchTextAction(homeViewModel, str3, null));
                return n2.n_2.a;
            case 12:
                Movie movie2 = (Movie) obj;
                C2.k_2.e("it", movie2);
                homeViewModel.saveMovie(movie2);
                return n2.n_2.a;
            case 13:
                String str4 = (String) obj;
                C2.k_2.e("it", str4);
                homeViewModel.launchAction(new SearchTextAction(homeViewModel, str4, null));
                return n2.n_2.a;
            case 14:
                Series series2 = (Series) obj;
                C2.k_2.e("it", series2);
                homeViewModel.saveSeries(series2);
                return n2.n_2.a;
            case 15:
                Movie movie3 = (Movie) obj;
                C2.k_2.e("it", movie3);
                homeViewModel.saveMovie(movie3);
                return n2.n_2.a;
            case 16:
                Series series3 = (Series) obj;
                C2.k_2.e("it", series3);
                homeViewModel.saveSeries(series3);
                return n2.n_2.a;
            case 17:
                Channel channel7 = (Channel) obj;
                C2.k_2.e("channel", channel7);
                // A refresh is launched only for a channel with no epg yet, so repeated calls on a
                // loaded channel do nothing.
                if (channel7.epg == null) {
                    homeViewModel.launchAction(new ChannelRefreshAction(0, homeViewModel, channel7, null));
                }
                return n2.n_2.a;
            case 18:
                String str5 = (String) obj;
                C2.k_2.e("zip", str5);
                // Each call builds its own MappingFunction(9) and hands it to a new ZipLookupTask,
                // which M2.E_2.v starts with the scope from androidx.lifecycle.P_2.h. Cases 18 and
                // 19 are identical.
                MappingFunction mappingFunction = new MappingFunction(9);
                M2.E_2.v(androidx.lifecycle.P_2.h(homeViewModel), null, null, new ZipLookupTask(homeViewModel, str5, mappingFunction, null), 3);
                return n2.n_2.a;
            case 19:
                String str6 = (String) obj;
                C2.k_2.e("zip", str6);
                MappingFunction mappingFunction2 = new MappingFunction(9);
                M2.E_2.v(androidx.lifecycle.P_2.h(homeViewModel), null, null, new ZipLookupTask(homeViewModel, str6, mappingFunction2, null), 3);
                return n2.n_2.a;
            case 20:
                String str7 = (String) obj;
                C2.k_2.e("it", str7);
                homeViewModel.launchAction(new FavMovieAction(homeViewModel, str7, null, 4));
                return n2.n_2.a;
            case 21:
                String str8 = (String) obj;
                C2.k_2.e("it", str8);
                homeViewModel.launchAction(new FavMovieAction(homeViewModel, str8, null, 3));
                return n2.n_2.a;
            case 22:
                C2.k_2.e("$this$DisposableEffect", (L.I_2) obj);
                // Unlike the other cases, these two return a new object tied to the view model:
                // PlayerListener here, and BridgeDisposable with code 3 in the default branch.
                return new PlayerListener(homeViewModel);
            default:
                C2.k_2.e("$this$DisposableEffect", (L.I_2) obj);
                return new BridgeDisposable(3, homeViewModel);
        }
    }
}
