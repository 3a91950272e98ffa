/*
 * Tags one home row with an int kind; 0, 1 and 2 select slider, day and popular, and HomeAdapter
 * treats any other value as a home row.
 */
package app.model;

public class ViewType {

    public static final int TYPE_SLIDER = 0;
    public static final int TYPE_DAY = 1;
    public static final int TYPE_POPULAR = 2;

    public int type;

    public ViewType( int type) {
        this.type = type;
    }
}
