/*
 * Computes lowercase hex digests of files, strings and byte arrays with a single MessageDigest
 * created in the static initializer. hashFile memory-maps the file read-only and feeds the whole
 * mapping to the digest. hashString encodes with the platform charset and delegates to hashBytes.
 * checkHash compares a string's digest with an expected hex string, and every digest passes
 * through toHex, which writes two characters per byte.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rxc.internal.operators.CryptoBox;

/**
 * 消息摘要辅助类
 * 
 */
public class HashUtils {
	/**
	 * Indexed by a 4-bit value from 0 to 15 to give one lowercase hex character.
	 */
	protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	/**
	 * Shared by every call, so the hashing methods hold the class lock. Each hash is update
	 * followed by digest(), which resets it for the next call. It stays null if the algorithm is
	 * unavailable.
	 */
	protected static MessageDigest messageDigest;
	static {
		try {
			messageDigest = MessageDigest.getInstance(CryptoBox.decrypt("E30A7369F5C5E56B"));
		} catch (NoSuchAlgorithmException nsaex) {
			System.err.println(HashUtils.class.getName() + CryptoBox.decrypt("AE86BAA1829D60CDF3BC75A83A3C794D098AC32A3BC0F29D8038252F52DC412366D0DA38EB1E93850B3FA26DA2FF871906E622A4CAEB6C60"));
			nsaex.printStackTrace();
		}
	}

	public static synchronized String hashFile(File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		try {
			FileChannel ch = in.getChannel();
			MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0,
					file.length());
			messageDigest.update(byteBuffer);
			return toHex(messageDigest.digest());
		} finally {
			IoUtils.closeQuietly(in);
		}
	}

	/**
	 * Not synchronized itself; the lock is taken in hashBytes.
	 */
	public static String hashString(String str) {
		return hashBytes(str.getBytes());
	}

	public static synchronized String hashBytes(byte[] bytes) {
		messageDigest.update(bytes);
		return toHex(messageDigest.digest());
	}

	private static String toHex(byte[] bytes) {
		return toHex(bytes, 0, bytes.length);
	}
	private static String toHex(byte[] bytes,int offset,int len) {
		// Capacity is len * 2 because each byte becomes exactly two characters.
		StringBuffer stringbuffer = new StringBuffer(len * 2);
		int end=offset+len;
		for (int l = offset; l < end; l++)
			appendHex(bytes[l], stringbuffer);
		return stringbuffer.toString();
	}

	private static void appendHex(byte byte0, StringBuffer stringbuffer) {
		// The high nibble comes first: 0x3C gives (0x3C & 0xf0) >> 4 = 3 and 0x3C & 0xf = 12, so
		// "3c". The masks also drop sign extension, so byte -1 gives "ff".
		char c0 = hexDigits[(byte0 & 0xf0) >> 4];
		char c1 = hexDigits[byte0 & 0xf];
		stringbuffer.append(c0);
		stringbuffer.append(c1);
	}

	public static boolean checkHash(String plainText, String hashText) {
		String plainTextHash = hashString(plainText);
		// The comparison is case-sensitive, so an uppercase expected hex string never matches.
		return plainTextHash.equals(hashText);
	}

}
