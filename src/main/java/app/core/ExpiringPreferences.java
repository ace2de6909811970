/*
 * Stores strings in a private SharedPreferences file, appending an expiry time after a separator,
 * and reads them back only while they are unexpired. getInstance lazily creates one shared
 * instance with double-checked locking. init must be called with a Context before put, getString
 * or remove, because preferences stays null until then. put writes the value, the separator and
 * either 0 (no expiry) or an absolute epoch-millisecond deadline. Both getString methods return
 * the value if the stored time is 0 or still in the future, and otherwise delete the key.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import rxc.internal.operators.CryptoBox;

/**
 * Android平台 本地缓存帮助类
 */
public class ExpiringPreferences {

	/**
	 * volatile so that the double-checked locking in getInstance never hands out a partly
	 * constructed object.
	 */
	private static volatile ExpiringPreferences instance;
	private SharedPreferences preferences;
	/**
	 * A stored value must not contain this separator, because getString(key, defaultValue) splits
	 * on it and keeps only the first two parts.
	 */
	private String separator = CryptoBox.decrypt("C98DCD01A14E341D");

	/**
	 * 获取单例缓存类
	 */
	public static ExpiringPreferences getInstance() {
		if (instance == null) {
			synchronized (ExpiringPreferences.class) {
				if (instance == null) {
					instance = new ExpiringPreferences();
				}
			}
		}
		return instance;
	}

	/**
	 * 初始化缓存文件
	 */
	public void init(Context context) {
		preferences = context.getSharedPreferences(CryptoBox.decrypt("EC25A03A424D3ED64BF9C526E290B8E2E034627122D44E22"),
				Context.MODE_PRIVATE);
	}

	/**
	 * 缓存文件
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @param timeout
	 *            超时时间（秒）
	 */
	public void put(String key, String value, int timeout) {
		// A timeout of 0 is stored literally as 0, which both readers treat as never expiring.
		if (timeout == 0) {
			preferences.edit().putString(key, value + separator + timeout).apply();
		} else {
			// Seconds become an absolute deadline: timeout 60 at time T stores T + 60000. The long
			// multiply avoids int overflow, and a negative timeout gives a deadline that has
			// already passed.
			preferences.edit().putString(key,
					value + separator + (System.currentTimeMillis() + timeout * 1000L)).apply();
		}
	}

	/**
	 * 获取缓存文件
	 * 
	 * @param key
	 *            键
	 * @return 文件不存在或超时，则返回null
	 */
	public String getString(String key) {
		try {
			String value = preferences.getString(key, null);
			if (CollectionUtils.isNullOrEmpty(value)) {
				return null;
			}
			String[] vals = value.split(CryptoBox.decrypt("BDBAA606328A389B") + separator + CryptoBox.decrypt("AFC4242028B84ED7"));
			if (vals.length < 2) {
				return null;
			}
			String val = vals[0];
			long timeout = Long.parseLong(vals[1]);
			if (timeout == 0) {
				return val;
			}
			if (timeout > System.currentTimeMillis()) {
				return val;
			}
			// Expired entries are deleted on read, so later calls find no entry at all.
			remove(key);
			return null;
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取缓存文件
	 * 
	 * @param key
	 *            键
	 * @param defaultValue
	 *            文件不存在和过期时返回的默认值
	 */
	public String getString(String key, String defaultValue) {
		try {
			String value = preferences.getString(key, null);
			if (CollectionUtils.isNullOrEmpty(value)) {
				return defaultValue;
			}
			String[] vals = value.split(separator);
			if (vals.length < 2) {
				return defaultValue;
			}
			String val = vals[0];
			long timeout = Long.parseLong(vals[1]);
			if (timeout == 0) {
				return val;
			}
			LogUtils.d(CryptoBox.decrypt("CA6489512A9E17D7D8751F076716C464") + timeout + CryptoBox.decrypt("453A22F91EDD6D8778544FAA6B899687E2E36D8A9A1411D4")
					+ System.currentTimeMillis());
			if (timeout > System.currentTimeMillis()) {
				return val;
			}
			// As in getString(key), an expired entry is removed before the default is returned.
			remove(key);
			return defaultValue;
		} catch (Throwable e) {
			e.printStackTrace();
			return defaultValue;
		}
	}

	/**
	 * 删除缓存
	 * 
	 * @param key
	 *            键
	 */
	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}
}
