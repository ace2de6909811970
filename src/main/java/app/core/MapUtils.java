/*
 * Converts between Maps, lists of android.util.Pair and SparseArrays. Conversions into a Map build
 * a TreeMap, so results are ordered by key. Null or empty input yields an empty, modifiable
 * container rather than null.
 */
package app.core;

import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>Map容器辅助类</p>
 * 
 *
 */
public class MapUtils {

	/**
	 * <p>MapToList</p>
	 */
	public static <K, V> List<Pair<K, V>> toPairList(Map<K, V> map) {
		List<Pair<K, V>> list = new ArrayList<Pair<K, V>>();
		if (CollectionUtils.isNullOrEmpty(map)) {
			return list;
		}
		// Pairs follow the source map's iteration order.
		for (Map.Entry<K, V> entry : map.entrySet()) {
			list.add(Pair.create(entry.getKey(), entry.getValue()));
		}
		return list;
	}

	/**
	 * <p>ListToMap</p>
	 */
	public static <K extends Comparable<K>, V> Map<K, V> toMap(
			List<Pair<K, V>> list) {
		// 通过 TreeMap 对数据进行自己主动排序
		Map<K, V> result = new TreeMap<K, V>();
		if (CollectionUtils.isNullOrEmpty(list)) {
			return result;
		}
		for (Pair<K, V> pair : list) {
			// A later pair with the same key overwrites an earlier one, and TreeMap.put throws on
			// a null key under natural ordering.
			result.put(pair.first, pair.second);
		}
		return result;
	}

	public static <V> Map<Integer, V> sparseArrayToMap(SparseArray<V> sparseArray) {
		Map<Integer, V> result = new TreeMap<Integer, V>();
		if (CollectionUtils.isNullOrEmpty(sparseArray)) {
			return result;
		}
		// Iterates by index with keyAt and valueAt, which SparseArray keeps in ascending key
		// order.
		int len = sparseArray.size();
		for (int i = 0; i < len; i++) {
			result.put(sparseArray.keyAt(i), sparseArray.valueAt(i));
		}
		return result;
	}
	/**
	 * {@link SparseArray} 转成 {@link List}
	 * 
	 * @return 对应的列表
	 */
	public static <V> List<V> sparseArrayToList(SparseArray<V> array) {
		List<V> list = new ArrayList<V>();
		// CollectionUtils.sizeOf supplies the count; keys are dropped and values keep the array's
		// index order.
		int size = CollectionUtils.sizeOf(array);
		for (int i = 0; i < size; i++) {
			list.add(array.valueAt(i));
		}
		return list;
	}

}
