package app.pool;

/** Whether a poolable object is in its pool. */
public abstract class PoolState {

    /** The plain state: a flag that the pool sets on release and clears on acquire. */
    public static class Simple extends PoolState {
        /**
         * Starts false, as a new object is not yet pooled.
         */
        public boolean inPool;
    }
}
