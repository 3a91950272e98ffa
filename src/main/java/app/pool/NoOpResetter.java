package app.pool;

/** Resetter that leaves pooled objects as they are. */
public class NoOpResetter implements Pools.Resetter<Object> {
    /**
     * For objects whose state needs no clearing before reuse.
     */
    @Override
    public void reset(Object object) {
    }
}
