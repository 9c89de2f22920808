/*
 * Receives the name-meaning result and, in every outcome, closes the progress dialog, fills
 * braridorValue and titleText on the view model, and launches the meaning screen through
 * openMeaning. The server's meaning, emoji and title are used only for a successful HTTP response
 * whose body has success set. Any other response, and any failure, builds the meaning with
 * PosterUtils.generateMeaning from the name with its first letter capitalised.
 */
package app.data.local;

import android.content.Intent;

import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;

import app.common.util.CommonHelper;
import app.model.meaning.NameMeaningResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.Serializable;

/**
 * Retrofit callback that opens ShowNameMeaningActivity with the server's meaning on success and
 * otherwise with a meaning generated locally.
 */
public class NameMeaningCallback implements Callback<NameMeaningResponse> {
    public final NameMeaningViewModel viewModel;

    public NameMeaningCallback(NameMeaningViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<NameMeaningResponse> call, Response<NameMeaningResponse> response) {
        // The dialog is dismissed before any branch so it closes whichever path ends up opening
        // the screen.
        viewModel.progressDialog.dismiss();
        if (response.isSuccessful()) {
            NameMeaningResponse responseBody = response.body();
            if (responseBody != null) {
                if (responseBody.success) {
                    viewModel.braridorValue = responseBody.meaning;
                    viewModel.emoji = responseBody.emoji;
                    viewModel.titleText = responseBody.titleText;
                    openMeaning();
                    // Returning here stops the fallback below from overwriting the server's
                    // meaning and title.
                    return;
                }
            }
        }
        // Only the first letter is capitalised; for example, "abc" becomes "Abc". substring(0, 1)
        // throws StringIndexOutOfBoundsException if name is empty.
        viewModel.braridorValue = PosterUtils.generateMeaning(new StringBuilder()
                .append(viewModel.name.substring(0, 1).toUpperCase())
                .append(viewModel.name.substring(1)).toString(), viewModel.male, viewModel.context);
        // emoji is not set on this path, so it keeps its earlier value, which is empty unless an
        // earlier success stored one.
        viewModel.titleText = "Meaning of " + viewModel.name;
        openMeaning();
    }

    @Override
    public void onFailure(Call<NameMeaningResponse> call, Throwable t) {
        viewModel.progressDialog.dismiss();
        viewModel.braridorValue = PosterUtils.generateMeaning(viewModel.name.substring(0, 1).toUpperCase() + viewModel.name.substring(1), viewModel.male, viewModel.context);
        viewModel.titleText = "Meaning of " + viewModel.name;
        openMeaning();
    }

    /** Opens the meaning card with the view model's meaning, emoji and title. */
    private void openMeaning() {
        Intent intent = new Intent(viewModel.activity, ShowNameMeaningActivity.class);
        intent.putExtra("name", CommonHelper.newBuilderWith("")
                .append(viewModel.name).toString());
        intent.putExtra("isMale", viewModel.male);
        // Concatenating with "" turns a null braridorValue into the text "null" instead of passing
        // null.
        intent.putExtra("value", "" + viewModel.braridorValue);
        intent.putExtra("clickFromIntent", true);
        intent.putExtra("zodiac_sign", "");
        intent.putExtra("emoji", viewModel.emoji);
        intent.putExtra("titleText", viewModel.titleText);
        // The list is sent as Serializable. It is still null if no gradient response has been
        // stored yet, and the cast succeeds only when the list's runtime class is Serializable.
        intent.putExtra("gradiantList", (Serializable) viewModel.gradients);
        viewModel.activity.startActivity(intent);
    }
}
