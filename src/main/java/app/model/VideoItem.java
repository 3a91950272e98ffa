/*
 * Holds one video's details as fifteen strings, the popular row's element type, with getName
 * returning the stored name.
 */
package app.model;

public class VideoItem {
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
     * Parameters follow the field declaration order (id, menuName, movieTypeName, genre, path,
     * name and so on), not the parsers' array order used by Movie; every parameter is a String, so
     * a mix-up between, say, name and menuName compiles and only shows at runtime.
     */
    public VideoItem( String id,  String menuName,  String movieTypeName,  String genre,  String path,  String name,  String imagePath,  String likes,  String poster,  String subMenuId,  String views,  String description,  String movieTypeId,  String menuId,  String duration) {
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

    public String getName() {
        return name;
    }
}
