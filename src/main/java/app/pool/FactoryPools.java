/*
 * Provides object pools that create objects on demand. SimplePoolImpl wraps a Pools.Pool and calls
 * the Factory when the pool is empty. For Poolable objects it sets the released flag to false on
 * acquire and true on release, and it runs the Resetter before handing an object back. createPool
 * builds a synchronized pool of maxSize with a resetter that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override public void reset(Object obj) {}
    };
    private static final String TAG = "FactoryPools";

    public interface Factory<T> {
        public T create();
    }

    public interface Resetter<T> {
        public void reset(T obj);
    }

    public interface Poolable {
        public PoolState getPoolState();
    }

    public static final class SimplePoolImpl<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public SimplePoolImpl(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * For Poolable objects, getPoolState must return a PoolState.DefaultPoolState, otherwise
         * the cast in this method and in release throws ClassCastException.
         */
        @Override
        public T acquire() {
            // The wrapped pool returns null when it holds nothing, and that case falls through to
            // the factory.
            T result = pool.acquire();
            if (result == null) {
                result = this.factory.create();
                // The class name is logged only when verbose logging is enabled for this tag.
                if (Log.isLoggable(FactoryPools.TAG, Log.VERBOSE)) {
                    Log.v(FactoryPools.TAG, "Created new " + result.getClass());
                }
            }
            // Mark the instance as in use again
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Mark the instance as handed back to the pool
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).released = true;
            }
            // The object is reset and flagged as released even if the pool is full and release
            // returns false, in which case the object is simply dropped.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public static <T extends Poolable> Pools.Pool<T> createPool(int maxSize, Factory<T> factory) {
        // The unchecked cast holds because NO_OP_RESETTER ignores its argument.
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        // SynchronizedPool serialises acquire and release across threads. Its constructor throws
        // IllegalArgumentException when maxSize is zero or negative.
        return new SimplePoolImpl<T>(new Pools.SynchronizedPool<T>(maxSize), factory, resetter);
    }
}
