package c.a.a;

/** Stand-in for material-dialogs' DialogAction (c.a.a.b_2): which button was pressed. */
public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
