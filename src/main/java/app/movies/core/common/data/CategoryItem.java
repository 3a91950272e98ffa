package app.movies.core.common.data;

/**
 * One category of the movie API.
 */
public class CategoryItem {
    /**
     * Plain holder; id goes to the genre screen as text.
     */
    public int id;
    public String name;
}
