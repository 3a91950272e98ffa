package app.pool;

import android.util.Log;

import java.util.List;

/** Provides common {@link androidx.core.util.Pools.Pool} implementations. */
public final class Pools {
    public static final Resetter<Object> noOpResetter = new NoOpResetter();
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createBoundedPool(int size,
                                                                      Factory<T> factory) {
        // Every pooled object gets the shared no-op resetter, so callers must clear their own
        // state before putting an object back.
        return createPool(new androidx.core.util.Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }
    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool() {
        // Holds at most 20 lists; each list goes through ListResetter on the way back in.
        return createPool(new androidx.core.util.Pools.SynchronizedPool<List<T>>(20), new ListFactory<T>(), new ListResetter<T>());
    }
    public static <T> androidx.core.util.Pools.Pool<T> createPool(androidx.core.util.Pools.Pool<T> pool,
                                              Factory<T> factory, Resetter<T> resetter) {
        return new ManagedPool<T>(pool, factory, resetter);
    }
    /**
     * Checks if pool.get is null, then create and returns object if necessary using factory
     * <p>Delegates put method to pool.
     *
     * @param <T> the type of pooled object
     */
    private static final class ManagedPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public ManagedPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                // This only logs when verbose logging is enabled for the "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Any Poolable must return a PoolState.Simple, or this cast throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.Simple) ((Poolable) result).getPoolState()).inPool = false;
            }
            return result;
        }
        @SuppressWarnings("unchecked")
        @Override
        public boolean release(T instance) {
            // The flag is set before the delegate accepts the object, so it stays true even when
            // the delegate is full and drops it.
            if (instance instanceof Poolable) {
                ((PoolState.Simple) ((Poolable) instance).getPoolState()).inPool = true;
            }
            // Reset happens before the hand-off, so the pool only ever holds reset objects.
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }
    /**
     * For a poolable object, exposes the state that tracks whether it is in the pool.
     */
    public interface Poolable {
        PoolState getPoolState();
    }
    /**
     * Resets some state variables to a reusable state.
     *
     * @param <T> the type of object to be reset
     */
    public interface Resetter<T> {
        /**
         * Resets some state variables to a reusable state.
         *
         * @param t an entity to be reset
         */
        void reset(T t);
    }
    /**
     * Dumb factory to create an object instance
     *
     * @param <T> the type of the element managed by the pool
     */
    public interface Factory<T> {
        /**
         * creates a new instance of the desired object
         *
         * @return created instance
         */
        T create();
    }
}
