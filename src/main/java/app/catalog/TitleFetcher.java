/*
 * Suspend lambda that fetches a JSON payload through TrendingFeed.fetchPayload and turns its
 * "titles" array into a list of CatalogTitle objects. An exception while fetching or parsing the
 * top-level object yields EmptyData.value. So does a payload whose "available" flag is false or
 * missing, or one with no "titles" array. create builds a fresh instance with arity 2, and invoke
 * runs that instance's body directly with the sentinel as its resume value.
 */
package app.catalog;

import app.sports.CatalogTitle;
import app.util.DefaultSentinel;
import app.util.TrendingFeed;
import app.util.EmptyData;
import app.util.ListBuilder;
import app.util.ResultUtils;
import app.util.StringUtils;
import app.util.TextUtils;
import app.util.Intrinsics;
import app.util.ResultList;
import app.util.coroutines.Continuation;
import app.util.coroutines.CoroutineScope;
import app.util.coroutines.SuspendLambda;
import app.util.fn.Function2Callback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TitleFetcher extends SuspendLambda implements Function2Callback {
    public TitleFetcher(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TitleFetcher)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(DefaultSentinel.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TitleFetcher(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Object titles = EmptyData.value;
        JSONObject obj;
        try {
            String text = TrendingFeed.fetchPayload();
            obj = new JSONObject(text);
        } catch (Exception exception) {
            // Both the network call and the JSON parse are covered, so neither kind of failure
            // reaches the caller; the empty value is returned instead.
            return titles;
        }
        if (obj.optBoolean("available")) {
            JSONArray arr = obj.optJSONArray("titles");
            if (arr != null) {
                // Entries that are not objects, or whose trimmed title is empty, are skipped, so
                // the list can be shorter than the array.
                ResultList out = ListBuilder.create();
                int length = arr.length();
                for (int i = 0; i < length; i++) {
                    JSONObject t = arr.optJSONObject(i);
                    if (t != null) {
                        String title = t.optString("title");
                        Intrinsics.checkNotNullExpressionValue("optString(...)", title);
                        String trimmedTitle = StringUtils.trim(title).toString();
                        if (trimmedTitle.length() != 0) {
                            // A missing kind defaults to "movie".
                            String kind = t.optString("kind", "movie");
                            Intrinsics.checkNotNullExpressionValue("optString(...)", kind);
                            // A missing or non-numeric year reads as 0 and so becomes null below;
                            // 1901 is the lowest year kept.
                            int year = t.optInt("year");
                            Integer releaseYear = year;
                            // years up to 1900 count as unknown
                            if (year <= 1900) {
                                releaseYear = null;
                            }
                            // A missing popularity reads as 0.
                            int popularity = t.optInt("popularity");
                            double rawRating = t.optDouble("rating");
                            // optDouble gives NaN for a missing value, so missing, zero and
                            // negative ratings all become null, while 7.5 stays 7.5.
                            Double rating = !Double.isNaN(rawRating) && rawRating > 0.0 ? Double.valueOf(rawRating) : null;
                            String poster = t.optString("poster");
                            Intrinsics.checkNotNull(poster);
                            // Only values starting with "http" are kept as poster URLs; a relative
                            // path such as "/img/a.jpg" becomes null.
                            String posterUrl = TextUtils.startsWith(poster, "http", false) ? poster : null;
                            boolean theatrical = t.optBoolean("theatrical");
                            String trailer = t.optString("trailer");
                            Intrinsics.checkNotNull(trailer);
                            // Blank trailer and release strings become null, so CatalogTitle gets
                            // either real text or nothing.
                            String trailerUrl = !StringUtils.isBlank(trailer) ? trailer : null;
                            String released = t.optString("released");
                            Intrinsics.checkNotNull(released);
                            String releaseDate = !StringUtils.isBlank(released) ? released : null;
                            boolean recent = t.optBoolean("recent");
                            out.add(new CatalogTitle(kind, trimmedTitle, releaseYear, popularity, rating, posterUrl, theatrical, trailerUrl, releaseDate, recent));
                        }
                    }
                }
                // Reached whenever the array exists, so an array with no usable entries gives an
                // empty built list rather than EmptyData.value.
                titles = ListBuilder.build(out);
            }
        }
        return titles;
    }
}
