/*
 * Screen that shows one movie, with an optional route to return to. Two screens are equal when
 * both the movie and the route are equal. The hash is the movie's hash times 31 plus the route's
 * hash, or 0 when there is no route.
 */
package app.catalog;

import app.sports.Movie;

public final class MovieDetail extends Screen {
    public final Movie movie;
    public final Route returnTo;

    public MovieDetail(Movie movie, Route route) {
        super();
        C2.k_2.e("movie", movie);
        this.movie = movie;
        this.returnTo = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetail)) {
            return false;
        }
        MovieDetail movieDetail = (MovieDetail) obj;
        return C2.k_2.a(this.movie, movieDetail.movie) && C2.k_2.a(this.returnTo, movieDetail.returnTo);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.movie.hashCode() * 31;
        Route route = this.returnTo;
        return hashCode + (route == null ? 0 : route.hashCode());
    }

    @Override
    public final String toString() {
        return "MovieDetail(movie=" + this.movie + ", returnTo=" + this.returnTo + ")";
    }
}
