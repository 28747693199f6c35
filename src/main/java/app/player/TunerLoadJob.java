package app.player;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an antenna tuner's channel listing (http://address/lineup.json, a JSON array of
 * GuideNumber and GuideName) into result, one "number  name" text per channel. busy holds true while it runs; a tuner that cannot be
 * read gives an empty listing.
 */
public final class TunerLoadJob extends u2.i_2 implements B2.e_2 {
    public final String address;
    public final L.b0_2 busy;
    public final L.b0_2 result;

    public TunerLoadJob(String address, L.b0_2 busy, L.b0_2 result, s2.d_2 continuation) {
        super(2, continuation);
        this.address = address;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((TunerLoadJob) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new TunerLoadJob(address, busy, result, completion);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        ArrayList entries = new ArrayList();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + address + "/lineup.json").openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream input = connection.getInputStream()) {
                JSONArray lineup = new JSONArray(new String(input.readAllBytes(), "UTF-8"));
                for (int i = 0; i < lineup.length(); i++) {
                    JSONObject channel = lineup.getJSONObject(i);
                    entries.add(channel.optString("GuideNumber") + "  " + channel.optString("GuideName"));
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            entries.clear();
        }
        result.setValue(entries);
        busy.setValue(Boolean.FALSE);
        return n2.n_2.a;
    }
}
