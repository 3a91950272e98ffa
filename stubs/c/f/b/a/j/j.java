package c.f.b.a.j;

/** Stand-in for ExoPlayer's TrackSelectionArray (c.f.b.a.j.j): a parameter and field type only. */
public class j {
}
