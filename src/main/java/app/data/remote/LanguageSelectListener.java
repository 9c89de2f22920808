/*
 * Handles a tap in the language list by saving the tapped position, showing a modal progress
 * dialog and starting a translation of the original text into the tapped language. The activity,
 * text, binding and dialog are kept so that TranslateCallback, which receives this object, can
 * read the text and close both dialogs when the translation ends.
 */
package app.data.remote;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.data.local.PosterUtils;
import app.databinding2.LanguageSearchBinding;
import app.model.DetailItem;
import app.translate.api.Translator;
import app.ui.adapter.ColorAdapter2;

public class LanguageSelectListener implements ColorAdapter2.ColorListener {
    public final Activity activity;
    public final String text;
    public final LanguageSearchBinding binding;
    public final Dialog dialog;

    /**
     * languageDialog is accepted but not stored.
     */
    public LanguageSelectListener(LanguageDialog languageDialog, Activity activity, String s, LanguageSearchBinding binding, Dialog dialog) {
        this.activity = activity;
        this.text = s;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onLanguageSelected(DetailItem detailItem, int i) {
        LanguageDialog.asLanguage(LanguageDialog.languages.get(i));
        // The item's imageUrl is passed as the target language code, and the source is "auto".
        String code = detailItem.imageUrl;
        Context context = this.activity;
        SharedPreferences pref = context.getSharedPreferences("pref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Stored as the position string under "Language" in the default preferences, so tapping
        // the sixth row stores "5"; commit writes synchronously.
        String id = i+"";
        editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Language",id);// Translation Language
        editor.commit();
        final ProgressDialog progressDialog = new ProgressDialog(this.activity);
        // Not cancelable, so back or an outside tap cannot close it; TranslateCallback dismisses
        // it on success or failure.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Translating...");
        progressDialog.show();
        // The listener is assigned after construction, and TranslateCallback holds this object and
        // the progress dialog to finish the flow.
        new Translator("auto", code, this.text).listener = new TranslateCallback(this,progressDialog);
        PosterUtils.hideKeyboard(activity);
    }
}
