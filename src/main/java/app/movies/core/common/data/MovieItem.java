package app.movies.core.common.data;

/**
 * One movie of a list of the movie API.
 */
public class MovieItem {
    public int id;
    /**
     * MovieListTask fills only id, title and posterImage; the rest stay null.
     */
    public String title, posterImage, releaseDate, coverImage, overview, rating;
}
