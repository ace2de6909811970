/*
 * Checks MapUtils' conversions between maps, pair lists and SparseArrays, including their orders
 * and the empty results for null.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapUtilsTest {

    @Test
    public void convertsBetweenMapsListsAndSparseArrays() {
        Map<String, Integer> map = new LinkedHashMap<String, Integer>();
        map.put("b", 2);
        map.put("a", 1);
        List<Pair<String, Integer>> pairs = MapUtils.toPairList(map);
        // toPairList follows the map's iteration order, so insertion order b, a is kept.
        assertEquals(Arrays.asList(Pair.create("b", 2), Pair.create("a", 1)), pairs);
        // The pairs go in as b, a but the keys come out as a, b.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<String>(MapUtils.toMap(pairs).keySet()));
        assertTrue(MapUtils.toPairList(null).isEmpty());

        SparseArray<String> sparse = new SparseArray<String>();
        sparse.put(9, "nine");
        sparse.put(3, "three");
        // SparseArray keeps keys in ascending order, so 3 comes before 9 whatever the insertion
        // order.
        assertEquals(Arrays.asList(3, 9), new ArrayList<Integer>(MapUtils.sparseArrayToMap(sparse).keySet()));
        assertEquals(Arrays.asList("three", "nine"), MapUtils.sparseArrayToList(sparse));
        // A null SparseArray gives an empty list, as a null map does above.
        assertTrue(MapUtils.sparseArrayToList(null).isEmpty());
    }
}
