package app.viewmodel;

import app.data.local.PosterUtils;
import app.data.remote.LanguageDialog;

import com.Ak.yournamemeaningfact.Activity.BraridorDetailActivity;

/**
 * Fills the seven title and description pairs on the detail screen from a translated string,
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
            // The translated text must hold at least fourteen slash-separated parts, alternating
            // title then description; fewer parts throw an index exception, which sends control to
            // the fallback.
            split = s.split("/");

            // This value is built and never read.
            String concat = "" + split.length + ":";
            BraridorDetailActivity.thisb.setFirstTitle(split[0]);
            BraridorDetailActivity.thisb.firstDescription.setText(split[1]);
            BraridorDetailActivity.thisb.setSecondTitle(split[2]);
            BraridorDetailActivity.thisb.secondDescription.setText(split[3]);
            BraridorDetailActivity.thisb.setThirdTitle(split[4]);
            BraridorDetailActivity.thisb.thirdDescription.setText(split[5]);
            BraridorDetailActivity.thisb.setFourthTitle(split[6]);
            BraridorDetailActivity.thisb.fourthDescription.setText(split[7]);
            BraridorDetailActivity.thisb.setFifthTitle(split[8]);
            BraridorDetailActivity.thisb.fifthDescription.setText(split[9]);
            BraridorDetailActivity.thisb.setSixthTitle(split[10]);
            BraridorDetailActivity.thisb.sixthDescription.setText(split[11]);
            BraridorDetailActivity.thisb.setSeventhTitle(split[12]);
            BraridorDetailActivity.thisb.seventhDescription.setText(split[13]);
        } catch (Exception e) {
            // Fall back to the untranslated values
            split = BraridorDetailActivity.firstValue.split("/");
            String concat2 = "" + split.length + ":";

            BraridorDetailActivity.thisb.setFirstTitle(split[0]);
            BraridorDetailActivity.thisb.firstDescription.setText(split[1]);
            BraridorDetailActivity.thisb.setSecondTitle(split[2]);
            BraridorDetailActivity.thisb.secondDescription.setText(split[3]);
            BraridorDetailActivity.thisb.setThirdTitle(split[4]);
            BraridorDetailActivity.thisb.thirdDescription.setText(split[5]);
            BraridorDetailActivity.thisb.setFourthTitle(split[6]);
            BraridorDetailActivity.thisb.fourthDescription.setText(split[7]);
            BraridorDetailActivity.thisb.setFifthTitle(split[8]);
            BraridorDetailActivity.thisb.fifthDescription.setText(split[9]);
            BraridorDetailActivity.thisb.setSixthTitle(split[10]);
            BraridorDetailActivity.thisb.sixthDescription.setText(split[11]);
            BraridorDetailActivity.thisb.setSeventhTitle(split[12]);
            BraridorDetailActivity.thisb.seventhDescription.setText(split[13]);
        }
        // Runs after either branch, so the keyboard is hidden whether or not the translation was
        // usable.
        PosterUtils.hideKeyboard(this.viewModel.activity);
    }
}
