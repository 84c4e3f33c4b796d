package app.pool;

/**
 * Pool bookkeeping a Poolable object carries: whether it is currently back in its pool.
 */
public abstract class PoolState {

    public static final class DefaultPoolState extends PoolState {
        public boolean released;
    }
}
