/*
 * Checks CollectionUtils' helpers case by case: list edits that match items by equals, slicing and
 * reordering, mapping and folding, conversions, and the null and size rules.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

    private static List<String> list(String... items) {
        return new ArrayList<String>(Arrays.asList(items));
    }

    private static final Predicate<Integer> SMALL = new Predicate<Integer>() {
        @Override
        public boolean matches(Integer a) {
            return a < 3;
        }
    };

    @Test
    public void editsListsByEquality() {
        // new String gives an instance distinct from the literal "b", so the assertions below pass
        // only if items are matched by equals, not identity.
        String built = new String("b");
        assertEquals(list("a", "b", "c"), CollectionUtils.addMissing(list("a", "b"), list(built, "c")));
        // Every "b" goes, including the one already in place, and the remaining order is kept.
        assertEquals(list("a", "c", "b"), CollectionUtils.removeAll(list("a", "b", "c", "b"), list(built)));
        // Only the first null is removed: [a, null, null] becomes [a, null].
        assertEquals(list("a", null), CollectionUtils.removeItem(list("a", null, null), null));
        // The first occurrence of each value is kept, so the equal but distinct "b" counts as a
        // duplicate.
        assertEquals(list("a", "b"), CollectionUtils.distinct(list("a", "b", "a", built)));
        assertEquals("b", CollectionUtils.findEqual(built, list("a", "b")));
        assertNull(CollectionUtils.findEqual("z", list("a", "b")));
    }

    @Test
    public void slicesAndReorders() {
        List<Integer> numbers = Arrays.asList(1, 2, 3, 1);
        // takeWhile stops at the first 3, so the trailing 1 is left out even though it is small.
        assertEquals(Arrays.asList(1, 2), CollectionUtils.takeWhile(SMALL, numbers));
        assertEquals(Arrays.asList(3, 1), CollectionUtils.dropWhile(SMALL, numbers));
        assertTrue(CollectionUtils.not(SMALL).test(3));
        assertEquals(Arrays.asList(3, 1), CollectionUtils.drop(2, numbers));
        // Dropping more items than the list holds gives an empty list, not an exception.
        assertTrue(CollectionUtils.drop(5, numbers).isEmpty());
        assertEquals("ab", CollectionUtils.takeChars(2, "abc"));
        assertEquals("", CollectionUtils.dropChars(4, "abc"));

        List<String> items = list("a", "b", "c", "d");
        // "a" is taken out of index 0 and put at index 2 of the shortened list: [b, c, a, d].
        CollectionUtils.move(items, 0, 2);
        assertEquals(list("b", "c", "a", "d"), items);
        CollectionUtils.swap(items, 0, 3);
        assertEquals(list("d", "c", "a", "b"), items);
        // With a null comparator, "b" lands between "a" and "c".
        assertEquals(list("a", "b", "c"), CollectionUtils.insertSorted(null, "b", list("a", "c")));
        // -1 means no item matches.
        assertEquals(-1, CollectionUtils.indexOf(SMALL, Arrays.asList(5, 6)));
    }

    @Test
    public void transformsAndFolds() {
        assertEquals(Arrays.asList(2, 4), CollectionUtils.map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer a) {
                return a * 2;
            }
        }, Arrays.asList(1, 2)));
        assertEquals(Arrays.asList(1, 2, 1), CollectionUtils.filter(SMALL, Arrays.asList(1, 2, 3, 1)));
        // The fold starts from "" and appends one letter per item: "a", then "ab", then "abc".
        assertEquals("abc", CollectionUtils.fold(new BiFunction<String, String, Integer>() {
            @Override
            public String apply(String s, Integer i) {
                return s + (char) ('a' + i);
            }
        }, "", Arrays.asList(0, 1, 2)));
        // zip stops at the shorter list, so "c" has no pair.
        List<Pair<String, Integer>> zipped = CollectionUtils.zip(list("a", "b", "c"), Arrays.asList(1, 2));
        assertEquals(2, zipped.size());
        assertEquals(Pair.create("b", 2), zipped.get(1));
    }

    @Test
    public void convertsAndChecksNullsAndSizes() {
        assertArrayEquals(new int[] {1, 2}, CollectionUtils.toIntArray(Arrays.asList(1, 2)));
        assertEquals(Arrays.asList(1L, 2L), CollectionUtils.intsToLongs(Arrays.asList(1, 2)));
        SparseArray<String> sparse = new SparseArray<String>();
        sparse.put(7, "x");
        assertEquals(Collections.singletonList(Pair.create(7, "x")), CollectionUtils.toPairList(sparse));
        assertTrue(CollectionUtils.isNullOrEmpty((List<?>) null));
        // A null SparseArray counts as size 0.
        assertEquals(0, CollectionUtils.sizeOf((SparseArray<?>) null));
        assertEquals(3, CollectionUtils.lengthOf("abc"));
        // Tabs and spaces alone count as blank; a key with surrounding spaces does not.
        assertTrue(CollectionUtils.isBlank(" \t"));
        assertTrue(CollectionUtils.isBlank(null));
        assertFalse(CollectionUtils.isBlank(" k "));
    }

    @Test
    public void concatSumAndLookupKeepTheirRules() {
        String[] joined = CollectionUtils.concat(new String[] {"a"}, new String[] {"b", "c"});
        assertArrayEquals(new String[] {"a", "b", "c"}, joined);
        // A null array becomes an empty one.
        String[] none = CollectionUtils.nullToEmpty((String[]) null);
        assertEquals(0, none.length);
        assertEquals(list("a", "b"), CollectionUtils.concat(Collections.singletonList("a"), list("b")));
        // The seed is added too: 10 + 1 + 2 = 13.
        assertEquals(13L, CollectionUtils.sum(Arrays.asList(1L, 2L), 10L));
        List<Pair<Integer, String>> pairs = Arrays.asList(Pair.create(1000, "big"), Pair.create(1, "one"));
        // Integer.valueOf(1000) lies outside the cached range, so it is a different object from
        // the boxed key in the pair; lookup must compare by equals.
        assertEquals("big", CollectionUtils.lookup(Integer.valueOf(1000), pairs));
        assertEquals("one", CollectionUtils.<String, String>lookup(new String("k"),
                Collections.singletonList(Pair.create("k", "one"))));
        // An absent key gives null.
        assertNull(CollectionUtils.lookup(2, pairs));
    }
}
