// Stand-in for the translation client com.mannan.translateapi.TranslateAPI (not served), which sent the
// text to an online translation service. This one translates word by word from the table in
// stubs/data/translate.tsv (lines "language<TAB>word<TAB>translation"; the system property
// "translate.table" names another file) and answers onFailure when a word of the text is not in it.
// Text asked for in English comes back as it is, as the real service returns English into English.
package com.mannan.translateapi;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateAPI {

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}']+");

    private TranslateListener listener;

    public TranslateAPI(final String langFrom, final String langTo, final String text) {
        // Like the real client, the answer comes later on the main thread, after the caller has set
        // its listener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    result = translate(langTo, text);
                } catch (IOException | IllegalArgumentException e) {
                    listener.onFailure(e.getMessage());
                    return;
                }
                listener.onSuccess(result);
            }
        });
    }

    public void setTranslateListener(TranslateListener listener) {
        this.listener = listener;
    }

    /** The translation (English as it is); IllegalArgumentException when a word is not in the table. */
    private static String translate(String langTo, String text) throws IOException {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("empty text");
        }
        if ("en".equals(langTo)) {
            return text;
        }
        Map<String, String> table = loadTable(langTo);
        StringBuffer out = new StringBuffer();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            String word = m.group();
            String translated = table.get(word.toLowerCase(Locale.ROOT));
            if (translated == null) {
                throw new IllegalArgumentException("no translation of \"" + word + "\" into " + langTo);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(translated));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static Map<String, String> loadTable(String langTo) throws IOException {
        Map<String, String> table = new HashMap<>();
        String path = System.getProperty("translate.table", "stubs/data/translate.tsv");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t");
                if (parts.length == 3 && parts[0].equals(langTo)) {
                    table.put(parts[1].toLowerCase(Locale.ROOT), parts[2]);
                }
            }
        }
        return table;
    }

    public interface TranslateListener {
        void onSuccess(String translatedText);

        void onFailure(String errorText);
    }
}
