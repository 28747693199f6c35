/*
 * Turns the view model's guideChannels into a LinkedHashMap from each channel's group to the list
 * of that group's channels, run as a coroutine body: k makes a fresh instance bound to the same
 * view model, and e calls k and then q on the result.
 */
package app.catalog;

import app.sports.Channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ChannelGrouper extends u2.i_2 implements B2.e_2 {
    public final GuideViewModel viewModel;

    public ChannelGrouper(GuideViewModel guideViewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = guideViewModel;
    }

    // Groups the guide channels by their group, keeping insertion order.
    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        Iterable channels = this.viewModel.guideChannels;
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : channels) {
            String group = ((Channel) item).group;
            Object bucket = map.get(group);
            // A missing key means the group is new, so its list is created and stored before the
            // add; the LinkedHashMap keeps groups in first-seen order.
            if (bucket == null) {
                bucket = new ArrayList();
                map.put(group, bucket);
            }
            ((List) bucket).add(item);
        }
        return map;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ChannelGrouper) k((M2.C_2) obj, (s2.d_2) obj2)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new ChannelGrouper(this.viewModel, continuation);
    }
}
