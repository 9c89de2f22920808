/*
 * Delivers the dialog's final result to TranslatedNameCallback each time the language dialog is
 * dismissed, by any path.
 */
package app.data.remote;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.common.util.CommonHelper;

public class TranslateDismissListener implements DialogInterface.OnDismissListener {
    public final String text;
    public final LanguageDialog.TranslatedNameCallback callback;

    public TranslateDismissListener(LanguageDialog languageDialog, String text, LanguageDialog.TranslatedNameCallback callback) {
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // isEmpty covers both null and "". With no translation passed in and none produced, the
        // original text is reported instead.
        if (TextUtils.isEmpty(LanguageDialog.lastTranslation)) {
            CommonHelper.newBuilderWith("onDismiss: ").append(text).toString();
            LanguageDialog.lastTranslation = text;
        }
        callback.onTransltatedName(LanguageDialog.lastTranslation);
    }
}
