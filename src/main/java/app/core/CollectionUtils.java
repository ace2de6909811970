/*
 * Static helpers for lists, arrays, maps, sparse arrays and strings, most of which treat null as
 * empty through nullToEmpty, isNullOrEmpty and sizeOf. Some helpers change the list they are given
 * and return it (insertSorted, addMissing, removeMatching, swap, move, prepend), while others
 * build a new list (take, drop, filter, map, concat, distinct). Overloads that take a BiPredicate
 * compare items with it, and several shorter overloads pass a NullSafeEquals instance instead.
 */
package app.core;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CollectionUtils {
	/**
	 * Two nulls are equal and a null first argument equals nothing else; otherwise the result
	 * comes from a.equals(b).
	 */
	public static boolean nullSafeEquals(Object a, Object b) {
		if (a == null && b == null) return true;
		if (a == null) return false;
		
		return a.equals(b);
	}
	
	/**
	 * A null list becomes a new empty list; any exception thrown while sorting is discarded and
	 * the list is returned as it is.
	 */
	public static <E> List<E> sortQuietly(Comparator<E> c, List<E> src) {
		List<E> resultList = nullToEmpty(src);
		try {
    		Collections.sort(resultList, c);
    	} catch(Exception e) {}
    	return resultList;
	}
	
	/**
	 * src must already be sorted by c. For a missing item binarySearch returns -(insertion point)
	 * - 1, so negating and subtracting one recovers the slot: inserting 4 into [1,3,5] gives -3,
	 * then index 2, then [1,3,4,5].
	 */
	public static <E> List<E> insertSorted(Comparator<E> c, E item, List<E> src) {
		int index = Collections.binarySearch(src, item, c);		
		if (index < 0) index = -index - 1;
		src.add(index, item);
		return src;
	}
	
	
	public static <T> void fill(T[] dst, Object[] src) {
		for (int i = 0; i < src.length; i++) {
			// An element whose runtime type does not fit dst's component type throws
			// ArrayStoreException; dst must be at least as long as src.
			dst[i] = (T)src[i];
		}		
	}
	
	public static <T> T[] concat(T[] a, T[] b) {
		// The result's element type comes from a's runtime class, so a must be non-null and b's
		// elements must fit that type; both arrays are iterated directly below.
		T[] result = (T[]) Array.newInstance(a.getClass().getComponentType(), lengthOf(a) + lengthOf(b));
	    int resultIdx = 0;
	    for (T t : a) {
	    	result[resultIdx++] = t;
	    }
	    for (T t : b) {
	    	result[resultIdx++] = t;
	    }
	    return result;
	}
	

	public static int[] concat(int[] a, int[] b) {
		int[] result = new int[lengthOf(a) + lengthOf(b)];
	    int resultIdx = 0;
	    for (int i : a) {
	    	result[resultIdx++] = i;
	    }
	    for (int i : b) {
	    	result[resultIdx++] = i;   	
	    }
		return result;
	}
	
	/**
	 * Changes and returns ta, appending each element of tb that no element of ta matches. If ta is
	 * null or empty, tb (or a new empty list) is returned instead.
	 */
	public static <T> List<T> addMissing(BiPredicate<? super T> eq, List<T> ta, List<T> tb) {
		List<T> tbb = nullToEmpty(tb);
		if (isNullOrEmpty(ta)) return tbb;

		
		for (T el : tbb) {
			boolean found = false;
			for (T fl : ta) {
				if (eq.test(fl, el)) {
					found = true;
					break;
				}
			}
			// Added elements are checked against later ones, so repeats in tb are added once:
			// ta=[1,2], tb=[2,3,3] gives [1,2,3].
			if (!found) ta.add(el);
		}
		return ta;
	}					
	
	

	public static <T> List<T> addMissing(List<T> ta, List<T> tb) {
		return addMissing(new NullSafeEquals(), ta, tb);
	}


	/**
	 * Works on a copy of ta and removes one match per element of tb: ta=[1,1,2], tb=[1] gives
	 * [1,2].
	 */
	public static <T> List<T> removeAll(BiPredicate<? super T> eq, List<T> ta, List<T> tb) {
		List<T> result = copyToList(ta);
		for (T t : tb) {
			result = removeMatching(eq, result, t);
		}
		
		return result;
	}
	
	public static <T> List<T> removeAll(List<T> ta, List<T> tb) {
		return removeAll(new NullSafeEquals(), ta,tb);
	}
	
	public static <T> boolean collectionContains(T t, Collection<T> items) {
		return !isNullOrEmpty(items) && items.contains(t);
	}
	
	public static <T> boolean arrayContains(T t, T[] items) {
		return !isNullOrEmpty(items) && Arrays.asList(items).contains(t);
	}
	
	public static String takeChars(int count, String src) {
		// count is clamped into [0, length], so takeChars(10, "abc") gives "abc" and a negative
		// count gives "".
		return src.substring(0, clamp(count, 0, lengthOf(src)));
	}
	
	public static String dropChars(int count, String src) {
		// A count beyond the length gives "", and a negative count keeps the whole string.
		if (src == null || count > lengthOf(src)) return "";
		return src.substring(Math.max(0, count));		
	}
	
	public static <T> void swap(List<T> src, int idx1, int idx2) {
		final T t = src.get(idx1);
		src.set(idx1, src.get(idx2));
		src.set(idx2, t);
	}
	
	public static <T> void swap(T[] src, int idx1, int idx2) {
		final T t = src[idx1];
		src[idx1] = src[idx2];
		src[idx2] = t;		
	}
	
	/**
	 * Shifts each element between the two indices one step toward from, then writes the saved
	 * element at to. Only set is used, so the size never changes: moving index 0 to 2 in [a,b,c,d]
	 * gives [b,c,a,d].
	 */
	public static <T> void move(List<T> src, int from, int to) {
		final T el = src.get(from);
		
		final int direction = from < to ? 1 : -1;
		for (int i = from; i != to; i += direction) {
			src.set(i, src.get(i+direction));
		}
				
		src.set(to, el);
	}
	
	public static <T> void move(T[] src, int from, int to) {
		final T el = src[from];
		
		final int direction = from < to ? 1 : -1;
		for (int i = from; i != to; i += direction) {
			src[i] = src[i+direction];
		}
				
		src[to] = el;
		
	}	
	

	public static <E> List<E> addOrCreate(List<E> src, E createdItem) {
		List<E> resultList = src == null ? new ArrayList<E>() : src;		
		resultList.add(createdItem);
		return resultList;		
	}
	
	/**
	 * Removes at most the first match, testing eq with the list element first; a null list has
	 * size 0 and is returned unchanged.
	 */
	public static <E> List<E> removeMatching(BiPredicate<? super E> eq, List<E> items, E itemToRemove) {		
		final int size = sizeOf(items);
		int i = 0;
		while (i < size && !eq.test(items.get(i), itemToRemove)) {
			i++;
		}
		if (i < size) items.remove(i);
		
		return items;		
	}
	
	public static <E> List<E> removeItem(List<E> items, E itemToRemove) {
		return removeMatching(new NullSafeEquals(), items, itemToRemove);
	}
	
	/**
	 * Both halves test cond on the same prefix, so cond runs twice per leading element and should
	 * give the same answer each time.
	 */
	public static <E> Pair<List<E>, List<E>> partitionWhile(Predicate<E> cond, List<E> items) {
		return Pair.create(takeWhile(cond, items), dropWhile(cond, items));
	}
	
	public static <T> T first(List<T> src) {
		return isNullOrEmpty(src) ? null : src.get(0);
	}
	
	public static <T> T second(List<T> src) {
		return collectionSize(src) < 2 ? null : src.get(1);
	}
	
	public static <T> T last(List<T> src) {
		return isNullOrEmpty(src) ? null : src.get(lastIndex(src));
	}	
	
	/**
	 * Returns -1 for a null or empty list.
	 */
	public static int lastIndex(List<?> list) {
		if (isNullOrEmpty(list)) return -1;
		return list.size() - 1;
	}
	
	public static <T> T anyElement(Collection<T> src) {
		if (isNullOrEmpty(src)) return null;
		return src.iterator().next();
	}
	
	public static <T> List<T> copyToList(Collection<? extends T> src) {
		if (isNullOrEmpty(src)) return new ArrayList<T>();
		return new ArrayList<T>(src);
	}
	
	public static <T> List<T> singleton(T t) {
		return Collections.singletonList(t);
	}
	
	public static <T> List<T> toList(T[] src) {
		List<T> result = new ArrayList<T>();
		if (isNullOrEmpty(src)) return result;
		for (T t : src) {
			result.add(t);
		}
		return result;
	}
	
	public static List<Integer> toIntegerList(int[] src) {
		List<Integer> result = new ArrayList<Integer>();
		if (isNullOrEmpty(src)) return result;
		for (int t : src) {
			result.add(t);
		}
		return result;		
	}
	
	public static List<Long> toLongList(long[] src) {
		List<Long> result = new ArrayList<Long>();
		if (isNullOrEmpty(src)) return result;
		for (long t : src) {
			result.add(t);
		}
		return result;		
	}	
	
	public static <V> List<Pair<Integer, V>> toPairList(SparseArray<V> src) {
		List<Pair<Integer, V>> result = new ArrayList<Pair<Integer, V>>();
		if (isNullOrEmpty(src)) return result;
		
		for (int i = 0; i < src.size(); i++) {
			result.add(Pair.create(src.keyAt(i), src.valueAt(i)));
		}
		return result;	
	}
	
	public static List<Pair<Integer, Integer>> toIntPairList(SparseIntArray src) {
		List<Pair<Integer, Integer>> result = new ArrayList<Pair<Integer, Integer>>();
		if (isNullOrEmpty(src)) return result;
		
		for (int i = 0; i < src.size(); i++) {
			result.add(Pair.create(src.keyAt(i), src.valueAt(i)));
		}
		return result;			
	}
	
	public static int[] toIntArray(List<Integer> src) {
		final int size = sizeOf(src);
		int[] result = new int[size];
		for (int i = 0; i < size; i++) {
			result[i] = src.get(i);
		}
		return result;
	}
	
	public static List<Integer> longsToInts(List<Long> src) {
		if (src == null) return null;
		
		final List<Integer> result = new ArrayList<Integer>();
		for (Long el : src)	result.add(el.intValue());
		return result;
	}
	
	public static List<Long> intsToLongs(List<Integer> src) {
		if (src == null) return null;
		
		final List<Long> result = new ArrayList<Long>();
		for (Integer el : src)	result.add(el.longValue());
		return result;		
	}

	
	public static <T> List<T> nullToEmpty(List<T> src) {
		return src == null ? new ArrayList<T>() : src;
	}
	
	@SafeVarargs
	public static <T> T[] nullToEmpty(T[] src, T... empty) {
		return src == null ? empty : src;
	}
	
	public static int[] nullToEmpty(int[] src) {
		return src == null ? new int[0] : src;
	}
	

	/**
	 * Stops at the end of the shorter list: [1,2,3] with [a,b] gives (1,a),(2,b).
	 */
	public static <A, B> List<Pair<A, B>> zip(List<A> a, List<B> b) {
		final List<Pair<A, B>> result = new ArrayList<Pair<A, B>>();
		if (isNullOrEmpty(a) || isNullOrEmpty(b)) return result;
		
		
	    final Iterator<A> i1 = a.iterator();
	    final Iterator<B> i2 = b.iterator();

	    while (i1.hasNext() && i2.hasNext()) {
	    	result.add(Pair.create(i1.next(), i2.next()));
	    }
	    return result;	    
	}
	
	/**
	 * Returns whether sub begins with subject: startsWith("ab", "abc") is true. A null or empty
	 * subject gives true even for a null sub.
	 */
	public static boolean startsWith(String subject, String sub) {
		if (isNullOrEmpty(subject)) return true;
		if (isNullOrEmpty(sub)) return false;
		
		return sub.startsWith(subject);		
	}
	
	public static <T> boolean startsWith(List<T> subject, List<T> sub) {
		if (isNullOrEmpty(subject)) return true;
		if (isNullOrEmpty(sub)) return false;
		
		// Compares subject, using List.equals, with the first sizeOf(subject) elements of sub.
		return CollectionUtils.nullSafeEquals(subject, CollectionUtils.take(sizeOf(subject), sub));
		
	}	
	
	/**
	 * If min is above max the result is max; clamp(15, 0, 10) gives 10.
	 */
	public static int clamp(int value, int min, int max) {
		return Math.min(Math.max(min, value), max);		
	}
	
	/**
	 * Applies f from left to right, starting from start and feeding each result into the next
	 * call.
	 */
	public static <S, E> S fold(BiFunction<S, S, E> f, S start, Collection<E> items) {
		if (isNullOrEmpty(items)) return start;
		S result = start;
		for (E value : items) {
			result  = f.apply(result, value);
		}	
		
		return result;
	}
	
	/**
	 * Null elements throw on unboxing, and totals outside the int range wrap around.
	 */
	public static int sum(Integer[] values) {
		int result = 0;
		for (Integer value : values) {
			result += value;
		}
		return result;
	}
	
	
	public static long sum(Long[] values) {
		long result = 0;
		for (long value : values) {
			result += value;
		}
		return result;
	}
	
	public static int sum(List<Integer> values) {
		int result = 0;
		for (Integer value : values) {
			result += value;
		}
		return result;
	}
	
	public static long sum(List<Long> values, Long start) {
		long result = start;
		for (Long value : values) {
			result += value;
		}
		return result;
	}
	
	/**
	 * Returns Integer.MIN_VALUE when called with no arguments.
	 */
	public static int max(int... list) {
		int max = Integer.MIN_VALUE;
		for (int el : list) {
			max = Math.max(max, el);
		}
		return max;
	}

	public static <T, B> List<B> map(Function<B, T> f, List<T> items) {
		List<B> result = new ArrayList<B>();
		for (T el : nullToEmpty(items)) {
			result.add(f.apply(el));
		}
		return result;
	}
	
	public static <T> List<T> filter(Predicate<T> cond, List<T> items) {
		List<T> result = new ArrayList<T>();
		for (T t : items) {
			if (cond.test(t)) result.add(t);
		}
		return result;
	}
	
	public static <T> List<T> take(int length, List<T> items) {
		List<T> result = new ArrayList<T>();
		// The elements are copied into a new list, so the result does not reflect later changes to
		// items; a length beyond the size is cut to the size.
		if (isNullOrEmpty(items) || length <= 0) return result;
		
		result.addAll(items.subList(0, Math.min(length, sizeOf(items))));
		return result;
	}
	
	
	/**
	 * Which entries are kept depends on src's iteration order; a count of zero or less gives an
	 * empty map.
	 */
	public static <K, V> Map<K, V> takeEntries(int count, Map<K, V> src) {
		final Map<K, V> items = new HashMap<K, V>();
		int c = count;
		for (Map.Entry<K, V> entry : src.entrySet()) {
			// c is tested before it is decremented, so a count of 2 copies exactly two entries.
			if (c-- <= 0) break;
			items.put(entry.getKey(), entry.getValue());
		}
		return items;
	}	
	
	public static <T> List<T> takeWhile(Predicate<T> pred, List<T> items) {
		final int size = sizeOf(items);
		int i = 0;
		while (i < size && pred.test(items.get(i))) {
			i++;
		}
		return take(i, items);
	}
	
	public static <T> List<T> drop(int count, List<T> items) {
		List<T> result = new ArrayList<T>();
		// A count above the size gives an empty list, as does a count equal to it (subList(size,
		// size)); a negative count copies the whole list.
		if (items == null || count > sizeOf(items)) return result;
		
		result.addAll(items.subList(Math.max(0, count), sizeOf(items)));
		return result;
	}
	
	public static <T> List<T> dropWhile(Predicate<T> pred, List<T> items) {
		final int size = sizeOf(items);
		int i = 0;
		while (i < size && pred.test(items.get(i))) {
			i++;
		}		
		
		return drop(i, items);
	}	
	
	/**
	 * Keeps the first of each group of matching items, in their original order, by searching the
	 * items kept so far with a BoundBiPredicate built from eq and the current item.
	 */
	public static <T> List<T> distinct(BiPredicate<? super T> eq, List<T> items) {
		final List<T> result = new ArrayList<T>();
		if (isNullOrEmpty(items)) return result;
		
		for (T t : items) {
			T found = findFirst(new BoundBiPredicate<T>(eq, t), result);
			if (found == null) result.add(t);
		}
		
		return result;
	}
	
	public static <T> List<T> repeat(int count, T what) {
		List<T> result = new ArrayList<T>();
		int c = count;
		while (c-- > 0) {
			result.add(what);
		}
		return result;
	}
	
	/**
	 * Stops at the first exception from f and returns what was collected: a count of 5 with f
	 * failing on its third call gives 2 items.
	 */
	public static <T> List<T> repeat(int count, Callable<T> f) {
		List<T> result = new ArrayList<T>();
		int c = count;
		while (c-- > 0) {
			try {
				T t = f.call();
				result.add(t);
			} catch (Exception e) {
				break;
			}

		}
		return result;
	}	

	public static <T> List<T> distinct(List<T> items) {
		return distinct(new ReversedEquals(), items);
	}

	public static boolean isNullOrEmpty(Collection<?> items) {
		return items == null || items.isEmpty();
	}
	
	public static <T> boolean isNullOrEmpty(T[] items) {
		return items == null || items.length == 0;
	}	
	
	public static boolean isNullOrEmpty(SparseArray<?> items) {
		return items == null || items.size() == 0;
	}	
	
	public static boolean isNullOrEmpty(SparseIntArray items) {
		return items == null || items.size() == 0;
	}	
	
	public static boolean isNullOrEmpty(int[] items) {
		return items == null || items.length == 0;
	}
	
	public static boolean isNullOrEmpty(long[] items) {
		return items == null || items.length == 0;
	}	
	
	public static boolean isNullOrEmpty(CharSequence items) {
		return items == null || items.length() == 0;
	}
	
	public static boolean isNullOrEmpty(Map<?, ?> items) {
		return items == null || items.isEmpty();
	}	

	public static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> items) {
		return items != null && !items.isEmpty();
	}	
	
	public static <T> boolean isNotEmpty(T[] items) {
		return items != null && items.length > 0;
	}	
	
	public static boolean isNotEmpty(SparseArray<?> items) {
		return items != null && items.size() > 0;
	}		
	
	public static boolean isNotEmpty(SparseIntArray items) {
		return items != null && items.size() > 0;
	}		
	
	public static boolean isNotEmpty(int[] items) {
		return items != null && items.length > 0;
	}	
	
	public static boolean isNotEmpty(long[] items) {
		return items != null && items.length > 0;
	}	
	
	public static boolean isNotEmpty(CharSequence items) {
		return items != null && items.length() > 0;
	}	
	
	public static boolean isNotEmpty(Map<?, ?> items) {
		return items != null && !items.isEmpty();
	}		
	
	public static int collectionSize(Collection<?> collection) {
		return collection == null ? 0 : collection.size();
	}
	
	public static int charSequenceLength(CharSequence seq) {
		return seq == null ? 0 : seq.length();
	}
	
	public static <T> int arrayLength(T[] arr) {
		return arr == null ? 0 : arr.length;
	}

	public static int intArrayLength(int[] arr) {
		return arr == null ? 0 : arr.length;
	}
	
	public static int longArrayLength(long[] arr) {
		return arr == null ? 0 : arr.length;
	}	
	
	public static int mapSize(Map<?, ?> map) {
		return map == null ? 0 : map.size();
	}
	
	public static int sparseArraySize(SparseArray<?> arr) {
		return arr == null ? 0 : arr.size();
	}
	
	public static int sparseIntArraySize(SparseIntArray arr) {
		return arr == null ? 0 : arr.size();
	}
	

	public static int sizeOf(Collection<?> collection) {
		return collectionSize(collection);
	}
	
	public static int lengthOf(CharSequence arr) {
		return charSequenceLength(arr);
	}
	
	public static <T> int lengthOf(T[] arr) {
		return arrayLength(arr);
	}
	
	public static int lengthOf(int[] arr) {
		return intArrayLength(arr);
	}
	
	public static int sizeOf(Map<?, ?> map) {
		return mapSize(map);
	}
	
	public static int sizeOf(SparseArray<?> arr) {
		return sparseArraySize(arr);
	}
	
	public static int sizeOf(SparseIntArray arr) {
		return sparseIntArraySize(arr);
	}

	public static <T> T findEqual(T item, List<T> items) {
		return CollectionUtils.findFirst(new EqualToPredicate<T>(item), items);
	}	
	
	/**
	 * A null result also comes back when the matching element is itself null.
	 */
	public static <T> T findFirst(Predicate<T> pred, List<T> items) {
		if (isNullOrEmpty(items)) return null;
		for (T el : items) {
			if (pred.test(el)) return el;
		}
		return null;
	}
	
	public static <T> int indexOf(Predicate<T> pred, List<T> items) {
		final int size = sizeOf(items);
		int i = 0;
		while (i < size && !pred.test(items.get(i))) {
			i++;
		}
		
		// The loop ends at size when nothing matches, which becomes -1; a null list has size 0 and
		// also gives -1.
		return i == size ? -1 : i;
	}

	/**
	 * Returns the second value of the first pair whose first value equals key under
	 * nullSafeEquals(key, first).
	 */
	public static <K, V> V lookup(K key, List<Pair<K, V>> items) {
		if (isNullOrEmpty(items)) return null;
		for (Pair<K, V> p : items) {
			if (nullSafeEquals(key, p.first)) return p.second;
		}		
		return null;
	}
	
	
	public static <T> List<T> concat(List<T> a, List<T> b) {
		final List<T> result = new ArrayList<T>(CollectionUtils.nullToEmpty(a));		
		result.addAll(CollectionUtils.nullToEmpty(b));
		return result;
	}
	
	public static <A, B, C> Triple<A, B, C> triple(A first, B second, C third) {
		return new Triple<A, B, C>(first, second, third);
	}	
	
	public static <E> E getOrNull(int index, SparseArray<E> items) {
		return isNullOrEmpty(items) ? null : items.get(index);
	}
	
	public static <T> Predicate<T> not(Predicate<T> pred) {
		return new NotPredicate<T>(pred);
	}
	
	/**
	 * Returns a new list without the head and leaves items unchanged; a null or empty list is
	 * returned as given.
	 */
	public static <T> LinkedList<T> tail(LinkedList<T> items) {
		if (isNullOrEmpty(items)) return items;
		
		LinkedList<T> result = new LinkedList<T>(items);
		result.remove();
		return result;
		
	}

	public static <T> LinkedList<T> prepend(T item, LinkedList<T> items) {
		// A null or empty argument is swapped for a new list, so an empty list passed in never
		// gets the item; a non-empty list is changed in place.
		if (isNullOrEmpty(items)) items = new LinkedList<T>();
		items.addFirst(item);
		return items;
	}	
	
	/**
	 * element() is only reached for a non-empty list, so it does not throw here.
	 */
	public static <T> T head(LinkedList<T> items) {
		return isNullOrEmpty(items) ? null : items.element();
	 }	
	
	public static int toInt(boolean value) {
		return value ? 1 : 0;
	}
	
	public static String orEmpty(String value) {
		return value == null ? "" : value;
	}
	
	public static String nullToEmpty(String value) {
		return value == null ? "" : value;
	}
	
	public static int intValueOrZero(Integer value) {
		return value == null ? 0 : value;		
	}
}
