package app.pool;

import java.util.List;

/** Empties a list on its way back into the pool. */
public class ListResetter<T> implements Pools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        // Clears the elements, so a reused list starts empty and holds no stale references.
        list.clear();
    }
}
