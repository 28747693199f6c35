/*
 * Handles one kind of UI event against a HomeViewModel and a shared state holder, chosen by the
 * kind set at construction; every branch returns the unit n2.n_2.a. Kinds 0 to 3 turn a timed item
 * into a recording request. They look in the holder's list for a saved item with the same channel
 * name and start time, and call scheduleRecording when one exists or scheduleChannelRecording
 * otherwise. Kinds 4 to 9 open a movie or series and store a detail state. Kind 10 may open the TV
 * Guide stream, and the default kind submits a new PIN.
 */
package app.catalog;

import app.player.SessionFlags;
import app.sports.Channel;
import app.sports.EventItem;
import app.sports.Movie;
import app.sports.QueryResult;
import app.sports.SavedItem;
import app.sports.Series;
import app.sports.TonightPick;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EventHandler implements B2.c_2 {

    /**
     * The holder's value type follows the kind. It is a list of SavedItem for 0 to 3 and is
     * written with a MovieDetail or SeriesDetail for 4 to 9. It is a ChannelsState for 10 and a
     * Boolean for the default.
     */
    public final int kind;
    public final HomeViewModel viewModel;
    public final L.b0_2 stateFlow;

    public EventHandler(HomeViewModel homeViewModel, L.b0_2 state, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
        this.stateFlow = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QueryResult entry = (QueryResult) obj;
                C2.k_2.e("entry", entry);
                Number timestamp = entry.timestamp;
                // An entry without a timestamp is ignored, because there is no start time to match
                // or schedule.
                if (timestamp != null) {
                    long jLongValue = timestamp.longValue();
                    List list = (List) this.stateFlow.getValue();
                    boolean z = list instanceof Collection;
                    HomeViewModel repo = this.viewModel;
                    Channel info = entry.channel;
                    boolean alreadySaved = false;
                    // An empty saved list skips the search and goes straight to
                    // scheduleChannelRecording.
                    if (!z || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            SavedItem saved = (SavedItem) it.next();
                            // Both the channel name and the start must match. For example, a saved
                            // item on the same channel one minute later does not count, so a new
                            // recording is requested.
                            if (C2.k_2.a(saved.channelName, info.name) && saved.startMillis == jLongValue) {
                                alreadySaved = true;
                                break;
                            }
                        }
                        if (alreadySaved) {
                            repo.scheduleRecording(info.name, jLongValue);
                            return n2.n_2.a;
                        }
                    }
                    // The query text from the entry is passed along with the channel and the start
                    // time.
                    repo.scheduleChannelRecording(info, entry.query, jLongValue);
                }
                return n2.n_2.a;
            case 1:
                TonightPick pick = (TonightPick) obj;
                C2.k_2.e("pick", pick);
                Number numParseTimeOfDay = FilterSupportKt.parseTimeOfDay(pick.startsAt);
                if (numParseTimeOfDay != null) {
                    // A pick whose start is at or before the current time is dropped, so only
                    // future starts are scheduled. For example, a start equal to
                    // System.currentTimeMillis() is already too late.
                    if (numParseTimeOfDay.longValue() <= System.currentTimeMillis()) {
                        numParseTimeOfDay = null;
                    }
                    if (numParseTimeOfDay != null) {
                        long jLongValue2 = numParseTimeOfDay.longValue();
                        List list2 = (List) this.stateFlow.getValue();
                        boolean z3 = list2 instanceof Collection;
                        HomeViewModel repo2 = this.viewModel;
                        // The pick's channelUrl is the second field of the Channel built below.
                        String str = pick.channelUrl;
                        boolean alreadySaved = false;
                        if (!z3 || !list2.isEmpty()) {
                            Iterator it2 = list2.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                SavedItem saved2 = (SavedItem) it2.next();
                                // Matching uses the pick's channel name, because no Channel object
                                // exists yet at this point.
                                if (C2.k_2.a(saved2.channelName, pick.channelName) && saved2.startMillis == jLongValue2) {
                                    alreadySaved = true;
                                    break;
                                }
                            }
                            if (alreadySaved) {
                                repo2.scheduleRecording(pick.channelName, jLongValue2);
                                return n2.n_2.a;
                            }
                        }
                        // A minimal Channel is built from the pick's name and URL so that the same
                        // scheduling call as the other kinds can be used. The pick's title is
                        // passed as the text argument.
                        repo2.scheduleChannelRecording(new Channel(pick.channelName, str, null, null, null,
                                false, null, null, null, 0, 1020), pick.title, jLongValue2);
                    }
                }
                return n2.n_2.a;
            case 2:
                EventItem game = (EventItem) obj;
                C2.k_2.e("game", game);
                Channel info2 = game.channel;
                // A game without a channel or without a start time is ignored.
                if (info2 != null) {
                    Long l = game.startMillis;
                    if (l != null) {
                        long jLongValue3 = l.longValue();
                        List list3 = (List) this.stateFlow.getValue();
                        boolean z5 = list3 instanceof Collection;
                        HomeViewModel repo3 = this.viewModel;
                        if (!z5 || !list3.isEmpty()) {
                            Iterator it3 = list3.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                SavedItem saved3 = (SavedItem) it3.next();
                                if (C2.k_2.a(saved3.channelName, info2.name) && saved3.startMillis == jLongValue3) {
                                    // Here a match returns from inside the loop instead of setting
                                    // a flag as kinds 0 and 1 do; the effect is the same.
                                    repo3.scheduleRecording(info2.name, l.longValue());
                                    return n2.n_2.a;
                                }
                            }
                        }
                        // game.startTime() supplies the text argument here, where kind 0 used the
                        // query.
                        repo3.scheduleChannelRecording(
                                info2, game.startTime(), l.longValue());
                    }
                }
                return n2.n_2.a;
            case 3:
                // Identical to kind 2 step for step, so the two branches behave the same for any
                // game.
                EventItem game2 = (EventItem) obj;
                C2.k_2.e("game", game2);
                Channel info3 = game2.channel;
                if (info3 != null) {
                    Long l2 = game2.startMillis;
                    if (l2 != null) {
                        long jLongValue4 = l2.longValue();
                        List list4 = (List) this.stateFlow.getValue();
                        boolean z6 = list4 instanceof Collection;
                        HomeViewModel repo4 = this.viewModel;
                        if (!z6 || !list4.isEmpty()) {
                            Iterator it4 = list4.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                SavedItem saved4 = (SavedItem) it4.next();
                                if (C2.k_2.a(saved4.channelName, info3.name) && saved4.startMillis == jLongValue4) {
                                    repo4.scheduleRecording(info3.name, l2.longValue());
                                    return n2.n_2.a;
                                }
                            }
                        }
                        repo4.scheduleChannelRecording(
                                info3, game2.startTime(), l2.longValue());
                    }
                }
                return n2.n_2.a;
            case 4:
                Movie movie = (Movie) obj;
                C2.k_2.e("movie", movie);
                // Each of kinds 4 to 9 opens the item first and then stores a detail state that
                // pairs it with a fixed singleton. These are DefaultState for 4 and 5, IdleState
                // for 6, LoadingState for 7, and EmptyState for 8 and 9.
                this.viewModel.openMovie(movie);
                this.stateFlow.setValue(new MovieDetail(movie, DefaultState.INSTANCE));
                return n2.n_2.a;
            case 5:
                Series series = (Series) obj;
                C2.k_2.e("series", series);
                this.viewModel.openSeries(series);
                this.stateFlow.setValue(new SeriesDetail(series, DefaultState.INSTANCE));
                return n2.n_2.a;
            case 6:
                Movie movie2 = (Movie) obj;
                C2.k_2.e("movie", movie2);
                this.viewModel.openMovie(movie2);
                this.stateFlow.setValue(new MovieDetail(movie2, IdleState.INSTANCE));
                return n2.n_2.a;
            case 7:
                Series series2 = (Series) obj;
                C2.k_2.e("series", series2);
                this.viewModel.openSeries(series2);
                this.stateFlow.setValue(new SeriesDetail(series2, LoadingState.INSTANCE));
                return n2.n_2.a;
            case 8:
                Movie movie3 = (Movie) obj;
                C2.k_2.e("movie", movie3);
                this.viewModel.openMovie(movie3);
                this.stateFlow.setValue(new MovieDetail(movie3, EmptyState.INSTANCE));
                return n2.n_2.a;
            case 9:
                Series series3 = (Series) obj;
                C2.k_2.e("series", series3);
                this.viewModel.openSeries(series3);
                this.stateFlow.setValue(new SeriesDetail(series3, EmptyState.INSTANCE));
                return n2.n_2.a;
            case 10:
                List list5 = (List) obj;
                C2.k_2.e("chans", list5);
                L.Z0_2 channelsState = this.stateFlow;
                // The guide stream is opened only while the channel state is both empty and not
                // loading. Channels already present, or a load under way, block it.
                if (((ChannelsState) channelsState.getValue()).channels.isEmpty() && !((ChannelsState) channelsState.getValue()).loading) {
                    this.viewModel.openChannelStream("TV Guide", list5, null);
                }
                return n2.n_2.a;
            default:
                L.b0_2 pinDialogState = this.stateFlow;
                HomeViewModel repo5 = this.viewModel;
                String newPin = (String) obj;
                C2.k_2.e("newPin", newPin);
                // The new PIN is handed to M2.E_2.v inside a PinCoroutine. pinVerified is set to
                // true and the dialog holder to false in this same call, whatever that coroutine
                // does afterwards.
                M2.E_2.v(androidx.lifecycle.P_2.h(repo5), null, null, new PinCoroutine(repo5, newPin, null), 3);
                SessionFlags.pinVerified = true;
                pinDialogState.setValue(Boolean.FALSE);
                return n2.n_2.a;
        }
    }
}
