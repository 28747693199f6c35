package app.sports;

import java.util.List;

/**
 * Extra details of a series: its trailer and its seasons.
 *
 * @property trailer the trailer, if any.
 */
public final class SeriesExtra {
    public final String trailer;
    /**
     * Must not be null: hashCode calls seasons.hashCode() directly, while trailer alone may be
     * null.
     */
    public final List<SeasonGroup> seasons;

    /**
     * Creates this value.
     *
     * @param trailer the trailer, if any.
     * @param seasons the seasons of the series.
     */
    public SeriesExtra(String trailer, List<SeasonGroup> seasons) {
        this.trailer = trailer;
        this.seasons = seasons;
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
        if (!(other instanceof SeriesExtra)) {
            return false;
        }
        SeriesExtra extra = (SeriesExtra) other;
        return C2.k_2.a(this.trailer, extra.trailer) && C2.k_2.a(this.seasons, extra.seasons);
    }

    /**
     * Computes the hash code for this object.
     *
     * @return an integer result.
     */
    public final int hashCode() {
        // Trailer hash times 31 plus the seasons hash, with a null trailer as 0; a null trailer
        // and an empty list give 1.
        return this.seasons.hashCode() + ((this.trailer == null ? 0 : this.trailer.hashCode()) * 31);
    }

    /**
     * Returns the text representation of this object.
     *
     * @return a string result.
     */
    public final String toString() {
        return "SeriesExtra(trailer=" + this.trailer + ", seasons=" + this.seasons + ")";
    }
}
