/*
 * Checks the pool factories of app.pool using Item objects that expose a PoolState.Simple. This
 * lets each test read whether an item is currently marked as sitting in the pool.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools.Pool;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

    static class Item implements Pools.Poolable {
        final PoolState.Simple state = new PoolState.Simple();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void boundedPoolCreatesOnEmptyAcquireMarksAndDropsPastItsBound() {
        // With a bound of 1, the pool holds at most one released item, and an acquire on an empty
        // pool builds a new Item through Item::new.
        Pool<Item> pool = Pools.createBoundedPool(1, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertTrue(pool.release(first));
        assertTrue(first.state.inPool);
        // The single slot is already taken by first, so second is refused and release returns
        // false.
        assertFalse(pool.release(second));
        assertSame(first, pool.acquire());
        assertFalse(first.state.inPool);
    }

    @Test
    public void listPoolHandsBackEmptiedLists() {
        Pool<List<String>> pool = Pools.createListPool();
        List<String> list = pool.acquire();
        list.add("x");
        pool.release(list);
        List<String> again = pool.acquire();
        assertSame(list, again);
        // The list pool is expected to clear a list when it is released, so the re-acquired list
        // is the same object but has size 0.
        assertEquals(0, again.size());
    }
}
