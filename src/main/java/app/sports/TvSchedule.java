package app.sports;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Channel schedule made of blocks with a start and end time, a channel and the days they apply to.
 */
public abstract class TvSchedule {
    /**
     * Starts as null; getRevision reads null as nothing loaded yet and falls back to the saved
     * JSON.
     */
    public static final P2.c0_2 scheduleState = P2.O_2.c(null);
    public static volatile String cachedJson = null;
    // Day names mapped to day numbers, Sunday first.
    public static final Map dayIndex = o2.z_2.G(new n2.g("sun", 1), new n2.g("mon", 2), new n2.g("tue", 3), new n2.g("wed", 4), new n2.g("thu", 5), new n2.g("fri", 6), new n2.g("sat", 7));

    /**
     * Parses a time of the form HH:mm into minutes since midnight.
     *
     * @param time the text to parse.
     * @return the minutes, or null if the text does not match.
     */
    public static Integer parseTime(String time) {
        // Exactly two digits on each side: "07:30" gives 7 * 60 + 30 = 450, while "7:30" or
        // "07:30:00" gives null.
        Pattern pattern = Pattern.compile("^(\\d{2}):(\\d{2})$");
        C2.k_2.d("compile(...)", pattern);
        Matcher matcher = pattern.matcher(time);
        C2.k_2.d("matcher(...)", matcher);
        K2.e_2 match = E2.a.d(matcher, 0, time);
        if (match == null) {
            return null;
        }
        String hours = match.a().get(1);
        String minutes = match.a().get(2);
        return Integer.parseInt(hours) * 60 + Integer.parseInt(minutes);
    }

    /**
     * Reads the schedule blocks from JSON; blocks with a bad time or a blank channel are skipped.
     *
     * @param json the schedule JSON.
     * @return the parsed schedule.
     */
    public static ScheduleData parseSchedule(JSONObject json) {
        // A missing "blocks" array counts as empty, so the result has no blocks but still carries
        // "rev".
        JSONArray blockArray = json.optJSONArray("blocks");
        if (blockArray == null) {
            blockArray = new JSONArray();
        }
        ArrayList blocks = new ArrayList(blockArray.length());
        int length = blockArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject block = blockArray.optJSONObject(i);
            if (block != null) {
                // optString gives "" for a missing field, which fails the pattern, so blocks
                // without a start or an end are skipped.
                String startText = block.optString("start");
                C2.k_2.d("optString(...)", startText);
                Integer start = parseTime(startText);
                if (start != null) {
                    String endText = block.optString("end");
                    C2.k_2.d("optString(...)", endText);
                    Integer end = parseTime(endText);
                    if (end != null) {
                        String channel = block.optString("channel");
                        C2.k_2.b(channel);
                        if (!K2.k_2.B0(channel)) {
                            p2.h_2 dayList = new p2.h_2();
                            // "days" is optional; a missing array, or one with only unknown names,
                            // keeps the block with an empty day list.
                            JSONArray dayNames = block.optJSONArray("days");
                            if (dayNames != null) {
                                int dayCount = dayNames.length();
                                for (int j = 0; j < dayCount; j++) {
                                    String dayName = dayNames.optString(j);
                                    C2.k_2.d("optString(...)", dayName);
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale, so "SUN" still becomes "sun" under locales with
                                    // special case rules.
                                    String lowerCase = dayName.toLowerCase(Locale.ROOT);
                                    C2.k_2.d("toLowerCase(...)", lowerCase);
                                    Integer day = (Integer) dayIndex.get(lowerCase);
                                    if (day != null) {
                                        dayList.add(day.intValue());
                                    }
                                }
                            }
                            blocks.add(new ScheduleBlock(start, end, channel, d0.d_2.m(dayList)));
                        }
                    }
                }
            }
        }
        // A missing or non-numeric "rev" becomes 0.
        return new ScheduleData(json.optInt("rev", 0), blocks);
    }

    /**
     * Returns the revision of the loaded schedule, else the one saved in preferences, else 0.
     *
     * @param context the context used to read the saved schedule.
     * @return the schedule revision.
     */
    public static int getRevision(Context context) {
        C2.k_2.e("context", context);
        ScheduleData scheduleData = (ScheduleData) scheduleState.getValue();
        if (scheduleData != null) {
            return scheduleData.revision;
        }
        // The saved copy is read only when no schedule is loaded; without a saved "json" the
        // revision is 0.
        String json = context.getSharedPreferences("tvschedule", Context.MODE_PRIVATE).getString("json", null);
        if (json == null) {
            return 0;
        }
        Object revision;
        // A parse failure is caught here instead of thrown; the check below turns that case into
        // revision 0.
        try {
            revision = Integer.valueOf(new JSONObject(json).optInt("rev", 0));
        } catch (Throwable error) {
            revision = d0.d_2.t(error);
        }
        if (revision instanceof n2.i_2) {
            revision = 0;
        }
        return ((Number) revision).intValue();
    }
}
