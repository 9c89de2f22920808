/*
 * Starts outward actions from the stored activity: store rating and developer pages with a web
 * fallback, a share chooser with promotional text, SettingActivity's feedback dialog and a privacy
 * policy page. Each method builds an intent and starts it directly.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.Activity.SettingActivity;
import com.Ak.yournamemeaningfact.R;

public class AppLinksViewModel extends BaseObservable {

    public Activity activity;
    public Context context;

    public MutableLiveData<Void> rateEvent = new MutableLiveData<>();
    public MutableLiveData<Void> shareEvent = new MutableLiveData<>();

    public AppLinksViewModel(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;

    }

    /**
     * The store app's market scheme is tried first; if no app handles it, the same details page
     * opens through its web address.
     */
    public void rateApp() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonHelper.newBuilderWith("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
    }

    public void shareApp() {
        try {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "" + context.getResources().getString(R.string.app_name));
            // An empty PosterUtils.shareText selects the built-in recommendation line; otherwise
            // that text is used, wrapped in newlines. The store link is then appended in both
            // cases.
            String sAux = PosterUtils.shareText.equals("") ?
                    "\nI will recommend this app to find out your name meaning.\n\n"
                    :
                    "\n" + PosterUtils.shareText + "\n\n";
            sAux += "https://play.google.com/store/apps/details?id=com.Ak.yournamemeaningfact\n";
            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
            // Any exception while building or starting the chooser is printed and reported with a
            // short toast instead of propagating.
            activity.startActivity(Intent.createChooser(i, "choose one"));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to share on social.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Uses the same market-then-web fallback as rateApp, pointed at the developer page.
     */
    public void openDeveloperPage() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=YOUR_DEVELOPER_ID&hl=en")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID&hl=en")));
        }
    }

    /** Opens the settings screen's feedback form (its rating dialog). */
    public void sendFeedback() {
        ((SettingActivity) activity).showAppRatingDialog();
    }

    /**
     * There is no catch here, so if nothing can handle the view intent, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public void openPrivacyPolicy() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://app.example/privacy"));
        activity.startActivity(i);
    }
}
