/*
 * Holds one video's details as fifteen strings, likes, views and duration included, so any numeric
 * use has to parse them first.
 */
package app.model;

public class Movie {

    public String id;
    public String menuName;
    public String movieTypeName;
    public String genre;
    public String path;
    public String name;
    public String imagePath;
    public String likes;
    public String poster;
    public String subMenuId;
    public String views;
    public String description;
    public String movieTypeId;
    public String menuId;
    public String duration;

    /**
     * Arguments come in the same order as the parsers' arrays (ids, names, descriptions, genres,
     * paths and so on to durations), not in field order; all are String, so the compiler cannot
     * catch two swapped arguments.
     */
    public Movie(String id, String name, String description, String genre, String path, String poster, String imagePath, String menuId, String subMenuId, String movieTypeId, String likes, String views, String movieTypeName, String menuName, String duration) {
        this.id = id;
        this.menuName = menuName;
        this.movieTypeName = movieTypeName;
        this.genre = genre;
        this.path = path;
        this.name = name;
        this.imagePath = imagePath;
        this.likes = likes;
        this.poster = poster;
        this.subMenuId = subMenuId;
        this.views = views;
        this.description = description;
        this.movieTypeId = movieTypeId;
        this.menuId = menuId;
        this.duration = duration;
    }
}
