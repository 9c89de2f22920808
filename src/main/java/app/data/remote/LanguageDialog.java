/*
 * Shows a dialog listing 24 fixed languages and hands the chosen translation back through
 * TranslatedNameCallback. showDialog rebuilds the static languages list, marks one entry, and
 * wires three listeners: SearchTextWatcher on the search field, LanguageSelectListener on the
 * adapter and TranslateDismissListener on the dialog. Choosing a language starts a translation
 * whose TranslateCallback writes the static lastTranslation and then dismisses the dialog. The
 * dismiss listener then reads lastTranslation and calls the callback. Because the list and
 * lastTranslation are static, only one dialog's state is held at a time, and a second showDialog
 * call replaces it.
 */
package app.data.remote;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

import app.databinding2.LanguageSearchBinding;
import app.model.DetailItem;
import app.ui.adapter.ColorAdapter2;

import java.util.ArrayList;

public class LanguageDialog{
/**
 * Result slot shared by the whole flow: seeded from showDialog's translation argument, overwritten
 * by TranslateCallback, and read by TranslateDismissListener when the dialog closes.
 */
public static String lastTranslation;
/**
 * Static so LanguageSelectListener can look up the tapped position, and reassigned on every
 * showDialog call.
 */
public static ArrayList<DetailItem> languages = new ArrayList<>();
public ColorAdapter2 adapter;

public static DetailItem asLanguage(DetailItem detailItem) {
    return detailItem;
}

/**
 * lang_id is a 0-based position in the list below, not the "1".."24" id string, so lang_id 5 marks
 * English, whose id is "6", and a value outside 0..23 makes get throw IndexOutOfBoundsException.
 * show does not block, so the returned value is just the translation argument; the real result
 * arrives later through callback.
 */
public String showDialog(Activity activity, final int lang_id, final String text, String translation, final TranslatedNameCallback callback) {
    // A fresh list on each call keeps favorite flags set by an earlier dialog from carrying over.
    languages = new ArrayList<>();
    // Each entry holds an id string equal to position + 1, the English name, the native name, a
    // language code, and a favorite flag that starts false.
    languages.add(new DetailItem("1", "Arabic", "عربى", "ar", false));
    languages.add(new DetailItem("2", "Bengali", "বাংলা", "bn", false));
    languages.add(new DetailItem("3", "Chinese", "中文", "zh-CN", false)); //simplified
    languages.add(new DetailItem("4", "Chinese Traditional", "中國傳統的", "zh-TW", false));
    languages.add(new DetailItem("5", "Dutch", "Nederlands", "nl", false));
    languages.add(new DetailItem("6", "English", "English", "en", false));
    languages.add(new DetailItem("7", "French", "Française", "fr", false));
    languages.add(new DetailItem("8", "German", "Deutsche", "de", false));
    languages.add(new DetailItem("9", "Gujarati", "ગુજરાતી", "gu", false));
    languages.add(new DetailItem("10", "Hindi", "हिंदी", "hi", false));
    languages.add(new DetailItem("11", "Indonesian", "bahasa Indonesia", "id", false));
    languages.add(new DetailItem("12", "Italian", "Italiana", "it", false));
    languages.add(new DetailItem("13", "Javanese", "Basa Jawa", "jv", false));
    languages.add(new DetailItem("14", "Japanese", "日本語", "ja", false));
    languages.add(new DetailItem("15", "Kannada", "ಕನ್ನಡ", "kn", false));
    languages.add(new DetailItem("16", "Malay", "Melayu", "ms", false));
    languages.add(new DetailItem("17", "Portuguese", "Portuguesa", "pt", false));
    languages.add(new DetailItem("18", "Persian", "فارسی", "fa", false));
    languages.add(new DetailItem("19", "Russia", "Россия", "ru", false));
    languages.add(new DetailItem("20", "Spanish", "Española", "es", false));
    languages.add(new DetailItem("21", "Tamil", "தமிழ்", "ta", false));
    languages.add(new DetailItem("22", "Telugu", "తెలుగు", "te", false));
    languages.add(new DetailItem("23", "Turkish", "Türk", "tr", false));
    languages.add(new DetailItem("24", "Urdu", "اردو", "ur", false));
    // Seeded before the dialog opens, so closing it without choosing a language still reports the
    // translation passed in, or text if that is empty.
    lastTranslation = translation;
    languages.get(lang_id).favorite = true;
    final LanguageSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_language_layout, null, false);
    final Dialog dialog = new Dialog(activity);
    dialog.setContentView(binding.getRoot());
    // Dismissal is where success, failure and a plain close all end, and this listener forwards
    // lastTranslation to callback.
    dialog.setOnDismissListener(new TranslateDismissListener(this, text, callback));
    binding.mSearchField.setCompoundDrawables(AppCompatResources.getDrawable(activity, R.drawable.ic_search_name), null, null, null);
    binding.mSearchField.addTextChangedListener(new SearchTextWatcher(this));
    // The select listener gets binding and dialog so its translation callback can clear the search
    // field and close this dialog.
    adapter = new ColorAdapter2(activity, languages, new LanguageSelectListener(this, activity, text, binding, dialog));
    binding.mLanguageList.setAdapter(adapter);
    // Window attributes are set after setContentView and before show: full width, with height
    // fitted to the content.
    Window window = dialog.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes((android.view.WindowManager.LayoutParams) params);
    dialog.show();
    return lastTranslation;
}

public interface TranslatedNameCallback {
    void onTransltatedName(String str);
}
}
