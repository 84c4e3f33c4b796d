/*
 * Checks a pool from FactoryPools.createPool with room for one object and a factory that counts
 * its calls. acquire hands back a released object or makes a new one, and release marks the object
 * released and reports whether it went back in.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: pooled or new objects, marked in use or released, never reset. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static final class Item implements FactoryPools.Poolable {
        final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();
        /**
         * The pool never clears this field, so 7 is still there after a release and a new acquire.
         */
        int uses;

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void handsOutPooledOrNewAndMarksState() {
        int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.createPool(1, () -> {
            created[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(first.state.released);
        first.uses = 7;

        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        Item again = pool.acquire();
        assertSame(first, again);
        assertFalse(again.state.released);
        assertEquals(7, again.uses);

        Item second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(2, created[0]);
        // first takes the only free slot again, so the pool refuses second and returns false, but
        // second is still marked released.
        assertTrue(pool.release(first));
        assertFalse(pool.release(second));
        assertTrue(second.state.released);
    }
}
