/*
 * Holds one home category: a title, a subtitle, a position and the list of Movie entries it
 * groups.
 */
package app.model;

import java.util.List;

public class Category {

    public String title;
    public String subtitle;
    public List<Movie> movies;
    public int position;


    public Category( String title,  String subtitle, String genre, int position,  List<Movie> movies) {
        this.title = title;
        this.subtitle = subtitle;
        this.movies = movies;
        this.position = position;
    }
}
