/*
 * Base for loaders that read a Uri through a ContentResolver. load passes the stored Uri and
 * resolver to the subclass's loadData and keeps the result. cleanup hands that kept result to
 * closeResource. A cleanup with nothing loaded does nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Loads data of type T from a Uri through a ContentResolver and closes it after use. */
public abstract class UriFetcher<T> {
    private final ContentResolver contentResolver;
    private final Uri uri;
    private T data;

    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract T loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void closeResource(T data) throws IOException;

    public abstract Class<T> getDataClass();

    public final T load() throws FileNotFoundException {
        data = loadData(uri, contentResolver);
        return data;
    }

    public final void cleanup() throws IOException {
        if (data != null) {
            closeResource(data);
            // Clearing the field makes a repeated cleanup do nothing, instead of closing the same
            // resource a second time.
            data = null;
        }
    }
}
