package app.translate.api;

import com.mannan.translateapi.TranslateAPI;

/**
 * Translates a text from one language into another through the translation service. The answer
 * arrives later, on the main thread, at the listener the caller sets after construction.
 */
public class Translator {
    /**
     * Set after construction. It must be non-null by the time an answer arrives.
     */
    public TranslateListener listener;

    public Translator(String from, String to, String text) {
        new TranslateAPI(from, to, text).setTranslateListener(new TranslateAPI.TranslateListener() {
            @Override
            public void onSuccess(String translatedText) {
                // listener is read only when the answer arrives, so setting it after the
                // constructor is enough if it happens before then.
                listener.onSuccess(translatedText);
            }

            @Override
            public void onFailure(String errorText) {
                listener.onFailure(errorText);
            }
        });
    }

    public interface TranslateListener {
        void onSuccess(String text);

        void onFailure(String error);
    }
}
