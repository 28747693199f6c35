package app.player;

import app.catalog.GuideViewModel;
import app.sports.Channel;
import app.sports.LineupSource;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an antenna tuner's channel listing (http://address/lineup.json) into result, one "number name" text per
 * channel. busy holds true while it runs; a tuner that cannot be read gives an empty listing. A tuner that answers
 * is kept as a lineup source of the view model, whose channels join the catalogue.
 */
public final class TunerLoadJob extends u2.i_2 implements B2.e_2 {
    public final String address;
    public final L.b0_2 busy;
    public final L.b0_2 result;
    public final GuideViewModel viewModel;

    public TunerLoadJob(String address, L.b0_2 busy, L.b0_2 result, GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.address = address;
        this.busy = busy;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((TunerLoadJob) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new TunerLoadJob(address, busy, result, viewModel, completion);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        String url = "http://" + address + "/lineup.json";
        ArrayList<Channel> channels = lineup(url);
        ArrayList entries = new ArrayList();
        for (Channel channel : channels) {
            entries.add(channel.name);
        }
        if (!channels.isEmpty()) {
            viewModel.addLineupSource(new LineupSource("Antenna tuner", url));
        }
        result.setValue(entries);
        busy.setValue(Boolean.FALSE);
        return n2.n_2.a;
    }

    /** The channels of the lineup at url (a JSON array of GuideNumber, GuideName and URL), in the group "Antenna"; none when it cannot be read. */
    public static ArrayList<Channel> lineup(String url) {
        ArrayList<Channel> channels = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream input = connection.getInputStream()) {
                JSONArray lineup = new JSONArray(new String(input.readAllBytes(), "UTF-8"));
                for (int i = 0; i < lineup.length(); i++) {
                    JSONObject channel = lineup.getJSONObject(i);
                    channels.add(new Channel(channel.optString("GuideNumber") + " " + channel.optString("GuideName"),
                            channel.optString("URL"), null, "Antenna", null, false, null, null, null, 0, 0));
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            channels.clear();
        }
        return channels;
    }
}
