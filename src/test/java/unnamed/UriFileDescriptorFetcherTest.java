/*
 * Checks UriFileDescriptorFetcher against a real file in the cache directory. load opens a
 * readable descriptor through the content resolver, cleanup closes it, and a URI for a missing
 * file makes load throw FileNotFoundException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UriFileDescriptorFetcherTest {
    @Test
    public void opensAReadableFileAndClosesItOnCleanup() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data.bin");
        Files.write(file.toPath(), new byte[]{42});
        UriFileDescriptorFetcher fetcher = new UriFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(file));
        ParcelFileDescriptor descriptor = fetcher.load();
        // The byte 42 written above must be the first byte read through the descriptor.
        assertEquals(42, new FileInputStream(descriptor.getFileDescriptor()).read());
        fetcher.cleanup();
        // After cleanup the descriptor is invalid, so the fetcher closes what its own load opened.
        assertFalse(descriptor.getFileDescriptor().valid());

        UriFileDescriptorFetcher missing = new UriFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(new File(file.getParent(), "none")));
        assertThrows(FileNotFoundException.class, missing::load);
    }
}
