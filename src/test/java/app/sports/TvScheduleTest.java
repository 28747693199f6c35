/*
 * Checks how TvSchedule turns schedule JSON into blocks and how it finds the schedule revision.
 * parseSchedule keeps only blocks with HH:mm times and a non-blank channel. getRevision uses the
 * schedule held in memory first, then the JSON saved in the tvschedule preferences, then 0.
 */
package app.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvScheduleTest {
    @Test
    public void parsesBlocksAndSkipsBadOnes() throws Exception {
        ScheduleData data = TvSchedule.parseSchedule(new JSONObject("{\"rev\":7,\"blocks\":["
                + "{\"start\":\"07:30\",\"end\":\"09:00\",\"channel\":\"ESPN\",\"days\":[\"SUN\",\"sat\",\"xyz\"]},"
                + "{\"start\":\"7:30\",\"end\":\"09:00\",\"channel\":\"ESPN\"},"
                + "{\"start\":\"10:00\",\"end\":\"11:00\",\"channel\":\"  \"},"
                + "{\"start\":\"22:00\",\"end\":\"23:15\",\"channel\":\"BBC\"}]}"));
        assertEquals(7, data.revision);
        assertEquals(2, data.blocks.size());
        // 07:30 becomes minute 450 and 09:00 minute 540. Day names match in any case, with SUN as
        // 1 and sat as 7, and "xyz" is dropped.
        assertEquals(new ScheduleBlock(450, 540, "ESPN", Set.of(1, 7)), data.blocks.get(0));
        // The single-digit hour "7:30" and the blank channel reject two blocks. 22:00 to 23:15
        // gives minutes 1320 to 1395, and no days gives an empty set.
        assertEquals(new ScheduleBlock(1320, 1395, "BBC", Set.of()), data.blocks.get(1));
        // A time with seconds is rejected.
        assertNull(TvSchedule.parseTime("07:30:00"));
        // A missing "rev" gives revision 0.
        assertEquals(0, TvSchedule.parseSchedule(new JSONObject("{}")).revision);
    }

    @Test
    public void revisionFallsBackToTheSavedSchedule() {
        Context context = RuntimeEnvironment.getApplication();
        TvSchedule.scheduleState.i(null);
        assertEquals(0, TvSchedule.getRevision(context));
        context.getSharedPreferences("tvschedule", 0).edit().putString("json", "{\"rev\":3}").commit();
        assertEquals(3, TvSchedule.getRevision(context));
        context.getSharedPreferences("tvschedule", 0).edit().putString("json", "not json").commit();
        // Saved text that isn't valid JSON falls back to 0.
        assertEquals(0, TvSchedule.getRevision(context));
        TvSchedule.scheduleState.i(new ScheduleData(9, java.util.List.of()));
        // A schedule in memory wins over the saved preferences.
        assertEquals(9, TvSchedule.getRevision(context));
    }
}
