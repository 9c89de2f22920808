/*
 * Called back by the dialog that BraridorViewModel.requestTranslation opens. Splits the reply on
 * slashes and writes fields 0 to 13 to the static detail activity instance: even indices go
 * through its setters and odd ones go straight into its label views. If anything in that fails,
 * the catch block rebuilds every field from firstValue, and the keyboard is hidden afterwards.
 */
package app.viewmodel;

import app.data.local.PosterUtils;
import app.data.remote.LanguageDialog;

import com.Ak.yournamemeaningfact.Activity.BraridorDetailActivity;

/**
 * Fills the meaning and the six label and value pairs on the detail screen from a translated string,
 * falling back to the untranslated one on any failure.
 */
public class TranslationResultHandler implements LanguageDialog.TranslatedNameCallback {

    public final BraridorViewModel viewModel;

    public TranslationResultHandler(BraridorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onTransltatedName(String s) {
        String[] split;

        try {
            // split drops trailing empty strings, so a reply like "a/b/" yields two fields; any
            // reply with fewer than fourteen fields throws when an index past its end is read,
            // after the earlier fields have already been written.
            split = s.split("/");

            BraridorDetailActivity.thisb.setTitle(split[0]);
            BraridorDetailActivity.thisb.rulingPlanetLabel.setText(split[1]);
            BraridorDetailActivity.thisb.setDays(split[2]);
            BraridorDetailActivity.thisb.natureLabel.setText(split[3]);
            BraridorDetailActivity.thisb.setMeaning(split[4]);
            BraridorDetailActivity.thisb.attitudeLabel.setText(split[5]);
            BraridorDetailActivity.thisb.setPlanet(split[6]);
            BraridorDetailActivity.thisb.luckyColorLabel.setText(split[7]);
            BraridorDetailActivity.thisb.setColor(split[8]);
            BraridorDetailActivity.thisb.luckyDaysLabel.setText(split[9]);
            BraridorDetailActivity.thisb.setName(split[10]);
            BraridorDetailActivity.thisb.luckyStonesLabel.setText(split[11]);
            BraridorDetailActivity.thisb.setHarmony(split[12]);
            BraridorDetailActivity.thisb.harmonyLabel.setText(split[13]);
        } catch (Exception e) {
            // Fall back to the untranslated values
            split = BraridorDetailActivity.firstValue.split("/");

            BraridorDetailActivity.thisb.setTitle(split[0]);
            BraridorDetailActivity.thisb.rulingPlanetLabel.setText(split[1]);
            BraridorDetailActivity.thisb.setDays(split[2]);
            BraridorDetailActivity.thisb.natureLabel.setText(split[3]);
            BraridorDetailActivity.thisb.setMeaning(split[4]);
            BraridorDetailActivity.thisb.attitudeLabel.setText(split[5]);
            BraridorDetailActivity.thisb.setPlanet(split[6]);
            BraridorDetailActivity.thisb.luckyColorLabel.setText(split[7]);
            BraridorDetailActivity.thisb.setColor(split[8]);
            BraridorDetailActivity.thisb.luckyDaysLabel.setText(split[9]);
            BraridorDetailActivity.thisb.setName(split[10]);
            BraridorDetailActivity.thisb.luckyStonesLabel.setText(split[11]);
            BraridorDetailActivity.thisb.setHarmony(split[12]);
            BraridorDetailActivity.thisb.harmonyLabel.setText(split[13]);
        }
        // Reads the view model's activity, which initialize sets.
        PosterUtils.hideKeyboard(this.viewModel.activity);
    }
}
