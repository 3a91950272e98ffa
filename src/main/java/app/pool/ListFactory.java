package app.pool;

import java.util.ArrayList;
import java.util.List;

/** Creates the empty lists of a list pool. */
public class ListFactory<T> implements Pools.Factory<List<T>> {
    @Override
    public List<T> create() {
        // Returns a new empty ArrayList each call, never a shared one.
        return new ArrayList<T>();
    }
}
