/*
 * Wraps a single genre name; Section keeps a list of these.
 */
package app.model;

public class Genre {

    public String name;

    public Genre( String name) {
        this.name = name;
    }
}
