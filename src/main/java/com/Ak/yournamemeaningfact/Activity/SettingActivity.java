/*
 * A settings screen: it shows the app version, opens the store page, runs the remove-ads purchase,
 * and collects a rating and feedback. bind links an AppLinksViewModel to the layout; onCreate then
 * observes its rate and share events. The purchase state comes from bp and isInAppStateLoaded,
 * inherited from BaseActivity. Both productPurchased and the share event report results through
 * showPurchaseCompleteDialog. Feedback from the rating dialog is pushed to a Firebase Realtime
 * Database node.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import androidx.lifecycle.Observer;

import androidx.databinding.DataBindingUtil;
import app.databinding2.SettingsBinding;
import app.data.local.PosterUtils;
import app.data.local.Constants;
import app.data.local.PreferenceStore;
import app.viewmodel.AppLinksViewModel;

import com.Ak.yournamemeaningfact.R;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    public SettingsBinding thisb;
    public AppLinksViewModel viewModel;
    public FirebaseDatabase firebaseDatabase;
    public PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        bind();

        viewModel.rateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // This event runs the remove-ads flow and does nothing until BaseActivity reports the
        // in-app state loaded. If REMOVE_AD_SKU is already owned, it shows dialog code 2;
        // otherwise it starts the purchase, passing the fixed string as the extra argument.
        viewModel.shareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (SettingActivity.this.isInAppStateLoaded) {
                    if (SettingActivity.this.bp.isPurchased(Constants.REMOVE_AD_SKU)) {
                        SettingActivity.this.showPurchaseCompleteDialog(2);
                    } else {
                        SettingActivity.this.bp.purchase(SettingActivity.this, Constants.REMOVE_AD_SKU, "qeroiqywoeroiyqerw");
                    }
                }
            }
        });
    }

    /**
     * Checks bp again for the given product id: code 0 (success) if it is owned, 1 (cancelled) if
     * not.
     */
    @Override
    public void productPurchased(String str, TransactionDetails transactionDetails) {
        showPurchaseCompleteDialog(this.bp.isPurchased(str) ? 0 : 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Code 0 means success, 1 cancelled and 2 already purchased or restored. The dialog is shown
     * before the code is checked, so any other code leaves it open with the layout's defaults. The
     * views are looked up after show() because AlertDialog adds its custom view only when shown.
     * Exceptions are printed and not thrown again.
     */
    private void showPurchaseCompleteDialog(int i) {
        try {
            AlertDialog create = new AlertDialog.Builder(this, R.style.CustomDialog).setView(R.layout.dialog_purchase_success).create();
            create.show();
            AppCompatImageView imageView = (AppCompatImageView) create.findViewById(R.id.ivIcon);
            TextView textView = (TextView) create.findViewById(R.id.tvTitle);
            TextView textView2 = (TextView) create.findViewById(R.id.tvMessage);
            String string;
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_success);
                textView.setText(getString(R.string.success));
                string=getString(R.string.thank_you_for_purchasing);
            } else if (i == 1) {
                imageView.setImageResource(R.drawable.ic_cancel_red);
                textView.setText(getString(R.string.oops));
                string=getString(R.string.you_have_canceled_transaction);
            } else if (i == 2) {
                imageView.setImageResource(R.drawable.ic_success);
                textView.setText(getString(R.string.purchase_restored));
                string=getString(R.string.already_purchased);
            } else {
                return;
            }
            textView2.setText(string);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled from string resources in bind; product_price is not set there and stays empty.
     */
    public String already_purchase = "", waiting = "", restore_process = "", failed = "", success = "", not_loaded = "", product_price = "";

    /**
     * Content and footer visibility 0 equals View.VISIBLE. The version label reads "Version " +
     * versionName + "(" + versionCode + ")". If the package lookup fails, the label keeps its
     * layout text.
     */
    private void bind() {
        PosterUtils.setLightStatusBar(this);
        prefs = new PreferenceStore(this);
        firebaseDatabase = FirebaseDatabase.getInstance();

        viewModel = new AppLinksViewModel(this, this);
        thisb.setViewModel(viewModel);
        thisb.setActivity(this);
        thisb.setContentVisibility(0);
        thisb.setFooterVisibility(0);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;

            thisb.txtAppVersion.setText("Version " + version + "(" + verCode + ")");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        already_purchase = getResources().getString(R.string.aleady_purchase_ad_en);
        waiting = getResources().getString(R.string.waiting_ad_en);
        restore_process = getResources().getString(R.string.restore_ad_en);
        failed = getResources().getString(R.string.failed_ad_en);
        success = getResources().getString(R.string.success_ad_en);
        not_loaded = getResources().getString(R.string.not_loaded_ad_en);

    }

    public void showAppRatingDialog() {

        RatingDialog ratingDialog = new RatingDialog.Builder(SettingActivity.this)
                .feedbackTextColor(R.color.colorAccent)
                .icon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.app_icon))
                .session(1)
                .threshold(4)
                .title("How was your experience with app?")
                .titleTextColor(R.color.black)
                .positiveButtonText("Not Now")
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorAccent)
                .negativeButtonTextColor(R.color.colorAccent)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.colorPrimaryDark)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        writeNewPost(feedback);
                        Toast.makeText(SettingActivity.this, "Thank you for feedback.", Toast.LENGTH_LONG).show();
                        prefs.setBoolean("rating", true);
                    }
                }).onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                    @Override
                    public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                        prefs.setBoolean("rating", true);
                        final String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        ratingDialog.dismiss();
                    }
                })
                .build();

        ratingDialog.show();

    }

    /**
     * push() creates a new child with a unique key under "feedback", and then four fields are
     * written as separate setValue calls. appversion is a fixed literal, not the value bind reads
     * from PackageInfo. Exceptions are printed, so a failure here still shows the thank-you toast.
     */
    private void writeNewPost(String message) {

        try {
            String os = Build.VERSION.RELEASE;
            String devicename = Build.BRAND + " " + Build.MODEL;
            Map<String, Object> childUpdates = new HashMap<>();
            DatabaseReference userRef = firebaseDatabase.getReference().child("feedback").push();
            userRef.child("appversion").setValue("5.6.0");
            userRef.child("device").setValue(devicename);
            userRef.child("message").setValue(message);
            userRef.child("os").setValue(os);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
