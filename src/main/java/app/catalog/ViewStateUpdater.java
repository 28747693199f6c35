/*
 * Implements thirty one-argument callbacks over a single state holder, selected by caseIndex. Some
 * store a new value built from the argument: an event with Selected, Unlisted or Hidden, a user
 * name, a channel list, playback of a local file, or a Boolean taken from a result object. Others
 * read a list of SavedItem from the holder and return whether the argument matches a saved entry
 * by channel url and exact timestamp. Storing cases return n2.n_2.a, matching cases return a
 * Boolean.
 */
package app.catalog;

import android.net.Uri;
import app.player.Messages;
import app.sports.Channel;
import app.sports.EventItem;
import app.sports.NewsRecord;
import app.sports.QueryResult;
import app.sports.SavedItem;
import app.sports.TonightPick;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ViewStateUpdater implements B2.c_2 {
    public final int caseIndex;
    /**
     * What the holder contains depends on caseIndex: cases 1, 3, 4 and 7 read it as a List of
     * SavedItem, and the others overwrite it with their own value type.
     */
    public final L.b0_2 state;

    public ViewStateUpdater(L.b0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Each branch casts obj to the type it expects, so a caseIndex paired with the wrong argument
     * type fails at that cast.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // i is never changed, so file playback in cases 6 and 11 always starts at index 0.
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                EventItem eventItem = (EventItem) obj;
                C2.k_2.e("game", eventItem);
                // Cases 0, 5 and 9 store the same kind of EventSelection, with Selected, Unlisted
                // and Hidden respectively.
                this.state.setValue(new EventSelection(eventItem, Selected.INSTANCE));
                return n2.n_2.a;
            case 1:
                QueryResult queryResult = (QueryResult) obj;
                C2.k_2.e("entry", queryResult);
                // An entry without a timestamp can never match and yields false without reading
                // the holder.
                Long l = queryResult.timestamp;
                if (l != null) {
                    List list = (List) this.state.getValue();
                    // A List is always a Collection, so this only skips the scan when the list is
                    // empty, which also gives false.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SavedItem savedItem = (SavedItem) it.next();
                            // Both the channel url and the exact timestamp must match: a saved
                            // item for url u at 1000 matches an entry on u at 1000 but not one at
                            // 1001.
                            if (C2.k_2.a(savedItem.channelUrl, queryResult.channel.url) && savedItem.timestamp == l.longValue()) {
                                z = true;
                                return Boolean.valueOf(z);
                            }
                        }
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            case 2:
                String str = (String) obj;
                C2.k_2.e("name", str);
                this.state.setValue(new UserName(str));
                return n2.n_2.a;
            case 3:
                TonightPick tonightPick = (TonightPick) obj;
                C2.k_2.e("pick", tonightPick);
                // The pick's startsAt string is parsed into the timestamp to compare; when parsing
                // yields null the pick counts as not saved.
                Long parseTimeOfDay = FilterSupportKt.parseTimeOfDay(tonightPick.startsAt);
                if (parseTimeOfDay != null) {
                    List list2 = (List) this.state.getValue();
                    if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            SavedItem savedItem2 = (SavedItem) it2.next();
                            // Here the url comes straight from the pick's channelUrl rather than
                            // from a Channel object.
                            if (C2.k_2.a(savedItem2.channelUrl, tonightPick.channelUrl) && savedItem2.timestamp == parseTimeOfDay.longValue()) {
                                z = true;
                                return Boolean.valueOf(z);
                            }
                        }
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            case 4:
                EventItem eventItem2 = (EventItem) obj;
                C2.k_2.e("game", eventItem2);
                // Cases 4 and 7 run identical checks on the event's startTime and channel url.
                Long l2 = eventItem2.startTime;
                if (l2 != null) {
                    List list3 = (List) this.state.getValue();
                    if (!(list3 instanceof Collection) || !list3.isEmpty()) {
                        Iterator it3 = list3.iterator();
                        while (it3.hasNext()) {
                            SavedItem savedItem3 = (SavedItem) it3.next();
                            Channel channel = eventItem2.channel;
                            // An event with no channel compares the saved url against null instead
                            // of failing.
                            if (C2.k_2.a(savedItem3.channelUrl, channel != null ? channel.url : null) && savedItem3.timestamp == l2.longValue()) {
                                z = true;
                                return Boolean.valueOf(z);
                            }
                        }
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            case 5:
                EventItem eventItem3 = (EventItem) obj;
                C2.k_2.e("game", eventItem3);
                this.state.setValue(new EventSelection(eventItem3, Unlisted.INSTANCE));
                return n2.n_2.a;
            case 6:
                File file = (File) obj;
                C2.k_2.e("file", file);
                String title = z2.h_2.O(file);
                String url = Messages.concat("file://", file.getAbsolutePath());
                String key = Messages.concat("rec:", file.getName());
                this.state.setValue(new PlaybackState(d0.h_2.y(new Channel(title, url, null, null, null, false, null, null, key, 0, 764)), i, null, false, null, 28));
                return n2.n_2.a;
            case 7:
                EventItem eventItem4 = (EventItem) obj;
                C2.k_2.e("game", eventItem4);
                Long l3 = eventItem4.startTime;
                if (l3 != null) {
                    List list4 = (List) this.state.getValue();
                    if (!(list4 instanceof Collection) || !list4.isEmpty()) {
                        Iterator it5 = list4.iterator();
                        while (it5.hasNext()) {
                            SavedItem savedItem5 = (SavedItem) it5.next();
                            Channel channel2 = eventItem4.channel;
                            if (C2.k_2.a(savedItem5.channelUrl, channel2 != null ? channel2.url : null) && savedItem5.timestamp == l3.longValue()) {
                                z = true;
                                return Boolean.valueOf(z);
                            }
                        }
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            case 8:
                List list5 = (List) obj;
                C2.k_2.e("live", list5);
                this.state.setValue(new ChannelList(2, list5));
                return n2.n_2.a;
            case 9:
                EventItem eventItem5 = (EventItem) obj;
                C2.k_2.e("g", eventItem5);
                this.state.setValue(new EventSelection(eventItem5, Hidden.INSTANCE));
                return n2.n_2.a;
            case 10:
                C2.k_2.e("it", (NewsRecord) obj);
                // The NewsRecord is only checked, never read; every call resets the holder to
                // Hidden.
                this.state.setValue(Hidden.INSTANCE);
                return n2.n_2.a;
            case 11:
                File file2 = (File) obj;
                C2.k_2.e("file", file2);
                String name = file2.getName();
                C2.k_2.d("getName(...)", name);
                String removeSuffix = K2.k_2.J0(name, ".ts");
                String uri = Uri.fromFile(file2).toString();
                C2.k_2.d("toString(...)", uri);
                String concat3 = Messages.concat("rec:", file2.getName());
                // Unlike case 6, this PlaybackState is created with Collapsed and 24 instead of
                // null and 28.
                this.state.setValue(new PlaybackState(d0.h_2.y(new Channel(removeSuffix, uri, null, null, null, false, null, null, concat3, 0, 764)), i, Collapsed.INSTANCE, false, null, 24));
                return n2.n_2.a;
            case 12:
                c0.r_2 result = (c0.r_2) obj;
                C2.k_2.e("it", result);
                // Cases 12 through the default share this body and differ only in the holder the
                // instance was built with; each stores the argument's b() value.
                Boolean value = result.b();
                this.state.setValue(value);
                return n2.n_2.a;
            case 13:
                c0.r_2 result2 = (c0.r_2) obj;
                C2.k_2.e("it", result2);
                Boolean value2 = result2.b();
                this.state.setValue(value2);
                return n2.n_2.a;
            case 14:
                c0.r_2 result3 = (c0.r_2) obj;
                C2.k_2.e("it", result3);
                Boolean value3 = result3.b();
                this.state.setValue(value3);
                return n2.n_2.a;
            case 15:
                c0.r_2 result4 = (c0.r_2) obj;
                C2.k_2.e("it", result4);
                Boolean value4 = result4.b();
                this.state.setValue(value4);
                return n2.n_2.a;
            case 16:
                c0.r_2 result5 = (c0.r_2) obj;
                C2.k_2.e("it", result5);
                Boolean value5 = result5.b();
                this.state.setValue(value5);
                return n2.n_2.a;
            case 17:
                c0.r_2 result6 = (c0.r_2) obj;
                C2.k_2.e("it", result6);
                Boolean value6 = result6.b();
                this.state.setValue(value6);
                return n2.n_2.a;
            case 18:
                c0.r_2 result7 = (c0.r_2) obj;
                C2.k_2.e("it", result7);
                Boolean value7 = result7.b();
                this.state.setValue(value7);
                return n2.n_2.a;
            case 19:
                c0.r_2 result8 = (c0.r_2) obj;
                C2.k_2.e("it", result8);
                Boolean value8 = result8.b();
                this.state.setValue(value8);
                return n2.n_2.a;
            case 20:
                c0.r_2 result9 = (c0.r_2) obj;
                C2.k_2.e("it", result9);
                Boolean value9 = result9.b();
                this.state.setValue(value9);
                return n2.n_2.a;
            case 21:
                c0.r_2 result10 = (c0.r_2) obj;
                C2.k_2.e("it", result10);
                Boolean value10 = result10.b();
                this.state.setValue(value10);
                return n2.n_2.a;
            case 22:
                c0.r_2 result11 = (c0.r_2) obj;
                C2.k_2.e("it", result11);
                Boolean value11 = result11.b();
                this.state.setValue(value11);
                return n2.n_2.a;
            case 23:
                c0.r_2 result12 = (c0.r_2) obj;
                C2.k_2.e("it", result12);
                Boolean value12 = result12.b();
                this.state.setValue(value12);
                return n2.n_2.a;
            case 24:
                c0.r_2 result13 = (c0.r_2) obj;
                C2.k_2.e("it", result13);
                Boolean value13 = result13.b();
                this.state.setValue(value13);
                return n2.n_2.a;
            case 25:
                c0.r_2 result14 = (c0.r_2) obj;
                C2.k_2.e("it", result14);
                Boolean value14 = result14.b();
                this.state.setValue(value14);
                return n2.n_2.a;
            case 26:
                c0.r_2 result15 = (c0.r_2) obj;
                C2.k_2.e("it", result15);
                Boolean value15 = result15.b();
                this.state.setValue(value15);
                return n2.n_2.a;
            case 27:
                c0.r_2 result16 = (c0.r_2) obj;
                C2.k_2.e("it", result16);
                Boolean value16 = result16.b();
                this.state.setValue(value16);
                return n2.n_2.a;
            case 28:
                c0.r_2 result17 = (c0.r_2) obj;
                C2.k_2.e("it", result17);
                Boolean value17 = result17.b();
                this.state.setValue(value17);
                return n2.n_2.a;
            // Any caseIndex above 28, or a negative one, lands here and behaves like cases 12 to
            // 28.
            default:
                c0.r_2 result18 = (c0.r_2) obj;
                C2.k_2.e("it", result18);
                Boolean value18 = result18.b();
                this.state.setValue(value18);
                return n2.n_2.a;
        }
    }
}
