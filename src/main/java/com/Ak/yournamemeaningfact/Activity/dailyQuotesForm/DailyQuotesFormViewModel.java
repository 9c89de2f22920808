/*
 * Backs the quote form. It holds the entered name and its error text as LiveData, along with the
 * chosen language code and a static gender flag shared across instances. init must run before any
 * handler, because it creates those LiveData, the progress dialog and the database helper. Find
 * Quotes checks the name, shows the dialog, then picks a random quote and opens the detail screen
 * with the name, gender, language, quote text, id and liked flag. The category and my-quotes
 * handlers apply the same name check before navigating; favourites opens without it. Static
 * helpers play a bounce animation on the tile for the selected gender.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesForm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.Ak.yournamemeaningfact.Activity.categoryListActivity.CategoryListActivity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.Activity.myQuotesActivity.MyQuotesActivity;
import com.Ak.yournamemeaningfact.Activity.quotesFavActivity.QuotesFavActivity;
import com.Ak.yournamemeaningfact.R;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;
import app.data.local.QuotesDatabaseHelper;
import app.model.Quote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DailyQuotesFormViewModel extends ViewModel {

    /**
     * Built in init from the context given there; getCatList dismisses it on every path.
     */
    public ProgressDialog dialog;
    public MutableLiveData<String> quotesName;
    public MutableLiveData<String> errorQuotesName;
    public MutableLiveData<String> langCode;
    /**
     * Static, so the gender choice outlives any single view model; getSelectedGender creates it
     * lazily.
     */
    public static MutableLiveData<Boolean> selectGender;
    public QuotesDatabaseHelper myDbHelper;
    public List<Quote> quotesList = new ArrayList<>();
    public String quotes = "";
    /**
     * The activity passes itself to init, so this context is an Activity, and the intents started
     * from it need no new-task flag.
     */
    public Context context;

    public DailyQuotesFormViewModel() {

    }

    public void changeGender(Boolean isMale) {
        // Going through the getter guarantees the LiveData exists; setting it notifies the
        // activity's observer, which repaints the tiles.
        getSelectedGender().setValue(isMale);
    }

    public void init(Context ctx) {
        quotesName = new MutableLiveData<>();
        errorQuotesName = new MutableLiveData<>();
        langCode = new MutableLiveData<>();
        context = ctx;
        dialog = new ProgressDialog(ctx);
        try {
            myDbHelper = new QuotesDatabaseHelper(ctx);
        } catch (IOException e) {
            myDbHelper = null;
            e.printStackTrace();
        }


    }

    ///Find Quotes
    public void onFindQuotesClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        // A blank or whitespace-only name counts as empty: "  " trims to "", so the error text is
        // shown instead.
        if (quotesName.getValue() != null && !quotesName.getValue().trim().equals("")) {
            dialog.show();
            dialog.setCancelable(false);
            dialog.setMessage("Loading...");
            // Setting the error to null clears any earlier message before the search starts.
            errorQuotesName.setValue(null);
            getCatList();
        } else {
            errorQuotesName.setValue("Please Enter Your Name!");
        }
    }

    ///Find Quotes By Cat
    public void onFindQuotesCatClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        if (quotesName.getValue() != null && !quotesName.getValue().trim().equals("")) {
            errorQuotesName.setValue(null);
            Intent intent = new Intent(activity, CategoryListActivity.class);
            activity.startActivity(intent);
        } else {
            errorQuotesName.setValue("Please Enter Your Name!");
        }
    }

    private void getCatList() {
        // If the helper failed earlier, this call retries creating it before searching; if it
        // still fails, the dialog is dismissed.
        if (myDbHelper == null) {
            try {
                myDbHelper = new QuotesDatabaseHelper(context);
            } catch (IOException e) {
                myDbHelper = null;
                e.printStackTrace();
            }
        }
        if (myDbHelper == null) {
            dialog.dismiss();
            Toast.makeText(context, "No Quotes Found!", Toast.LENGTH_SHORT).show();
        } else {
            Random random = new Random();

            try {
                quotesList = new ArrayList<>();
                quotesList = myDbHelper.getAllQuotes();
                // The dialog is dismissed before the size check, so it closes whether or not a
                // quote was found.
                dialog.dismiss();
                if (quotesList.size() > 0) {
                    // nextInt(size) picks an index from 0 to size-1; with 5 quotes, any of indices
                    // 0 to 4.
                    int id = random.nextInt(quotesList.size());
                    quotes = quotesList.get(id).text;
                    Intent intent = new Intent(context, DailyQuotesDetailActviity.class);
                    // The name is sent trimmed: "  abc " becomes "abc".
                    intent.putExtra("name", quotesName.getValue().trim());
                    intent.putExtra("gender", getSelectedGender().getValue());
                    // May be null when no language was selected or the spinner is hidden.
                    intent.putExtra("langCode", langCode.getValue());
                    intent.putExtra("quote", quotes);
                    intent.putExtra("quoteID",quotesList.get(id).id);
                    intent.putExtra("liked", quotesList.get(id).liked);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No Quotes Found!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any failure in the query or in building the intent also closes the dialog and
                // shows the same toast.
                dialog.dismiss();
                e.printStackTrace();
                Toast.makeText(context, "No Quotes Found!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unlike the other navigation handlers, favourites opens without requiring a name.
     */
    public void onFavClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        Intent intent = new Intent(activity, QuotesFavActivity.class);
        activity.startActivity(intent);
    }

    public void onMyQuotesClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        if (quotesName.getValue() != null && !quotesName.getValue().trim().equals("")) {
            errorQuotesName.setValue(null);
            Intent intent = new Intent(activity, MyQuotesActivity.class);
            activity.startActivity(intent);
        } else {
            errorQuotesName.setValue("Please Enter Your Name!");
        }
    }

    /**
     * Lazily creates the shared LiveData with true, so callers never see it null and male is the
     * default.
     */
    public static MutableLiveData<Boolean> getSelectedGender() {
        if (selectGender == null) {
            selectGender = new MutableLiveData<>();
            selectGender.setValue(true);
        }
        return selectGender;
    }


    public static Animation createAnimation(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);

        // Amplitude 0.18 and frequency 20 give a fast-decaying wobble that settles near its end
        // value within the animation.
        MyBounceInterpolatorQuotes interpolator = new MyBounceInterpolatorQuotes(0.18, 20);

        animation.setInterpolator(interpolator);

        return animation;
    }


    public static void playAnimationMale(RelativeLayout relativeLayout, MutableLiveData<Boolean> aBoolean) {
        CommonHelper.newBuilderWith(":")
                .append(aBoolean.getValue())
                .toString();

        // The decision reads the shared static gender flag, and the male tile bounces only when it
        // is true.
        if (getSelectedGender().getValue()) {
            relativeLayout.startAnimation(createAnimation(relativeLayout.getContext()));
        }
    }

    public static void playAnimationFemale(RelativeLayout relativeLayout, MutableLiveData<Boolean> aBoolean) {
        CommonHelper.newBuilderWith(":")
                .append(aBoolean.getValue())
                .toString();

        // The female tile bounces only when the shared flag is false.
        if (getSelectedGender().getValue()) {
        } else {
            relativeLayout.startAnimation(createAnimation(relativeLayout.getContext()));
        }
    }
}
