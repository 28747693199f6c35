package app.sports;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole catalog in one immutable value.
 * @property updatedAt when the snapshot was updated.
 * @property live the live channels.
 * @property series the series.
 * @property movies the movies.
 * @property librarySeries the series of the library.
 * @property favMovies the favourite movies.
 */
public final class Snapshot {
    public final long updatedAt;
    /**
     * live, movies, librarySeries and favMovies are dereferenced directly in equals and hashCode,
     * so they must not be null.
     */
    public final ArrayList live;
    public final List series;
    public final ArrayList movies;
    public final ArrayList librarySeries;
    public final List favMovies;

    /**
     * Creates this value.
     *
     * @param updatedAt when the snapshot was updated.
     * @param live the live channels.
     * @param series the series.
     * @param movies the movies.
     * @param librarySeries the series of the library.
     * @param favMovies the favourite movies.
     */
    public Snapshot(long updatedAt, ArrayList live, List series, ArrayList movies, ArrayList librarySeries, List favMovies) {
        // Only series is passed to this check; the other lists are stored as given.
        C2.k_2.e("series", series);
        this.updatedAt = updatedAt;
        this.live = live;
        this.series = series;
        this.movies = movies;
        this.librarySeries = librarySeries;
        this.favMovies = favMovies;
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
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) other;
        // updatedAt is compared too, so two snapshots with the same lists but different times are
        // not equal.
        return this.updatedAt == snapshot.updatedAt && this.live.equals(snapshot.live) && C2.k_2.a(this.series, snapshot.series) && this.movies.equals(snapshot.movies) && this.librarySeries.equals(snapshot.librarySeries) && this.favMovies.equals(snapshot.favMovies);
    }

    /**
     * Computes the hash code for this object.
     *
     * @return an integer result.
     */
    public final int hashCode() {
        // Folds fields with 31 in the order updatedAt, live, series, movies, librarySeries,
        // favMovies; the long is reduced by xoring its halves, so updatedAt 1 gives 1 and
        // 0x100000001 gives 0.
        return this.favMovies.hashCode() + ((this.librarySeries.hashCode() + ((this.movies.hashCode() + ((this.series.hashCode() + (((((int) (this.updatedAt ^ (this.updatedAt >>> 32))) * 31) + this.live.hashCode()) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Returns the text representation of this object.
     *
     * @return a string result.
     */
    public final String toString() {
        return "Snapshot(updatedAt=" + this.updatedAt + ", live=" + this.live + ", series=" + this.series + ", movies=" + this.movies + ", librarySeries=" + this.librarySeries + ", favMovies=" + this.favMovies + ")";
    }
}
