package language;

/** The translation code of each voice language of the ringtone screen. */
public class LanguageCodes {
    public static String codeFor(String name) {
        if ("Hindi".equalsIgnoreCase(name)) {
            return "hi";
        } else if ("French".equalsIgnoreCase(name)) {
            return "fr";
        } else if ("German".equalsIgnoreCase(name)) {
            return "de";
        }
        // Any other name, null included, falls back to English. Matching ignores case.
        return "en";
    }
}
