/*
 * Checks that HashUtils.hashFile releases its file even when hashing throws, by scanning this
 * process's open descriptors afterwards.
 */
package app.core;

import static org.junit.Assert.assertNotEquals;

import java.io.File;

import org.junit.Test;

public class HashUtilsTest {

    @Test
    public void hashFileClosesTheFileEvenWhenHashingFails() throws Exception {
        File file = File.createTempFile("hash", ".txt");
        file.deleteOnExit();
        try {
            HashUtils.hashFile(file);
        } catch (RuntimeException digestUnavailable) {
            // The stand-in's digest name gives no MessageDigest, so hashing throws.
        }
        // Each entry under /proc/self/fd links to a file this process holds open, so a canonical
        // path equal to the temp file means it was left open; this needs Linux.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
        }
    }
}
