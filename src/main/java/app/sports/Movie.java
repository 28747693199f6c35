package app.sports;

import app.ui.bridge.Hashing;

/**
 * One film: its name, where its stream is and its listing details.
 * @property name label text for this object.
 * @property streamId id of the stream.
 * @property urlBase start of the stream address.
 * @property ext file extension of the stream.
 * @property poster poster image.
 * @property group group label.
 * @property rating rating text.
 * @property added when the film was added.
 */
public final class Movie {
    public final String name;
    public final int streamId;
    public final String urlBase;
    public final String ext;
    public final String poster;
    public final String group;
    public final String rating;
    public final long added;
    /** The stream id under the name the catalogue screens use. */
    public final int id;
    /** The key of this film in favourites and watch progress: "movie:" and the stream id. */
    public final String key;
    /** The category name, which is {@link #group}. */
    public final String category;

    /**
     * Creates this value.
     *
     * @param name label text for this object.
     * @param streamId id of the stream.
     * @param urlBase start of the stream address.
     * @param ext file extension of the stream.
     * @param poster poster image.
     * @param group group label.
     * @param rating rating text.
     * @param added when the film was added.
     */
    public Movie(String name, int streamId, String urlBase, String ext, String poster, String group, String rating, long added) {
        C2.k_2.e("name", name);
        C2.k_2.e("urlBase", urlBase);
        C2.k_2.e("ext", ext);
        C2.k_2.e("group", group);
        this.name = name;
        this.streamId = streamId;
        this.urlBase = urlBase;
        this.ext = ext;
        this.poster = poster;
        this.group = group;
        this.rating = rating;
        this.added = added;
        this.id = streamId;
        this.key = "movie:" + streamId;
        this.category = group;
    }

    /**
     * Returns the stream id.
     *
     * @return an integer result.
     */
    public final int getStreamId() {
        return this.streamId;
    }

    /**
     * Builds the stream URL; without an extension the base alone is used.
     *
     * @return a string result.
     */
    public final String buildUrl() {
        // With an empty ext the base is returned as is and streamId is not appended.
        if (this.ext.length() == 0) {
            return this.urlBase;
        }
        // Nothing is inserted between base and id, so urlBase must end with its own path
        // separator; base "B/", id 42 and ext "mp4" give "B/42.mp4".
        return this.urlBase + this.streamId + "." + this.ext;
    }

    /**
     * Compares this value with the supplied object.
     *
     * @param other object being compared with this value.
     * @return a boolean result.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) other;
        // Every field takes part, including added, so the same film with a different added time is
        // a different value.
        return C2.k_2.a(this.name, movie.name) && this.streamId == movie.streamId && C2.k_2.a(this.urlBase, movie.urlBase) && C2.k_2.a(this.ext, movie.ext) && C2.k_2.a(this.poster, movie.poster) && C2.k_2.a(this.group, movie.group) && C2.k_2.a(this.rating, movie.rating) && this.added == movie.added;
    }

    /**
     * Computes the hash code for this object.
     *
     * @return an integer result.
     */
    public final int hashCode() {
        // Fields are folded with 31 in the same order equals compares them; poster and rating may
        // be null and count as 0.
        int hashCode = Hashing.combine(Hashing.combine(((this.name.hashCode() * 31) + this.streamId) * 31, 31, this.urlBase), 31, this.ext);
        hashCode = Hashing.combine((hashCode + (this.poster == null ? 0 : this.poster.hashCode())) * 31, 31, this.group);
        hashCode = (hashCode + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        // The long added is reduced by xoring its high and low halves, so added 5 contributes 5.
        return hashCode + ((int) (this.added ^ (this.added >>> 32)));
    }

    /**
     * Returns the text representation of this object.
     *
     * @return a string result.
     */
    public final String toString() {
        return "Movie(name=" + this.name + ", streamId=" + this.streamId + ", urlBase=" + this.urlBase + ", ext=" + this.ext + ", poster=" + this.poster + ", group=" + this.group + ", rating=" + this.rating + ", added=" + this.added + ")";
    }
}
