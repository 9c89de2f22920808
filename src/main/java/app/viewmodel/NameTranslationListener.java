/*
 * Receives a translated name and writes it into ShowNameMeaningActivity's static binding and
 * static value, then hides the keyboard for the view model's activity.
 */
package app.viewmodel;

import app.data.local.PosterUtils;
import app.data.remote.LanguageDialog;

import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;

public class NameTranslationListener implements LanguageDialog.TranslatedNameCallback {
    public final NameInputViewModel mViewModel;

    public NameTranslationListener(NameInputViewModel mViewModel) {
        this.mViewModel=mViewModel;
    }

    @Override
    public void onTransltatedName(String input) {
        // ShowNameMeaningActivity.thisb must already be assigned, or this line throws
        // NullPointerException.
        ShowNameMeaningActivity.thisb.txtValue.setText(input);
        ShowNameMeaningActivity.value=input;
        PosterUtils.hideKeyboard(mViewModel.activity);
    }
}
