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
    public static final Object dayIndex = o2.z_2.G(new n2.g("sun", 1), new n2.g("mon", 2), new n2.g("tue", 3), new n2.g("wed", 4), new n2.g("thu", 5), new n2.g("fri", 6), new n2.g("sat", 7));

    /**
     * Parses a time of the form HH:mm into minutes since midnight.
     *
     * @param time the text to parse.
     * @return the minutes, or null if the text does not match.
     */
    public static Integer parseTime(String time) {
        // Exactly two digits on each side: "07:30" gives 7 * 60 + 30 = 450, while "7:30" or
        // "07:30:00" gives null.
        Pattern compile = Pattern.compile("^(\\d{2}):(\\d{2})$");
        C2.k_2.d("compile(...)", compile);
        Matcher matcher = compile.matcher(time);
        C2.k_2.d("matcher(...)", matcher);
        K2.e_2 find = E2.a.d(matcher, 0, time);
        if (find == null) {
            return null;
        }
        String hours = (String) ((K2.d_2) find.a()).get(1);
        String minutes = (String) ((K2.d_2) find.a()).get(2);
        return Integer.parseInt(hours) * 60 + Integer.parseInt(minutes);
    }

    /**
     * Reads the schedule blocks from JSON; blocks with a bad time or a blank channel are skipped.
     *
     * @param jSONObject the schedule JSON.
     * @return the parsed schedule.
     */
    public static ScheduleData parseSchedule(JSONObject jSONObject) {
        // A missing "blocks" array counts as empty, so the result has no blocks but still carries
        // "rev".
        JSONArray optJSONArray = jSONObject.optJSONArray("blocks");
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        ArrayList arrayList = new ArrayList(optJSONArray.length());
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                // optString gives "" for a missing field, which fails the pattern, so blocks
                // without a start or an end are skipped.
                String optString = optJSONObject.optString("start");
                C2.k_2.d("optString(...)", optString);
                Integer parseTime2 = parseTime(optString);
                if (parseTime2 != null) {
                    int intValue = parseTime2.intValue();
                    String optString2 = optJSONObject.optString("end");
                    C2.k_2.d("optString(...)", optString2);
                    Integer parseTime3 = parseTime(optString2);
                    if (parseTime3 != null) {
                        int intValue2 = parseTime3.intValue();
                        String optString3 = optJSONObject.optString("channel");
                        C2.k_2.b(optString3);
                        if (!K2.k_2.B0(optString3)) {
                            p2.h_2 dayList = new p2.h_2();
                            // "days" is optional; a missing array, or one with only unknown names,
                            // keeps the block with an empty day list.
                            JSONArray optJSONArray2 = optJSONObject.optJSONArray("days");
                            if (optJSONArray2 != null) {
                                int length2 = optJSONArray2.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    Object days = dayIndex;
                                    String optString4 = optJSONArray2.optString(i2);
                                    C2.k_2.d("optString(...)", optString4);
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale, so "SUN" still becomes "sun" under locales with
                                    // special case rules.
                                    String lowerCase = optString4.toLowerCase(Locale.ROOT);
                                    C2.k_2.d("toLowerCase(...)", lowerCase);
                                    Number number = (Integer) ((Map) days).get(lowerCase);
                                    if (number != null) {
                                        dayList.add(number.intValue());
                                    }
                                }
                            }
                            arrayList.add(new ScheduleBlock(intValue, intValue2, optString3, d0.d_2.m(dayList)));
                        }
                    }
                }
            }
        }
        // A missing or non-numeric "rev" becomes 0.
        return new ScheduleData(jSONObject.optInt("rev", 0), arrayList);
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
        String string = context.getSharedPreferences("tvschedule", 0).getString("json", null);
        if (string == null) {
            return 0;
        }
        Object optInt;
        // A parse failure is caught here instead of thrown; the check below turns that case into
        // revision 0.
        try {
            int revision = new JSONObject(string).optInt("rev", 0);
            optInt = Integer.valueOf(revision);
        } catch (Throwable error) {
            optInt = d0.d_2.t(error);
        }
        if (optInt instanceof n2.i_2) {
            optInt = 0;
        }
        return ((Number) optInt).intValue();
    }
}
