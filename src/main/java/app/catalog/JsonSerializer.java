/*
 * Turns one Movie or Series into a compact JSON object string. kind chooses which type is
 * expected, and the two sets given to the constructor supply the fav and lib flags.
 */
package app.catalog;

import app.functional.JsonText;
import app.sports.Movie;
import app.sports.Series;

import java.util.Set;

public final class JsonSerializer implements B2.c_2 {
    @Override
    public final Object invoke(Object obj) {
        String json;
        boolean favorite;
        boolean inLibrary;
        // Any nonzero kind means Movie input and zero means Series. Passing the other type throws
        // ClassCastException at the cast.
        if (kind != 0) {
            Movie movie = (Movie) obj;
            C2.k_2.e("m", movie);
            String escapedName = JsonText.escapeJson(movie.name);
            String escapedUrl = JsonText.escapeJson(movie.buildUrl());
            String url = movie.buildUrl();
            // For movies the favorite set is checked with the built URL string, but the library
            // set is checked with the boxed stream id.
            favorite = favoriteIds.contains(url);
            int streamId = movie.streamId;
            inLibrary = libraryIds.contains(Integer.valueOf(streamId));
            // Only name and url are escaped and quoted, while id and the flags go in bare, e.g.
            // {"id":7,"name":"A","url":"u","fav":true,"lib":false}.
            json = "{\"id\":" + streamId + ",\"name\":\"" + escapedName + "\",\"url\":\"" + escapedUrl + "\",\"fav\":" + favorite + ",\"lib\":" + inLibrary + "}";
        } else {
            Series series = (Series) obj;
            C2.k_2.e("s", series);
            String escapedName2 = JsonText.escapeJson(series.name);
            int seriesId = series.id;
            // Series use the boxed id for both the favorite and the library lookup.
            favorite = favoriteIds.contains(Integer.valueOf(seriesId));
            inLibrary = libraryIds.contains(Integer.valueOf(seriesId));
            json = "{\"id\":" + seriesId + ",\"name\":\"" + escapedName2 + "\",\"fav\":" + favorite + ",\"lib\":" + inLibrary + "}";
        }
        return json;
    }

    public final int kind;
    public final Set favoriteIds;
    public final Set libraryIds;

    public JsonSerializer(Set favoriteIds, Set libraryIds, int kind) {
        this.kind = kind;
        this.favoriteIds = favoriteIds;
        this.libraryIds = libraryIds;
    }
}
