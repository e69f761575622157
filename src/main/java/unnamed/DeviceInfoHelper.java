/*
 * Sums file lengths under the cache directory recursively, then divides by 1024 per unit step.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public final class DeviceInfoHelper {
    public static final DeviceInfoHelper INSTANCE = new DeviceInfoHelper();

    // The size of the app's cache, as text such as "12.5KB".
    public String getCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Stops at GB: 1536 bytes becomes 1.5 after one division, printed 1.5KB, and 500 bytes
        // stays 500.0B; Locale.US keeps the decimal point.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    private long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a non-directory, so a plain file adds its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
