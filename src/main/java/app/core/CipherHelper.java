/*
 * Wraps two javax.crypto ciphers, one encrypting and one decrypting, both set up in the
 * constructor with one key built from a secret string. decrypt turns hex text into bytes with
 * fromHex, runs the decrypting cipher and makes a String from the result. toHex and fromHex are
 * the static text codecs for cipher bytes, and decode builds a fresh helper for each call.
 */
package app.core;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import rxc.internal.operators.CryptoBox;

public class CipherHelper {
	private static final String DEFAULT_SECRET_KEY = "default_secret_key";		
	
	private Cipher ecipher = null;
	private Cipher dcipher = null;
	
	/**
	 * Prints the stack trace and returns an empty string when decryption throws, so callers cannot
	 * tell a failure from an empty plaintext.
	 */
	public static String decode(String secret, String toDecrypt) {
		CipherHelper c = new CipherHelper(secret);
		try {
			return c.decrypt(toDecrypt);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}			
	}
	
	public CipherHelper() {
		this(CryptoBox.decrypt("251DF560A41CE6C33C769746E5C41AD2FB519A0383624D74"));
	}
	
	public CipherHelper(String secret) {
			Key key;
			// Any exception during setup is discarded, and the cipher fields stay null.
			try {
				key = makeKey(secret.getBytes());
			
				ecipher = Cipher.getInstance(CryptoBox.decrypt("1E520B04B32662C9"));
				ecipher.init(Cipher.ENCRYPT_MODE, key);
			
				dcipher = Cipher.getInstance(CryptoBox.decrypt("1E520B04B32662C9"));
				dcipher.init(Cipher.DECRYPT_MODE, key);				
			} catch (Exception e) {}					    		
	}
	
	
    public String decrypt(String str) throws Exception {
        return new String(decryptBytes(fromHex(str)));
    }

    public byte[] decryptBytes(byte[] dec) throws Exception {
        return dcipher.doFinal(dec);
    }	
    
    
    public static String toHex(byte[] ba) throws Exception {
        final int len = ba.length;
        StringBuffer s = new StringBuffer(2*len);
         
        for (int i = 0; i < len; i++) {
            int b = ba[i];
             
            // Brings a signed byte into 0..255, so -1 becomes 255 and is written as ff.
            while (b < 0) {
                b += 256;
            }
             
            if (b < 16) {
                s.append(CryptoBox.decrypt("16ABC304991985C4"));
            }
             
            s.append(Integer.toString(b, 16));
        }       
         
        return s.toString();
    }
    
    public static byte[] fromHex(String s) throws Exception {
        byte[] bytes = s.getBytes();
        final int len = bytes.length;
        byte[] decoded = new byte[len/2];
         
        // Reads two characters per byte, so "0aff" gives {10, -1}; a string of odd length throws
        // on its last pair.
        for (int i = 0; i < len; i+=2) {
            String sTmp = new String(bytes, i, 2);
            decoded[i/2] = (byte) Integer.parseInt(sTmp, 16);           
        }
         
        return decoded;
    }     
    
    private Key makeKey(byte[] inputKey) throws Exception {
        final byte keyLen = 8;
         
        // A new byte array is zero-filled, so a secret shorter than 8 bytes is padded with zeros
        // and a longer one is cut to its first 8 bytes.
        byte[] key = new byte[keyLen];
     
        //copy input key into the new 8-byte key
        int i = 0;
        while (i < inputKey.length && i < key.length) {
            key[i] = inputKey[i];
            i++;
        }
     
        return new SecretKeySpec(key, CryptoBox.decrypt("1E520B04B32662C9"));
    }    
}
