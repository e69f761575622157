/*
 * Opens a content Uri read-only through the ContentResolver and returns the ParcelFileDescriptor
 * behind the AssetFileDescriptor it gets back. A null result from the resolver is turned into a
 * FileNotFoundException that names the Uri. closeResource closes a descriptor of this kind, and
 * getDataClass reports ParcelFileDescriptor as the data type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class UriFileDescriptorFetcher extends UriFetcher<ParcelFileDescriptor> {

  public UriFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public ParcelFileDescriptor loadData(Uri uri, ContentResolver contentResolver) throws
      FileNotFoundException {
    AssetFileDescriptor assetFd =
        contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null, so this check makes sure no null descriptor is ever
    // returned.
    if (assetFd == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    return assetFd.getParcelFileDescriptor();
  }

  @Override
  public void closeResource(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  public @ParamNonNull Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }
}
