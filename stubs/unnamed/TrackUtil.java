// Stand-in for the media player's track selector helpers.
package unnamed;

import java.util.Locale;

public final class TrackUtil {
    /** Whether the format support bits say handled (4), or exceeding capabilities (3) when allowed. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /** 4 for the same language, 3 for the same primary language, 1 for an allowed undetermined one, else 0. */
    public static int languageMatchScore(Format format, String language, boolean allowUndetermined) {
        String formatLanguage = normalizeLanguage(format.language);
        String wanted = normalizeLanguage(language);
        if (formatLanguage == null || wanted == null) {
            return allowUndetermined && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.equals(wanted)) {
            return 4;
        }
        return formatLanguage.split("-")[0].equals(wanted.split("-")[0]) ? 3 : 0;
    }

    /** The language tag in lower case, or null for none and "und". */
    public static String normalizeLanguage(String language) {
        if (language == null || language.isEmpty() || language.equals("und")) {
            return null;
        }
        // Unlike ExoPlayer's normalization, this only lowercases and swaps underscores, so
        // three-letter codes are not mapped to two-letter ones.
        return language.replace('_', '-').toLowerCase(Locale.ROOT);
    }
}
