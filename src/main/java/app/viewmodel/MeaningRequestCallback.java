/*
 * Receives the result of translating a name meaning and opens ShowNameMeaningActivity with it.
 * Both outcomes dismiss the progress dialog and send the same set of extras. On success the
 * received text goes out as "value" and the meaning can be cached; on failure the untranslated
 * meaning is sent and nothing is cached.
 */
package app.viewmodel;

import android.content.Intent;

import app.common.util.CommonHelper;

import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;
import com.mannan.translateapi.TranslateAPI;

import java.io.Serializable;

/**
 * Handles the response callback for requesting name meanings.
 */
public class MeaningRequestCallback implements TranslateAPI.TranslateListener {

    public final NameMeaningViewModel viewModel;
    /**
     * When true, a successful translation stores the meaning and the gender in cacheStore.
     */
    public final boolean shouldSave;

    public MeaningRequestCallback(NameMeaningViewModel viewModel, boolean shouldSave) {
        this.viewModel = viewModel;
        this.shouldSave = shouldSave;
    }

    @Override
    public void onSuccess(String message) {
        viewModel.extraLabel = message;
        // isNameSearch chooses between a name-meaning title and a zodiac-profile title, both built
        // around the trimmed name.
        String title = viewModel.isNameSearch ? "Meaning of " + viewModel.name.trim() : "Zodiac Profile Of " + viewModel.name.trim();

        // The dialog is dismissed only if it is still showing.
        if (viewModel.progressDialog.isShowing())
            viewModel.progressDialog.dismiss();

        Intent i = new Intent(viewModel.activity, ShowNameMeaningActivity.class);
        i.putExtra("name", CommonHelper.newBuilderWith("").append(viewModel.name.trim()).toString());
        i.putExtra("isMale", viewModel.isMale);
        i.putExtra("value", "" + viewModel.extraLabel);
        i.putExtra("clickFromIntent", viewModel.isNameSearch);
        i.putExtra("zodiac_sign", viewModel.zodiacSign);
        // This is the current value of messageData, which is null if it was never set.
        i.putExtra("lang_code", viewModel.messageData.getValue());
        i.putExtra("emoji", viewModel.emoji);
        i.putExtra("titleText", title);
        i.putExtra("gradiantList", (Serializable) viewModel.gradientData);

        if (shouldSave) {
            // The key is the trimmed name followed by the boolean; for example, name " abc " with
            // isMale true gives "abctrue". The stored value is viewModel.meaning, not the received
            // message, and the gender goes under "gender_abc".
            viewModel.cacheStore.setString(viewModel.name.trim() + viewModel.isMale, viewModel.meaning);
            viewModel.cacheStore.setBoolean(CommonHelper.newBuilderWith("gender_").append(viewModel.name.trim()).toString(), viewModel.isMale);
        }

        viewModel.activity.startActivity(i);

    }

    @Override
    public void onFailure(String message) {
        String title = viewModel.isNameSearch ? "Meaning of " + viewModel.name.trim() : "Zodiac Profile of" + viewModel.name.trim();

        if (viewModel.progressDialog.isShowing())
            viewModel.progressDialog.dismiss();

        Intent i = new Intent(viewModel.activity, ShowNameMeaningActivity.class);
        i.putExtra("name", CommonHelper.newBuilderWith("").append(viewModel.name.trim()).toString());
        i.putExtra("isMale", viewModel.isMale);
        // On failure the untranslated meaning is sent in place of a translation.
        i.putExtra("value", "" + viewModel.meaning);
        i.putExtra("clickFromIntent", viewModel.isNameSearch);
        i.putExtra("zodiac_sign", viewModel.zodiacSign);
        i.putExtra("emoji", viewModel.emoji);
        i.putExtra("lang_code", viewModel.messageData.getValue());
        i.putExtra("titleText", title);
        i.putExtra("gradiantList", (Serializable) viewModel.gradientData);

        viewModel.activity.startActivity(i);

    }
}
