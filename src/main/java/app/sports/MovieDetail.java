package app.sports;

import app.player.Messages;

/**
 * Extra details of a movie.
 * @property plot the plot.
 * @property cast the cast.
 * @property director the director.
 * @property genre the genre.
 * @property releaseDate the release date.
 * @property runtime the runtime.
 * @property rating the rating.
 * @property backdrop the backdrop image.
 * @property coverBig the big cover image.
 * @property youtubeTrailer the YouTube trailer.
 */
public final class MovieDetail {
    public final String plot;
    public final String cast;
    public final String director;
    public final String genre;
    public final String releaseDate;
    /**
     * Integer rather than int, so a missing runtime stays null instead of reading as 0.
     */
    public final Integer runtime;
    public final String rating;
    public final String backdrop;
    public final String coverBig;
    public final String youtubeTrailer;

    /**
     * Creates this value.
     *
     * @param plot the plot.
     * @param cast the cast.
     * @param director the director.
     * @param genre the genre.
     * @param releaseDate the release date.
     * @param runtime the runtime.
     * @param rating the rating.
     * @param backdrop the backdrop image.
     * @param coverBig the big cover image.
     * @param youtubeTrailer the YouTube trailer.
     */
    public MovieDetail(String plot, String cast, String director, String genre, String releaseDate, Integer runtime, String rating, String backdrop, String coverBig, String youtubeTrailer) {
        // None of the fields is checked here, and hashCode counts a null field as 0.
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.rating = rating;
        this.backdrop = backdrop;
        this.coverBig = coverBig;
        this.youtubeTrailer = youtubeTrailer;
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
        if (!(other instanceof MovieDetail)) {
            return false;
        }
        MovieDetail movieDetail = (MovieDetail) other;
        // All ten fields are compared, in the same order hashCode folds them.
        return C2.k_2.a(this.plot, movieDetail.plot) && C2.k_2.a(this.cast, movieDetail.cast) && C2.k_2.a(this.director, movieDetail.director) && C2.k_2.a(this.genre, movieDetail.genre) && C2.k_2.a(this.releaseDate, movieDetail.releaseDate) && C2.k_2.a(this.runtime, movieDetail.runtime) && C2.k_2.a(this.rating, movieDetail.rating) && C2.k_2.a(this.backdrop, movieDetail.backdrop) && C2.k_2.a(this.coverBig, movieDetail.coverBig) && C2.k_2.a(this.youtubeTrailer, movieDetail.youtubeTrailer);
    }

    /**
     * Computes the hash code for this object.
     *
     * @return an integer result.
     */
    public final int hashCode() {
        // Each step adds the field hash, 0 for null, then multiplies by 31; all fields null give
        // 0.
        int hashCode = (this.plot == null ? 0 : this.plot.hashCode()) * 31;
        hashCode = (hashCode + (this.cast == null ? 0 : this.cast.hashCode())) * 31;
        hashCode = (hashCode + (this.director == null ? 0 : this.director.hashCode())) * 31;
        hashCode = (hashCode + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        hashCode = (hashCode + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        hashCode = (hashCode + (this.runtime == null ? 0 : this.runtime.hashCode())) * 31;
        hashCode = (hashCode + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        hashCode = (hashCode + (this.backdrop == null ? 0 : this.backdrop.hashCode())) * 31;
        hashCode = (hashCode + (this.coverBig == null ? 0 : this.coverBig.hashCode())) * 31;
        // The last field is added without a final multiply: with only youtubeTrailer set to "a"
        // the result is 97, with only coverBig set to "a" it is 97 * 31 = 3007.
        return hashCode + (this.youtubeTrailer != null ? this.youtubeTrailer.hashCode() : 0);
    }

    /**
     * Returns the text representation of this object.
     *
     * @return a string result.
     */
    public final String toString() {
        StringBuilder next = new StringBuilder("MovieDetail(plot=").append(this.plot).append(", cast=").append(this.cast).append(", director=").append(this.director).append(", genre=").append(this.genre).append(", releaseDate=").append(this.releaseDate).append(", runtime=").append(this.runtime).append(", rating=").append(this.rating).append(", backdrop=").append(this.backdrop).append(", coverBig=").append(this.coverBig).append(", youtubeTrailer=");
        return Messages.finish(next, this.youtubeTrailer, ")");
    }
}
