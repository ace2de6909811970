/*
 * Checks FileUtils2 against the app's sample.txt asset and a temporary file. Reading, copying and
 * writing must give exact text, a null context must give null, and a missing asset must throw.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
    }

    @Test
    public void readsCopiesAndWritesFiles() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The trailing newline shows that readAssets keeps the asset's line endings.
        assertEquals("asset text\n", FileUtils2.readAssets(context, "sample.txt"));
        assertNull(FileUtils2.readAssets(null, "sample.txt"));

        File copy = folder.newFile("copy.txt");
        // The copy goes to a path string, not a File, and the file read back must hold the asset's
        // exact text.
        FileUtils2.copyAsset(context, "sample.txt", copy.getPath());
        assertEquals("asset text\n", read(copy));

        // writeString replaces the copied text rather than appending to it.
        FileUtils2.writeString(copy, "written");
        assertEquals("written", read(copy));
    }

    @Test
    public void aMissingAssetThrowsNullPointerException() {
        final Context context = RuntimeEnvironment.getApplication();
        // A missing asset surfaces as a NullPointerException, not a null result.
        assertThrows(NullPointerException.class, new ThrowingRunnable() {
            @Override
            public void run() {
                FileUtils2.readAssets(context, "missing.txt");
            }
        });
    }
}
