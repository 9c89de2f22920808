/*
 * Runs the name-meaning and zodiac search form: isNameSearch picks both the gradient type the
 * constructor requests and the branch submitSearch takes. submitSearch checks connectivity and
 * input and takes the meaning from the preference cache or from a PosterUtils generator. It then
 * either hands the meaning to fetchMeaning for translation, when the "showSpinner" preference is
 * "true", or opens ShowNameMeaningActivity with the meaning, gender, zodiac sign, language code
 * and gradient list as extras. The progress dialog is shown before that work and dismissed just
 * before the screen opens; on the translation path it is left showing here. messageData carries
 * the target language code used by both paths.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.Activity.SearchNameActivity;
import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.mannan.translateapi.TranslateAPI;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.model.BackgroundItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NameMeaningViewModel extends BaseObservable {

    public Activity activity;
    public Context context;
    /**
     * A Boolean object: a null value throws when the constructor or submitSearch unboxes it.
     */
    public Boolean isNameSearch;
    /**
     * Joined to the trimmed name to form the cache key, so " Sam " with isMale false is looked up
     * as "Samfalse".
     */
    public Boolean isMale;
    public MutableLiveData<Void> resetEvent = new MutableLiveData<>();

    public String zodiacSign = "";
    public String meaning = "";
    public String emoji = "";
    public String extraText = "";

    public String extraLabel;
    public String word;

    public ApiService api;
    public PreferenceStore cacheStore;
    /**
     * Nothing in this class assigns name or birthDate; submitSearch reads them through getName and
     * getBirthDate and treats null or blank as missing input.
     */
    public String name, birthDate, birthMonth;
    public String gender = "male";
    /**
     * Parsed by submitSearch from the first two characters of birthDate.
     */
    public int birthDay;
    public ProgressDialog progressDialog;
    public MutableLiveData<List<BackgroundItem>> gradientList = new MutableLiveData<>();
    /**
     * Its value is the translation target in fetchMeaning and the "lang_code" extra; it stays null
     * until something outside this class sets it.
     */
    public MutableLiveData<String> messageData = new MutableLiveData<>();
    /**
     * Sent as the "gradiantList" extra through a Serializable cast, which holds for the ArrayList
     * created in the constructor.
     */
    public List<BackgroundItem> gradientData;

    public NameMeaningViewModel(Activity activity, Context context, Boolean isNameSearch) {
        this.activity = activity;
        this.context = context;
        this.isNameSearch = isNameSearch;
        // Fields are read from MutableLiveData holders through getValue(). Views observe these holders, so
        // replacing a holder after binding detaches its observers.
        api = PosterUtils.getRetrofit().create(ApiService.class);
        cacheStore = new PreferenceStore(context);
        isMale = true;
        FirebaseDatabase.getInstance();
        progressDialog = new ProgressDialog(context);
        // With cancelling off, the user cannot close the dialog, so it stays up until code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        gradientData = new ArrayList<>();
        if (gradientList == null) {
            gradientList = new MutableLiveData<>();
        }
        // A name search yields "get-gradient?type=fact_of_name", otherwise
        // "get-gradient?type=zordic".
        String endpoint = "get-gradient?type=" + (isNameSearch ? "fact_of_name" : "zordic");
        if (PosterUtils.isNetworkConnected(activity)) {
            api.fetchGradients(endpoint)
                .enqueue(new MeaningListCallback(this));
        } else {
            // Offline, no gradients are requested, so gradientData stays the empty list set above
            // and is sent that way.
            Toast.makeText(activity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
        MutableLiveData<List<BackgroundItem>> currentList = gradientList;
    }

    public void selectMale() {
        isMale = true;
        gender = "male";
        // selectMale and selectFemale both raise binding id 46, so views bound under that id
        // re-read the gender state.
        notifyPropertyChanged(46);
    }

    public void selectFemale() {
        isMale = false;
        gender = "female";
        notifyPropertyChanged(46);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setWord(String word) {
        this.word = word;
        // submitSearch uses this for its validation messages, and views bound under id 11 pick up
        // the new text.
        notifyPropertyChanged(11);
    }

    public String getName() {
        return name;
    }

    public void fireReset() {
        // Posting null to a Void holder still notifies active observers, so the call acts as a
        // bare signal.
        resetEvent.setValue(null);
    }

    public void submitSearch() {
        try {
            if (PosterUtils.isNetworkConnected(activity)) {
                // A missing or blank name only sets the message and returns before the dialog is
                // shown.
                if (getName() == null || getName().trim().equals("")) {
                    setWord("Please Enter Name!");
                } else if (isNameSearch) {
                    progressDialog.show();
                    // An empty stored string counts as no cached meaning for this name and gender.
                    boolean checkNameExist = !cacheStore.getString(name.trim() + isMale).equals("");
                    meaning = "";
                    if (checkNameExist) {
                        // This read uses the same trimmed-name key as the existence check above.
                        meaning = cacheStore.getString(name.trim() + isMale);
                        // With "showSpinner" set to "true", the meaning goes to translation and no
                        // screen opens here; any other value opens the result screen at once.
                        boolean isAutoTranslate = cacheStore.getString("showSpinner").equals("true");
                        if (isAutoTranslate) {
                            fetchMeaning(meaning, false);
                        } else {
                            // isNameSearch is true in this branch, so a name of " Sam " gives the
                            // title "Meaning of Sam".
                            String titleText = isNameSearch ? "Meaning of " + name.trim() : "Zodiac Profile Of " + name.trim();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent(activity, ShowNameMeaningActivity.class);
                            intent.putExtra("name", name.trim() + "");
                            intent.putExtra("isMale", isMale);
                            intent.putExtra("value", meaning + "");
                            intent.putExtra("clickFromIntent", isNameSearch);
                            intent.putExtra("zodiac_sign", zodiacSign);
                            intent.putExtra("emoji", emoji);
                            // The language code may be null when messageData was never set.
                            intent.putExtra("lang_code", messageData.getValue());
                            intent.putExtra("titleText", titleText);
                            intent.putExtra("gradiantList", (Serializable) gradientData);
                            activity.startActivity(intent);
                        }
                    } else {
                        // Not cached: the meaning is generated from name as typed, without
                        // trimming, and from the chosen gender.
                        meaning = PosterUtils.generateMeaning(name, isMale, context);
                        boolean isAutoTranslate = cacheStore.getString("showSpinner").equals("true");
                        if (isAutoTranslate) {
                            fetchMeaning(meaning, false);
                        } else {
                            String titleText = isNameSearch ? "Meaning of " + name.trim() : "Zodiac Profile Of " + name.trim();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent(activity, ShowNameMeaningActivity.class);
                            intent.putExtra("name", name.trim() + "");
                            intent.putExtra("isMale", isMale);
                            intent.putExtra("value", meaning + "");
                            intent.putExtra("clickFromIntent", isNameSearch);
                            intent.putExtra("zodiac_sign", zodiacSign);
                            intent.putExtra("emoji", emoji);
                            intent.putExtra("titleText", titleText);
                            intent.putExtra("lang_code", messageData.getValue());
                            intent.putExtra("gradiantList", (Serializable) gradientData);
                            activity.startActivity(intent);
                        }
                    }
                } else if (getBirthDate() == null || getBirthDate().trim().equals("")) {
                    setWord("Please Enter Birth Date!");
                } else {
                    // Expects a two-digit day, one separator and the month before the first comma:
                    // a part "07 Month" gives birthDay 7 and birthMonth "Month". A shorter or
                    // non-numeric day throws, the outer catch prints it, and nothing opens, since
                    // the dialog is not yet shown.
                    String[] splitDate = getBirthDate().split(",");
                    birthDay = Integer.parseInt(splitDate[0].substring(0, 2));
                    birthMonth = splitDate[0].substring(3).trim();
                    zodiacSign = PosterUtils.getZodiacSign(birthDay, birthMonth);
                    if (!isNameSearch) {
                        progressDialog.show();
                        // The zodiac profile text comes from the trimmed name alone; gender and
                        // cache are not used.
                        meaning = PosterUtils.buildMeaning(name.trim(), context);
                        boolean isAutoTranslate = cacheStore.getString("showSpinner").equals("true");
                        if (isAutoTranslate) {
                            fetchMeaning(meaning, false);
                        } else {
                            String titleText = isNameSearch ? "Meaning of " + name.trim() : "Zodiac Profile Of " + name.trim();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent(activity, ShowNameMeaningActivity.class);
                            intent.putExtra("name", name.trim() + "");
                            intent.putExtra("isMale", isMale);
                            intent.putExtra("value", meaning + "");
                            intent.putExtra("clickFromIntent", isNameSearch);
                            intent.putExtra("zodiac_sign", zodiacSign);
                            intent.putExtra("emoji", emoji);
                            intent.putExtra("lang_code", messageData.getValue());
                            intent.putExtra("titleText", titleText);
                            intent.putExtra("gradiantList", (Serializable) gradientData);
                            activity.startActivity(intent);
                        }
                    } else {
                        progressDialog.show();
                        boolean checkMeaningExist = PosterUtils.hasSavedMeaning(name.trim() + isMale);
                        meaning = "";
                        if (!checkMeaningExist) {
                            meaning = PosterUtils.generateMeaning(name.trim(), isMale, context);
                            String titleText = isNameSearch ? "Meaning of " + name.trim() : "Zodiac Profile Of " + name.trim();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent(activity, ShowNameMeaningActivity.class);
                            intent.putExtra("name", name.trim() + "");
                            intent.putExtra("isMale", isMale);
                            intent.putExtra("value", meaning + "");
                            intent.putExtra("clickFromIntent", isNameSearch);
                            intent.putExtra("zodiac_sign", zodiacSign);
                            intent.putExtra("lang_code", messageData.getValue());
                            intent.putExtra("emoji", emoji);
                            intent.putExtra("titleText", titleText);
                            intent.putExtra("gradiantList", (Serializable) gradientData);
                            activity.startActivity(intent);
                        } else {
                            meaning = cacheStore.getString(name.trim());
                            boolean isAutoTranslate = cacheStore.getString("showSpinner").equals("true");
                            if (isAutoTranslate) {
                                fetchMeaning(meaning, false);
                            } else {
                                String titleText = isNameSearch ? "Meaning of " + name.trim() : "Zodiac Profile Of " + name.trim();
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(activity, ShowNameMeaningActivity.class);
                                intent.putExtra("name", name.trim() + "");
                                intent.putExtra("isMale", isMale);
                                intent.putExtra("value", meaning + "");
                                intent.putExtra("clickFromIntent", isNameSearch);
                                intent.putExtra("zodiac_sign", zodiacSign);
                                intent.putExtra("emoji", emoji);
                                intent.putExtra("lang_code", messageData.getValue());
                                intent.putExtra("titleText", titleText);
                                intent.putExtra("gradiantList", (Serializable) gradientData);
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is translated from an auto-detected language into the code in messageData, and the
     * outcome goes to MeaningRequestCallback with this view model and showToast; every call in
     * submitSearch passes false.
     */
    public final void fetchMeaning(String meaning, boolean showToast) {
        String finalMeaning = meaning;

        TranslateAPI model = new TranslateAPI("auto", messageData.getValue(), finalMeaning);
        model.setTranslateListener(new MeaningRequestCallback(this, showToast));
    }

    public void openSearch() {
        // A local dialog that hides the field of the same name; both branches dismiss it within
        // this call, so it only shows while connectivity is checked.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        if (PosterUtils.isNetworkConnected(activity)) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Intent intent = new Intent(activity, SearchNameActivity.class);
            // The base URL is stored through PosterUtils before the search screen starts, and only
            // when online.
            PosterUtils.setBaseUrl("https://festive-posters.example/api/", activity);
            activity.startActivity(intent);
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(activity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}
