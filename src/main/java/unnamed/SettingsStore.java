package unnamed;

import com.tencent.mmkv.MMKV;

/** The app's stored flags. */
public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();

    public boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    // Forgets everything the session stored, the agreement among it.
    public void clearSession() {
        MMKV.defaultMMKV().clearAll();
    }
}
