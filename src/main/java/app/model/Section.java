/*
 * Groups a title and subtitle with a list of Genre names; HomeAdapter passes its list of these to
 * each MovieListAdapter.
 */
package app.model;

import java.util.List;

public class Section {

    public String title;
    public String subtitle;
    public List<Genre> genres;

    public Section(
             String title,
             String subtitle,
             List<Genre> genres) {

        this.title = title;
        this.subtitle = subtitle;
        this.genres = genres;
    }
}
