/*
 * Drives the home screen. The constructor builds a PreferenceStore and an ApiService, then
 * requests the home poster list at once when online, or posts null to posterList straight away
 * when offline. PosterListCallback, or PosterListRetryCallback when loadPosters repeats the
 * request, replaces posters and publishes them to posterList, and may set PosterUtils.shareText,
 * which shareApp reads later. The remaining methods open other screens through context or start
 * the Instagram, YouTube or share intents, each built fresh on every call.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.Activity.FestivalPosterNameActivity;
import com.Ak.yournamemeaningfact.Activity.FindNameZodiacActivity;
import com.Ak.yournamemeaningfact.Activity.NamePosterActivity;
import com.Ak.yournamemeaningfact.Activity.BraridorFormActivity;
import com.Ak.yournamemeaningfact.Activity.agetest_home.AgeTestHomeActivity;
import com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm.NameFamilyPosterFormActivity;
import com.crashlytics.android.Crashlytics;
import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;
import java.util.List;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.model.daily.DailyResponse;

public class HomeViewModel extends BaseObservable {
    public Activity activity;
    public Context context;
    public ApiService api;

    public PreferenceStore localStore;
    /**
     * Holds null whenever the device is offline, the request fails, or the response is
     * unsuccessful or lacks its success flag, so observers must treat null as "no posters" rather
     * than an empty list.
     */
    public MutableLiveData<List<DailyResponse.DailyItem>> posterList = new MutableLiveData<>();
    /**
     * Starts as an empty list and is replaced, not filled, by the callbacks with the response's
     * own list, so after a response clear() in loadPosters empties the same list object that
     * posterList last published.
     */
    public List<DailyResponse.DailyItem> posters;
    public MutableLiveData<Void> loadEvent = new MutableLiveData<>();

    public HomeViewModel(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        posters = new ArrayList<>();
        localStore = new PreferenceStore(activity);
        api = PosterUtils.getRetrofit().create(ApiService.class);

        try { posters.clear(); } catch (Exception e) { e.printStackTrace(); }
        if (PosterUtils.isNetworkConnected(activity)) {
            // The request sends the device's ANDROID_ID, the literal "4.0", the OS release string
            // and "android"; the reply arrives later in PosterListCallback.
            String androidId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            api.fetchHome(androidId, "4.0", Build.VERSION.RELEASE, "android")
                .enqueue(new PosterListCallback(this));
        } else {
            // setValue must run on the main thread, so the view model has to be built there.
            posterList.setValue(null);
        }
    }

    public void openAgeTest() {
        Intent intent = new Intent(context, AgeTestHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * When the Instagram package is found, the view intent is pinned to it. If that pinned start
     * throws ActivityNotFoundException, the same link is reopened without a package so any handler
     * can take it; a failure at that point leaves the method.
     */
    public void openInstagram() {
        String url = "https://instagram.com/example_account";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PackageManager manager = activity.getPackageManager();
        boolean instaInstalled = false;
        try {
            manager.getPackageInfo(
                    "com.instagram.android", 0);
            instaInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            instaInstalled = false;
        }
        if (instaInstalled) {
            i.setPackage("com.instagram.android");
        }

        try {
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://instagram.com/example_account")));
        }
    }

    public void openNameFamilyPoster() {
        Intent intent = new Intent(context, NameFamilyPosterFormActivity.class);
        context.startActivity(intent);
    }

    public void openFestivalPoster() {
        Intent intent = new Intent(context, FestivalPosterNameActivity.class);
        context.startActivity(intent);
    }

    public void openZodiacForName() {
        Intent intent = new Intent(context, FindNameZodiacActivity.class);
        intent.putExtra("clickFrom", "name");
        context.startActivity(intent);
    }

    public void openZodiacForZodiac() {
        Intent intent = new Intent(context, FindNameZodiacActivity.class);
        intent.putExtra("clickFrom", "zodiac");
        context.startActivity(intent);
    }

    public void openNamePoster() {
        Intent intent = new Intent(context, NamePosterActivity.class);
        context.startActivity(intent);
    }

    public void openBraridor() {
        Intent intent = new Intent(context, BraridorFormActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads the link from the "youTubeLink" preference; any exception on the way, such as a link
     * no app can open, is printed and logged to Crashlytics instead of reaching the caller.
     */
    public void openYouTube() {
        try {
            String linkNow = localStore.getString("youTubeLink");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkNow));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager manager = context.getPackageManager();
            boolean appInstalled = false;
            try {
                manager.getPackageInfo(
                        "com.google.android.youtube", 0);
                appInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                intent.setPackage("com.google.android.youtube");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getMessage());
        }
    }

    /**
     * Returns posterList at once, before the response arrives: online, the value is set later by
     * PosterListRetryCallback; offline, it is already null by the time this returns.
     */
    public MutableLiveData<List<DailyResponse.DailyItem>> loadPosters() {
        try {
            posters.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (PosterUtils.isNetworkConnected(activity)) {
            String androidId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            api.fetchHome(androidId, "4.0", Build.VERSION.RELEASE, "android")
                .enqueue(new PosterListRetryCallback(this));
        } else {
            posterList.setValue(null);
        }
        return posterList;
    }

    public void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getResources().getString(R.string.app_name));
            // An empty shareText gives the default sentence, otherwise the text is wrapped in
            // newlines; either way the store link follows, so a shareText of "Try it" yields
            // "\nTry it\n\n" plus the link. A null shareText throws on equals and ends in the
            // failure toast.
            String shareMessage = PosterUtils.shareText.equals("")
                    ? "\nI will recommend this app to find out your name meaning.\n\n"
                    : "\n" + PosterUtils.shareText + "\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.Ak.yournamemeaningfact" + "\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to share on social.", Toast.LENGTH_SHORT).show();
        }
    }

}
