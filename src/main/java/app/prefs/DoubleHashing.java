package app.prefs;

import android.content.SharedPreferences;

/** Small string and preference helpers. */
public final class DoubleHashing {
    private DoubleHashing() {
    }

    /** Stores the value as it is, so a plain getString(key, ...) reads it back. */
    public static void savePreference(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        savePreference(preferences, key, value);
    }

    /** first + separator + last, e.g. ("Rain", " ", "info") gives "Rain info". */
    public static String joinWithSeparator(Object first, String separator, Object last) {
        return first + separator + last;
    }

    /** prefix followed by the builder's text. */
    public static String prefixed(StringBuilder builder, String prefix) {
        return prefix + builder;
    }

    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        savePreference(preferences, key, value);
    }

    public static String join(Object first, String separator, Object last) {
        return joinWithSeparator(first, separator, last);
    }

    /** The builder's text, then value, then suffix, as joinWithSeparator. */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return joinWithSeparator(builder, value, suffix);
    }
}
