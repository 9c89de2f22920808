package com.Ak.yournamemeaningfact.Activity.dailyQuotesForm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b.q.q;
import b.q.y;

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

public class DailyQuotesFormViewModel extends y {

    public ProgressDialog dialog;
    public q<String> quotesName;
    public q<String> errorQuotesName;
    public q<String> langCode;
    public static q<Boolean> selectGender;
    public QuotesDatabaseHelper myDbHelper;
    public List<Quote> quotesList = new ArrayList<>();
    public String quotes = "";
    public Context context;

    public DailyQuotesFormViewModel() {

    }

    public void changeGender(Boolean isMale) {
        getSelectedGender().a(isMale);
    }

    /**
     * Must be called before any click handler; it creates the observables, the dialog tied to this
     * context, and the database helper.
     */
    public void init(Context ctx) {
        quotesName = new q<>();
        errorQuotesName = new q<>();
        langCode = new q<>();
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
        // A name made only of whitespace counts as empty and shows the error instead of searching.
        if (quotesName.a() != null && !quotesName.a().trim().equals("")) {
            dialog.show();
            dialog.setCancelable(false);
            dialog.setMessage("Loading...");
            errorQuotesName.a((String) null);
            getCatList();
        } else {
            errorQuotesName.a("Please Enter Your Name!");
        }
    }

    ///Find Quotes By Cat
    public void onFindQuotesCatClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        if (quotesName.a() != null && !quotesName.a().trim().equals("")) {
            errorQuotesName.a((String) null);
            Intent intent = new Intent(activity, CategoryListActivity.class);
            activity.startActivity(intent);
        } else {
            errorQuotesName.a("Please Enter Your Name!");
        }
    }

    private void getCatList() {
        // If the helper failed earlier, this call only retries creating it and returns without
        // searching or dismissing the dialog, so a second tap is needed.
        if (myDbHelper == null) {
            try {
                myDbHelper = new QuotesDatabaseHelper(context);
            } catch (IOException e) {
                myDbHelper = null;
                e.printStackTrace();
            }
        } else {
            Random random = new Random();

            try {
                quotesList = new ArrayList<>();
                quotesList = myDbHelper.getAllQuotes();
                dialog.dismiss();
                if (quotesList.size() > 0) {
                    // Picks a uniform random index below the list size; with 10 quotes it is 0 to
                    // 9.
                    int id = random.nextInt(quotesList.size());
                    quotes = quotesList.get(id).text;
                    Intent intent = new Intent(context, DailyQuotesDetailActviity.class);
                    // The name is trimmed before sending, matching the check in onFindQuotesClick.
                    intent.putExtra("name", quotesName.a().trim());
                    intent.putExtra("gender", getSelectedGender().a());
                    intent.putExtra("langCode", langCode.a());
                    intent.putExtra("quote", quotes);
                    intent.putExtra("quoteID",quotesList.get(id).id);
                    intent.putExtra("liked", quotesList.get(id).liked);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No Quotes Found!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // The dialog is dismissed on both paths so the non-cancelable dialog cannot stay
                // open.
                dialog.dismiss();
                e.printStackTrace();
                Toast.makeText(context, "No Quotes Found!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onFavClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        Intent intent = new Intent(activity, QuotesFavActivity.class);
        activity.startActivity(intent);
    }

    public void onMyQuotesClick(Activity activity) {
        PosterUtils.hideKeyboard(activity);
        if (quotesName.a() != null && !quotesName.a().trim().equals("")) {
            errorQuotesName.a((String) null);
            Intent intent = new Intent(activity, MyQuotesActivity.class);
            activity.startActivity(intent);
        } else {
            errorQuotesName.a("Please Enter Your Name!");
        }
    }

    /**
     * Lazily creates the shared static selection, defaulting to true, so any caller sees a
     * non-null value.
     */
    public static q<Boolean> getSelectedGender() {
        if (selectGender == null) {
            selectGender = new q<>();
            selectGender.a(true);
        }
        return selectGender;
    }


    public static Animation createAnimation(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);

        // Amplitude 0.18 makes the bounce settle quickly, and frequency 20 gives several
        // oscillations during the animation.
        MyBounceInterpolatorQuotes interpolator = new MyBounceInterpolatorQuotes(0.18, 20);

        animation.setInterpolator(interpolator);

        return animation;
    }


    /**
     * The passed observable is only logged; the decision uses the shared gender selection.
     */
    public static void playAnimationMale(RelativeLayout relativeLayout, q<Boolean> aBoolean) {
        CommonHelper.newBuilderWith(":")
                .append(aBoolean.a())
                .toString();

        if (getSelectedGender().a()) {
            relativeLayout.startAnimation(createAnimation(relativeLayout.getContext()));
        }
    }

    /**
     * Plays only when female is selected, the mirror of playAnimationMale.
     */
    public static void playAnimationFemale(RelativeLayout relativeLayout, q<Boolean> aBoolean) {
        CommonHelper.newBuilderWith(":")
                .append(aBoolean.a())
                .toString();

        if (getSelectedGender().a()) {
        } else {
            relativeLayout.startAnimation(createAnimation(relativeLayout.getContext()));
        }
    }
}
