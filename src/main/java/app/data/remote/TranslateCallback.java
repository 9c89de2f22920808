/*
 * Finishes a translation started by LanguageSelectListener: it records the outcome in
 * LanguageDialog.lastTranslation, then closes the progress dialog and the language dialog.
 */
package app.data.remote;

import android.app.ProgressDialog;

import app.common.util.CommonHelper;
import app.translate.api.Translator;

public class TranslateCallback implements Translator.TranslateListener {

    public final LanguageSelectListener languageActivity;
    public final ProgressDialog progressDialog;

    public TranslateCallback(LanguageSelectListener languageActivity, ProgressDialog progressDialog) {
        this.languageActivity = languageActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(String s) {
        // On failure the untranslated text becomes the result. It is set before dismiss because
        // dismissing runs TranslateDismissListener, which reads this value.
        LanguageDialog.lastTranslation = languageActivity.text;
        progressDialog.dismiss();
        languageActivity.dialog.dismiss();
    }

    @Override
    public void onSuccess(String s) {
        CommonHelper.concatStrings("onSuccess: ", s);
        LanguageDialog.lastTranslation = s;
        // Clears the search field before the dialog closes.
        languageActivity.binding.mSearchField.setText("");
        progressDialog.dismiss();
        languageActivity.dialog.dismiss();
    }

}
