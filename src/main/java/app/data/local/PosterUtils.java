/*
 * Collects static helpers for a name-meaning poster app. It holds fixed catalogs of languages,
 * fonts, colors, themes, stickers, emojis and zodiac signs, each built as a new list per call,
 * plus Android helpers for sharing images, checking the network, the keyboard, permissions,
 * dialogs and a lazily built Retrofit client. The meaning text runs on shared static state:
 * generateMeaning sets prefs, name and male and returns cached text when hasSavedMeaning accepts
 * it. Otherwise it fills indexes through generateIndexes and calls buildFemaleMeaning or
 * buildMaleMeaning. Those builders append one sentence per index, recurse through appendNextPart
 * or appendNextMalePart, and store the finished text in PreferenceStore. The static fields hold
 * one build at a time, so currentIndex, resultText and indexes must be reset before each new
 * build, as generateMeaning does.
 */
package app.data.local;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;

import com.Ak.yournamemeaningfact.R;
import com.google.gson.Gson;
import com.wooplr.spotlight.SpotlightView;

import app.data.remote.NameAdjectives;
import app.model.BackgroundItem;
import app.model.CodeEntry;
import app.model.ContentRecord;
import app.model.DetailItem;
import app.model.IconEntry;
import app.model.IconItem;
import app.model.ItemInfo;
import app.model.Summary;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PosterUtils {
    /**
     * Shared preference wrapper. It is only assigned inside setBaseUrl and generateMeaning, so one
     * of those must run before hasSavedMeaning, buildFemaleMeaning or buildMaleMeaning, or their
     * prefs calls throw NullPointerException.
     */
    public static PreferenceStore prefs;
    /**
     * Base URL for getRetrofit; setBaseUrl overwrites and persists it. Retrofit rejects a base URL
     * whose path does not end in "/", so any replacement must keep the trailing slash. It is read
     * only when the cached Retrofit is first built.
     */
    public static String baseUrl = "https://api.service.example/api/";
    /**
     * Cached client returned by getRetrofit. It is null until the first call builds it, and
     * nothing in this class clears it again.
     */
    public static Retrofit retrofit = null;
    public static String currentText = "";
    /** Share text of the app, taken from the home reply; empty until the home has loaded. */
    public static String shareText = "";

    /**
     * Shares the file at the path given as imageUri through the system chooser titled "Share to",
     * with imageType as the MIME type. The parameter is a filesystem path, not a Uri string. When
     * copyString is true, a fixed recommendation message goes on the clipboard first, so the user
     * can paste it into the chosen app alongside the image. Both the clipboard lookup and
     * startActivity go through activity, so it must be able to start activities.
     */
    static public void shareImage(String imageType,String imageUri, Activity activity, boolean copyString){
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(imageType);
        Uri uri = Uri.fromFile(new File(imageUri));
        // ClipData.newPlainText takes a label and the text; the package name is used only as the
        // clip's label, and the message is the text that gets pasted.
        if (copyString){
            String message="I will recommend this app to find out your name meaning.\n\nhttps://play.google.com/store/apps/details?id=com.Ak.yournamemeaningfact";
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(activity.getPackageName()+"", message);
            clipboard.setPrimaryClip(clip);
        }
        // EXTRA_STREAM carries the image. createChooser wraps the intent so the user picks the
        // target app on every share rather than a saved default.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent,"Share to"));
    }


    /**
     * Returns a new list of 24 DetailItem rows. Each row has a string id equal to its 1-based
     * position, an English name, the name written in that language, a language code, and false as
     * the last argument. Codes are mostly two letters, but the two Chinese entries use "zh-CN" and
     * "zh-TW" so they stay distinct. The list is rebuilt per call, so changes a caller makes to
     * one list's items do not carry into the next call's list.
     */
    public static List<DetailItem> getLanguages() {
        List<DetailItem> games = new ArrayList<>();
        games.add(new DetailItem("1",  "Arabic","عربى" ,"ar",false));
        games.add(new DetailItem("2",  "Bengali","বাংলা" ,"bn",false));
        games.add(new DetailItem("3", "Chinese" ,"中文","zh-CN",false));
        games.add(new DetailItem("4",  "Chinese Traditional" ,"中國傳統的","zh-TW",false));
        games.add(new DetailItem("5",  "Dutch" ,"Nederlands","nl",false));
        games.add(new DetailItem("6",  "English" ,"English","en",false));
        games.add(new DetailItem("7",  "French" ,"Française","fr",false));
        games.add(new DetailItem("8",  "German" ,"Deutsche","de",false));
        games.add(new DetailItem("9",  "Gujarati","ગુજરાતી","gu",false));
        games.add(new DetailItem("10",  "Hindi","हिंदी","hi",false));
        games.add(new DetailItem("11",  "Indonesian" ,"bahasa Indonesia","id",false));
        games.add(new DetailItem("12",  "Italian" ,"Italiana","it",false));
        games.add(new DetailItem("13",  "Javanese" ,"Basa Jawa","jv",false));
        games.add(new DetailItem("14",  "Japanese" ,"日本語","ja",false));
        games.add(new DetailItem("15",  "Kannada" ,"ಕನ್ನಡ","kn",false));
        games.add(new DetailItem("16",  "Malay" ,"Melayu","ms",false));
        games.add(new DetailItem("17",  "Portuguese" ,"Portuguesa","pt",false));
        games.add(new DetailItem("18",  "Persian","فارسی" ,"fa",false));
        games.add(new DetailItem("19",  "Russia","Россия" ,"ru",false));
        games.add(new DetailItem("20",  "Spanish" ,"Española","es",false));
        games.add(new DetailItem("21",  "Tamil" ,"தமிழ்","ta",false));
        games.add(new DetailItem("22",  "Telugu" ,"తెలుగు","te",false));
        games.add(new DetailItem("23",  "Turkish" ,"Türk","tr",false));
        games.add(new DetailItem("24",  "Urdu" ,"اردو","ur",false));
        return games;
    }

    public static boolean showIntro=true;
    public static int downloadLimit;
    /**
     * Loads the ten poster background drawables in order, so index i holds poster_bg_(i+1): index
     * 0 is poster_bg_1 and index 9 is poster_bg_10. Each call resolves the resources again through
     * the activity's Resources, and a missing resource id throws Resources.NotFoundException.
     */
    public static List<Drawable> getPosterBackgrounds(Activity activity){
        List<Drawable> drawables = new ArrayList<>();
        drawables.clear();
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_1));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_2));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_3));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_4));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_5));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_6));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_7));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_8));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_9));
        drawables.add(activity.getResources().getDrawable(R.drawable.poster_bg_10));
        return drawables;
    }
    /**
     * Returns true only when the mobile or Wi-Fi network reports CONNECTED. If getNetworkInfo
     * returns null for a type, which can happen on devices without that radio, that type is
     * treated as not connected and the other network is still checked.
     */
    public static boolean isNetworkConnected(Context activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The ConnectivityManager cast sits outside this try, but a null manager still fails
        // inside it, at the first getNetworkInfo call. That NullPointerException, like any other
        // exception here, is printed, and the method falls through to false.
        try {
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets the status bar to white on API 21 and later, where Window.setStatusBarColor exists. On
     * older devices the call is skipped and the bar keeps its theme color. Only the bar color
     * changes; the style of the status bar icons is left as it is.
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }
    public static boolean loggingEnabled = false;

    /** Stands where a debug log call was left out of the build: it does nothing. */
    public static void doNothing() {
    }

    /**
     * Draws view into a new ARGB_8888 bitmap the size of its current layout. The view must already
     * be measured and laid out, because a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException. ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view needs
     * 1080 × 1920 × 4 = 8,294,400 bytes, about 8 MB, on every call.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // draw renders the view and its children into the canvas, so the bitmap holds what the
        // view currently shows, at the view's own size.
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Returns a raw List of 26 ItemInfo entries, each with a display name, a font resource id, a
     * number and two flags. The first eleven, from "None" through "TimesNewRoman", have true as
     * the fourth argument. They line up by position with the eleven entries of getBoldFonts, so an
     * index below 11 names the same family in both lists. The return type is raw, so callers get
     * elements without a type parameter and must cast them to ItemInfo.
     */
    public static List getRegularFonts() {
        List<ItemInfo> fonts = new ArrayList<>();
        fonts.add(new ItemInfo("None", R.font.gilroy_medium, 16, true,false));
        fonts.add(new ItemInfo("Futura", R.font.futura_medium, 16, true,false));
        fonts.add(new ItemInfo("Georgia", R.font.georgia_medium, 16, true,false));
        fonts.add(new ItemInfo("Gotham", R.font.gotham_medium , 16, true,false));
        fonts.add(new ItemInfo("HelveticaNeue", R.font.helveticaneue_medium , 16, true,false));
        fonts.add(new ItemInfo("Istok" , R.font.istok_regular, 16, true,false));
        fonts.add(new ItemInfo("JohnnieWalker" , R.font.johnniewalkersans_book , 16, true,false));
        fonts.add(new ItemInfo("MuseoSans", R.font.museosans_regular  , 16, true,false));
        fonts.add(new ItemInfo("SofiaPro", R.font.sofia_pro_medium   , 16, true,false));
        fonts.add(new ItemInfo("Thirsty Rough", R.font.thirsty_rough_reg  , 16, true,false));
        fonts.add(new ItemInfo("TimesNewRoman", R.font.times_new_roman   , 16, true,false));
        // From here on the fourth argument is false, and the third argument varies per font, from
        // 13 for Bulgatti up to 24 for Midnight. These fifteen entries have no counterpart in
        // getBoldFonts.
        fonts.add(new ItemInfo("AlexBrush", R.font.alexbrush , 17, false,false));
        fonts.add(new ItemInfo("American Frights", R.font.american_frights , 16, false,false));
        fonts.add(new ItemInfo("Bulgatti", R.font.bulgatti ,  13, false,false));
        fonts.add(new ItemInfo("Dreamwalker", R.font.dreamwalker , 16, false,false));
        fonts.add(new ItemInfo("Din Pro", R.font.din_pro_bold , 16, false,false));
        fonts.add(new ItemInfo("GreatVibes", R.font.greatvibes , 18, false,false));
        fonts.add(new ItemInfo("Hemi Head", R.font.hemi_head , 16, false,false));
        fonts.add(new ItemInfo("Impact", R.font.impact  , 16, false,false));
        fonts.add(new ItemInfo("LemonJellyPersonal", R.font.lemonjellypersonal , 18, false,false));
        fonts.add(new ItemInfo("Lovely Valentine", R.font.lovely_valentine  , 18, false,false));
        fonts.add(new ItemInfo("Midnight", R.font.midnight  , 24, false,false));
        fonts.add(new ItemInfo("Mindflyers Comics", R.font.mindflyers_comics  , 16, false,false));
        fonts.add(new ItemInfo("Phosphate-Inline", R.font.phosphate_inline, 16, false,false));
        fonts.add(new ItemInfo("Railway", R.font.railway  , 16, false,false));
        fonts.add(new ItemInfo("The God Father", R.font.thegodfather  , 20, false,false));


        return fonts;
    }
    /**
     * Returns a raw List of eleven ItemInfo entries, each with true as the fourth argument, in the
     * same family order as the first eleven entries of getRegularFonts. "None" maps to
     * gilroy_semibold here and to gilroy_medium there, "Futura Bold" pairs with "Futura", and so
     * on down the list.
     */
    public static List getBoldFonts() {
        List<ItemInfo> fonts = new ArrayList<>();
        fonts.add(new ItemInfo("None", R.font.gilroy_semibold, 16, true,false));
        fonts.add(new ItemInfo("Futura Bold", R.font.futura_bold, 16, true,false));
        fonts.add(new ItemInfo("Georgia Bold", R.font.georgia_bold, 16, true,false));
        fonts.add(new ItemInfo("Gotham Bold", R.font.gotham_bold, 16, true,false));
        fonts.add(new ItemInfo("HelveticaNeue Bold", R.font.helveticaneue_bold, 16, true,false));
        fonts.add(new ItemInfo("Istok Bold", R.font.istok_bold, 16, true,false));
        fonts.add(new ItemInfo("JohnnieWalker Bold", R.font.johnniewalkersans_bold, 16, true,false));
        fonts.add(new ItemInfo("MuseoSans Bold", R.font.museosans_bold, 16, true,false));
        fonts.add(new ItemInfo("SofiaPro Bold", R.font.sofia_pro_bold, 16, true,false));
        fonts.add(new ItemInfo("Thirsty Rough Bold", R.font.thirsty_rough_bold_one, 16, true,false));
        fonts.add(new ItemInfo("TimesNewRoman Bold", R.font.times_new_roman_bold, 16, true,false));
        return fonts;
    }
    /**
     * Picks a uniformly random word from the NameAdjectives array for a lowercase letter. It
     * returns a CodeEntry holding the letter, the whole array, the word and the word's index. As a
     * side effect, the static letterWords list is replaced by a copy of that array, so afterwards
     * letterWords.get(index) gives the returned word. A new Random is created on every call.
     */
    public static CodeEntry randomWordForLetter(char c){
        CodeEntry codeEntry = null;
        Random random = new Random();
        // Only 'a' through 'z' match a case. Uppercase letters, digits, spaces and any other char
        // fall through with codeEntry still null and letterWords unchanged, so callers must
        // lowercase the input and handle a null result.
        switch (c){
            case 'a':
                // Each case repeats the same four steps: copy the letter's array into letterWords,
                // draw an index, read the word back from letterWords, and build the CodeEntry. A
                // change to this logic has to be made in all twenty-six cases to keep the letters
                // consistent.
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesA));
                // nextInt(length) yields 0 to length − 1. If adjectivesA held 40 words and the
                // draw were 7, wa would be adjectivesA[7] and the CodeEntry would carry index 7.
                // An empty array makes nextInt(0) throw IllegalArgumentException.
                int ia = random.nextInt(NameAdjectives.adjectivesA.length);
                String wa= letterWords.get(ia);
                // The CodeEntry gets the array itself rather than the letterWords copy; both hold
                // the same words at the same indexes, so the stored index is valid for either.
                codeEntry = new CodeEntry("a",NameAdjectives.adjectivesA,wa,ia);
                break;
            case 'b':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesB));
                int ib = random.nextInt(NameAdjectives.adjectivesB.length);
                String wb= letterWords.get(ib);
                codeEntry = new CodeEntry("b",NameAdjectives.adjectivesB,wb,ib);
                break;
            case 'c':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesC));
                int ic = random.nextInt(NameAdjectives.adjectivesC.length);
                String wc= letterWords.get(ic);
                codeEntry = new CodeEntry("c",NameAdjectives.adjectivesC,wc,ic);
                break;
            case 'd':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesD));
                int id = random.nextInt(NameAdjectives.adjectivesD.length);
                String wd= letterWords.get(id);
                codeEntry = new CodeEntry("d",NameAdjectives.adjectivesD,wd,id);
                break;
            case 'e':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesE));
                int ie = random.nextInt(NameAdjectives.adjectivesE.length);
                String we= letterWords.get(ie);
                codeEntry = new CodeEntry("e",NameAdjectives.adjectivesE,we,ie);
                break;
            case 'f':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesF));
                int iff = random.nextInt(NameAdjectives.adjectivesF.length);
                String wf= letterWords.get(iff);
                codeEntry = new CodeEntry("f",NameAdjectives.adjectivesF,wf,iff);
                break;
            case 'g':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesG));
                int ig = random.nextInt(NameAdjectives.adjectivesG.length);
                String wg= letterWords.get(ig);
                codeEntry = new CodeEntry("g",NameAdjectives.adjectivesG,wg,ig);
                break;
            case 'h':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesH));
                int ih = random.nextInt(NameAdjectives.adjectivesH.length);
                String wh= letterWords.get(ih);
                codeEntry = new CodeEntry("h",NameAdjectives.adjectivesH,wh,ih);
                break;
            case 'i':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesI));
                int ii = random.nextInt(NameAdjectives.adjectivesI.length);
                String wi= letterWords.get(ii);
                codeEntry = new CodeEntry("i",NameAdjectives.adjectivesI,wi,ii);
                break;
            case 'j':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesJ));
                int ij = random.nextInt(NameAdjectives.adjectivesJ.length);
                String wj= letterWords.get(ij);
                codeEntry = new CodeEntry("j",NameAdjectives.adjectivesJ,wj,ij);
                break;
            case 'k':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesK));
                int ik = random.nextInt(NameAdjectives.adjectivesK.length);
                String wk= letterWords.get(ik);
                codeEntry = new CodeEntry("k",NameAdjectives.adjectivesK,wk,ik);
                break;
            case 'l':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesL));
                int il = random.nextInt(NameAdjectives.adjectivesL.length);
                String wl= letterWords.get(il);
                codeEntry = new CodeEntry("l",NameAdjectives.adjectivesL,wl,il);
                break;
            case 'm':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesM));
                int im = random.nextInt(NameAdjectives.adjectivesM.length);
                String wm= letterWords.get(im);
                codeEntry = new CodeEntry("m",NameAdjectives.adjectivesM,wm,im);
                break;
            case 'n':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesN));
                int in = random.nextInt(NameAdjectives.adjectivesN.length);
                String wn= letterWords.get(in);
                codeEntry = new CodeEntry("n",NameAdjectives.adjectivesN,wn,in);
                break;
            case 'o':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesO));
                int io = random.nextInt(NameAdjectives.adjectivesO.length);
                String wo= letterWords.get(io);
                codeEntry = new CodeEntry("o",NameAdjectives.adjectivesO,wo,io);
                break;
            case 'p':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesP));
                int ip = random.nextInt(NameAdjectives.adjectivesP.length);
                String wp= letterWords.get(ip);
                codeEntry = new CodeEntry("p",NameAdjectives.adjectivesP,wp,ip);
                break;
            case 'q':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesQ));
                int iq = random.nextInt(NameAdjectives.adjectivesQ.length);
                String wq= letterWords.get(iq);
                codeEntry = new CodeEntry("q",NameAdjectives.adjectivesQ,wq,iq);
                break;
            case 'r':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesR));
                int ir = random.nextInt(NameAdjectives.adjectivesR.length);
                String wr= letterWords.get(ir);
                codeEntry = new CodeEntry("r",NameAdjectives.adjectivesR,wr,ir);
                break;
            case 's':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesS));
                int is = random.nextInt(NameAdjectives.adjectivesS.length);
                String ws= letterWords.get(is);
                codeEntry = new CodeEntry("s",NameAdjectives.adjectivesS,ws,is);
                break;
            case 't':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesT));
                int it = random.nextInt(NameAdjectives.adjectivesT.length);
                String wt= letterWords.get(it);
                codeEntry = new CodeEntry("t",NameAdjectives.adjectivesT,wt,it);
                break;
            case 'u':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesU));
                int iu = random.nextInt(NameAdjectives.adjectivesU.length);
                String wu= letterWords.get(iu);
                codeEntry = new CodeEntry("u",NameAdjectives.adjectivesU,wu,iu);
                break;
            case 'v':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesV));
                int iv = random.nextInt(NameAdjectives.adjectivesV.length);
                String wv= letterWords.get(iv);
                codeEntry = new CodeEntry("v",NameAdjectives.adjectivesV,wv,iv);
                break;
            case 'w':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesW));
                int iw = random.nextInt(NameAdjectives.adjectivesW.length);
                String ww= letterWords.get(iw);
                codeEntry = new CodeEntry("w",NameAdjectives.adjectivesW,ww,iw);
                break;
            case 'x':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesX));
                int ix = random.nextInt(NameAdjectives.adjectivesX.length);
                String wx= letterWords.get(ix);
                codeEntry = new CodeEntry("x",NameAdjectives.adjectivesX,wx,ix);
                break;
            case 'y':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesY));
                int iy = random.nextInt(NameAdjectives.adjectivesY.length);
                String wy= letterWords.get(iy);
                codeEntry = new CodeEntry("y",NameAdjectives.adjectivesY,wy,iy);
                break;
            case 'z':
                letterWords = new ArrayList<>(Arrays.asList(NameAdjectives.adjectivesZ));
                int iz = random.nextInt(NameAdjectives.adjectivesZ.length);
                String wz= letterWords.get(iz);
                codeEntry = new CodeEntry("z",NameAdjectives.adjectivesZ,wz,iz);
                break;
        }
        return codeEntry;
    }
    /**
     * A new OkHttpClient is built on every call, but it is only used when retrofit is still null.
     * Later calls return the cached instance with its original baseUrl and client. Body-level
     * logging records full request and response bodies. The system property app.server.url, when
     * set, is the base URL instead of baseUrl.
     */
    public static Retrofit getRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect and read timeouts are 100 seconds each, while write and overall call timeouts
        // stay at OkHttp's defaults. addInterceptor registers the logger as an application
        // interceptor, so each call is logged once as the app built it, before OkHttp adds its own
        // network-level headers.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(100,TimeUnit.SECONDS)
                .build();
        // Only the first call passes this check and builds the Retrofit; later calls skip to the
        // return and the client built above goes unused.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("app.server.url", baseUrl))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    // Answers reach the callbacks on the main thread, as Retrofit does on Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    /**
     * Shows a dialog built from layout_open_instagram. The cancel_insta image closes it, and the
     * btn_open_insta button closes it and then calls openInstagram. The layout must contain both
     * ids, since a null from findViewById would make the setOnClickListener calls throw
     * NullPointerException.
     */
    public static void showInstagramDialog(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // layout parameters at inflation time; the dialog supplies the parent when it shows the
        // view.
        View customView = inflater.inflate(R.layout.layout_open_instagram, null);
        AlertDialog alertDialogHolder = new AlertDialog.Builder(activity).create();
        ImageView imgCancel = customView.findViewById(R.id.cancel_insta);
        Button btnOk = customView.findViewById(R.id.btn_open_insta);
        // The custom view is attached here and both listeners are set before show, so the dialog
        // opens with its controls already wired.
        alertDialogHolder.setView(customView);
        imgCancel.setOnClickListener(new DismissClickListener(alertDialogHolder));
        btnOk.setOnClickListener(new InstagramClickListener(activity,alertDialogHolder));
        alertDialogHolder.show();
    }

    /**
     * Click handler that only dismisses the dialog it was built with. As a static nested class it
     * holds that dialog and no reference to an enclosing instance.
     */
    private static class DismissClickListener implements View.OnClickListener {

        AlertDialog alertDialog;

        public DismissClickListener(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    }

    /**
     * Click handler that dismisses its dialog and then calls openInstagram with the activity it
     * was built with.
     */
    private static class InstagramClickListener implements View.OnClickListener {
        AlertDialog alertDialog;
        Activity activity;

        public InstagramClickListener(Activity activity, AlertDialog alertDialog) {
            this.activity = activity;
            this.alertDialog = alertDialog;
        }

        @Override
        public void onClick(View view) {
            // Dismissing first closes the dialog before the next activity starts, so the dialog is
            // not still open behind the launched app.
            alertDialog.dismiss();
            openInstagram(activity);

        }
    }

    /**
     * Opens a fixed profile URL with ACTION_VIEW. When the package passed to getPackageInfo is
     * installed, setPackage pins the intent to that app; otherwise any handler for the URL, such
     * as a browser, may take it. If the pinned start fails with ActivityNotFoundException, an
     * unpinned ACTION_VIEW for the same URL is tried. A failure of that second start is not caught
     * and reaches the caller.
     */
    public static void openInstagram(Activity activity) {
        String url = "https://www.instagram.com/example_profile/";
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = activity.getPackageManager();
        boolean installed;
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means it is installed; flags 0 asks for no extra package details.
        // isAppInstalled performs the same check.
        try {
            packageManager.getPackageInfo("com.instagram.android", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            // if instagram installed, redirect into app instagram
            i.setPackage("com.instagram.android");
        }
        // Open link (if app installed, will open in app, otherwise will open using browser)
        try {
            // With setPackage applied, this throws ActivityNotFoundException if the installed app
            // has no activity that accepts this URL, which the catch below handles.
            activity.startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            // The fallback intent has no package set, so the system may hand the URL to any app
            // that can view it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_profile/")));
        }
    }
    /**
     * Maps a score to the label of the first upper bound it does not exceed: 19, 29, 39, 59, 79,
     * 99, else the last label. For example, 45 fails the first three tests and passes rating ≤ 59,
     * giving "Expert". Values of 100 or more reach the final else, and negatives take the first
     * label. The empty initial value of s is always overwritten.
     */
    public static String getRatingLabel(int rating){
        String s="";
        if(rating<=19) {
            s = "Impossible !!!!";
        }else if(rating<=29){
            s = "Liar !!!!";
        }else if(rating<=39){
            s = "You're Special";
        }else if(rating<=59){
            s = "Expert";
        }else if(rating<=79){
            s = "Normal";
        }else if (rating<=99){
            s = "You're Getting Old";
        }else{
            s = "You Are Old";
        }
        return s;
    }
    /**
     * Replaces the static baseUrl, stores it under the preference key "baseUrl", and builds prefs
     * from ctx, replacing any earlier PreferenceStore. getRetrofit reuses its cached instance, so
     * the new URL reaches requests only if no Retrofit has been built yet and app.server.url is
     * not set.
     */
    public static void setBaseUrl(String baseUrls, Context ctx){
        prefs=new PreferenceStore(ctx);
        baseUrl=baseUrls;
        prefs.setString("baseUrl",baseUrl);
        // If retrofit is still null, this call builds it with the baseUrl just assigned. The first
        // setBaseUrl made before any other getRetrofit call therefore fixes the base URL for the
        // rest of the process.
        ApiService apiService = PosterUtils.getRetrofit().create(ApiService.class) ;
    }
    /**
     * Returns 15 IconItem entries. The first has an empty string and the plus drawable; the other
     * fourteen have a hex color string and a null drawable. Code that turns entry strings into
     * colors has to handle index 0 separately, since "" is not a color string.
     */
    public static List<IconItem> getColorOptions(Activity activity){
        List<IconItem> colors=new ArrayList<>();
        // Index 0 is the only entry with a drawable, so an adapter can tell it apart from the
        // color swatches by the non-null drawable as well as by the empty string.
        colors.add(new IconItem("", activity.getResources().getDrawable(R.drawable.plus),false));
        colors.add(new IconItem("#ffffff",null ,false));
        colors.add(new IconItem("#000000" , null,false));
        colors.add(new IconItem("#bd10e0" , null,false));
        colors.add(new IconItem("#4a90e2" , null,false));
        colors.add(new IconItem("#04b834" , null,false));
        colors.add(new IconItem("#9013fe" , null,false));
        colors.add(new IconItem("#00c0eb" , null,false));
        colors.add(new IconItem("#ff8a00" , null,false));
        colors.add(new IconItem("#d24d4b" , null,false));
        colors.add(new IconItem("#7a68ff" , null,false));
        colors.add(new IconItem("#5c5c69" , null,false));
        colors.add(new IconItem("#1a73e8" , null,false));
        colors.add(new IconItem("#3a948e" , null,false));
        colors.add(new IconItem("#00b7ff" , null,false));
        return colors;
    }
    /**
     * Values drawn by generateIndexes, one per part; the meaning builders read them in order
     * through currentIndex. Each generateIndexes call assigns a new list rather than clearing this
     * one, so a list a caller kept from before keeps its old values.
     */
    public static ArrayList<Integer> indexes;
    /**
     * Has no initializer and is set to 6 inside generateIndexes, so it fixes how many ranges are
     * drawn, and with them how many sentences a fresh meaning gets.
     */
    public static int partCount;
    public static int maxNameLength = 10;

    // Picks one random index from each of partCount consecutive ranges covering 1..total.
    public static void generateIndexes(int total){
        indexes = new ArrayList<>();
        partCount = 6;
        // Integer division decides the ranges. generateIndexes(57) gives partSize 9 and the ranges
        // 1–9, 10–18, 19–27, 28–36, 37–45 and 46–54. generateIndexes(101) gives partSize 16 and
        // the ranges 1–16, 17–32, 33–48, 49–64, 65–80 and 81–96. The ranges are disjoint and
        // ascending, so the drawn values rise strictly and no sentence repeats within a build.
        int partSize = total/partCount;
        int start;
        int end = 0;
        for (int i = 1; i <=partCount; i++) {
            // Each range starts right after the previous end and ends at partSize × i; end starts
            // at 0, so the first range starts at 1.
            start = end+1;
            end = partSize*i;
            Random rn = new Random();
            // nextInt(end − start + 1) + start gives a value from start to end inclusive; for the
            // second range of 57, nextInt(9) + 10 gives 10 to 18. total must be at least 6. With
            // total 5, partSize is 0, the first end is 0, the bound becomes 0, and nextInt throws
            // IllegalArgumentException.
            int rand = rn.nextInt(end - start + 1) + start;
            indexes.add(rand);
        }
    }
    /**
     * Shows one spotlight step for introRecords.get(introIndex). The record's title becomes the
     * heading, author the subheading, body the usage id, and rank the id of the view to highlight.
     * The listener receives the same list and activity. Any failure, such as introIndex past the
     * end of the list, is printed and the step is skipped without a message to the user.
     */
    public static void showSpotlight(ArrayList<ContentRecord> introRecords, Activity activity){
            try {
                String heading=introRecords.get(introIndex).title;
                String subHeading = introRecords.get(introIndex).author;
                String usageId = introRecords.get(introIndex).body;
                // rank is used as a view id in the activity's current layout. findViewById returns
                // null when no such view exists, and that null is what the builder then gets as
                // its target.
                int introTarget = introRecords.get(introIndex).rank;
                // Colors go through Color.parseColor, whose eight-digit form puts alpha first, so
                // the mask "#dc000000" is black at alpha 0xdc, 220 of 255. The reveal, fade-in and
                // line animations each last 400 ms. dismissOnTouch and dismissOnBackPress let the
                // user close the step either way.
                SpotlightView.Builder spotlightInstance = new SpotlightView.Builder(activity).introAnimationDuration(400)
                        .enableRevealAnimation(true)
                        .performClick(true)
                        .fadeinTextDuration(400)
                        .headingTvColor(Color.parseColor("#eb273f"))
                        .headingTvSize(32)
                        .headingTvText(heading)
                        .subHeadingTvColor(Color.parseColor("#ffffff"))
                        .subHeadingTvSize(16)
                        .subHeadingTvText(subHeading)
                        .maskColor(Color.parseColor("#dc000000"))
                        .target(activity.findViewById(introTarget))
                        .lineAnimDuration(400)
                        .lineAndArcColor(Color.parseColor("#eb273f"))
                        .dismissOnTouch(true)
                        .dismissOnBackPress(true)
                        .enableDismissAfterShown(true)
                        .usageId(usageId); //UNIQUE ID
                // show runs before setListener, so the listener is registered on the builder after
                // the step is already on screen.
                spotlightInstance.show();
                spotlightInstance.setListener(new SpotlightTourListener(introRecords,activity));
            }catch (Exception e){
                e.printStackTrace();
            }
    }
    /**
     * Copy of the word array for the letter last passed to randomWordForLetter. It is replaced by
     * every call that matches a letter, left as it is otherwise, and starts empty.
     */
    public static ArrayList<String> letterWords =new ArrayList<>();

    /**
     * Builds the emoji strings in order: smileys, cat faces, a kiss mark, hands and body parts,
     * people and professions, then clothing and accessories. Every call creates all the strings
     * again and returns a new mutable list, so callers may reorder or trim it without affecting
     * later calls.
     */
    public static ArrayList<String > getEmojis(){
        ArrayList<String> emojis = new ArrayList<>();
        //Smileys
        emojis.add(new String(Character.toChars(0x1F600))); //1
        emojis.add(new String(Character.toChars(0x1F603))); //2
        emojis.add(new String(Character.toChars(0x1F604))); //3
        emojis.add(new String(Character.toChars(0x1F601))); //4
        emojis.add(new String(Character.toChars(0x1F606))); //5
        emojis.add(new String(Character.toChars(0x1F605))); //6
        emojis.add(new String(Character.toChars(0x1F923))); //7
        emojis.add(new String(Character.toChars(0x1F602))); //8
        emojis.add(new String(Character.toChars(0x1F642))); //9
        emojis.add(new String(Character.toChars(0x1F643))); //10
        emojis.add(new String(Character.toChars(0x1F609))); //11
        emojis.add(new String(Character.toChars(0x1F60A))); //12
        emojis.add(new String(Character.toChars(0x1F607))); //13
        emojis.add(new String(Character.toChars(0x1F970))); //14
        emojis.add(new String(Character.toChars(0x1F60D))); //15
        emojis.add(new String(Character.toChars(0x1F929))); //16
        emojis.add(new String(Character.toChars(0x1F618))); //17
        emojis.add(new String(Character.toChars(0x1F617))); //18
        emojis.add(new String(Character.toChars(0x263A)));  //19
        emojis.add(new String(Character.toChars(0x1F61A))); //20
        emojis.add(new String(Character.toChars(0x1F619))); //21
        emojis.add(new String(Character.toChars(0x1F60B))); //22
        emojis.add(new String(Character.toChars(0x1F61B))); //23
        emojis.add(new String(Character.toChars(0x1F61C))); //24
        emojis.add(new String(Character.toChars(0x1F92A))); //25
        emojis.add(new String(Character.toChars(0x1F61D))); //26
        emojis.add(new String(Character.toChars(0x1F911))); //27
        emojis.add(new String(Character.toChars(0x1F917))); //28
        emojis.add(new String(Character.toChars(0x1F92D))); //29
        emojis.add(new String(Character.toChars(0x1F92B))); //30
        emojis.add(new String(Character.toChars(0x1F914))); //31
        emojis.add(new String(Character.toChars(0x1F910))); //32
        emojis.add(new String(Character.toChars(0x1F928))); //33
        emojis.add(new String(Character.toChars(0x1F610))); //34
        emojis.add(new String(Character.toChars(0x1F611))); //35
        emojis.add(new String(Character.toChars(0x1F60F))); //36
        emojis.add(new String(Character.toChars(0x1F612))); //37
        emojis.add(new String(Character.toChars(0x1F644))); //38
        emojis.add(new String(Character.toChars(0x1F62C))); //39
        emojis.add(new String(Character.toChars(0x1F925))); //40
        emojis.add(new String(Character.toChars(0x1F60C))); //41
        emojis.add(new String(Character.toChars(0x1F614))); //42
        emojis.add(new String(Character.toChars(0x1F62A))); //43
        emojis.add(new String(Character.toChars(0x1F924))); //44
        emojis.add(new String(Character.toChars(0x1F634))); //45
        emojis.add(new String(Character.toChars(0x1F637))); //46
        emojis.add(new String(Character.toChars(0x1F912))); //47
        emojis.add(new String(Character.toChars(0x1F915))); //48
        emojis.add(new String(Character.toChars(0x1F922))); //49
        emojis.add(new String(Character.toChars(0x1F92E))); //50
        emojis.add(new String(Character.toChars(0x1F927))); //51
        emojis.add(new String(Character.toChars(0x1F975))); //52
        emojis.add(new String(Character.toChars(0x1F976))); //53
        emojis.add(new String(Character.toChars(0x1F974))); //54
        emojis.add(new String(Character.toChars(0x1F635))); //55
        emojis.add(new String(Character.toChars(0x1F92F))); //56
        emojis.add(new String(Character.toChars(0x1F920))); //57
        emojis.add(new String(Character.toChars(0x1F973))); //58
        emojis.add(new String(Character.toChars(0x1F60E))); //59
        emojis.add(new String(Character.toChars(0x1F913))); //60
        emojis.add(new String(Character.toChars(0x1F9D0))); //61
        emojis.add(new String(Character.toChars(0x1F615))); //62
        emojis.add(new String(Character.toChars(0x1F641))); //63
        emojis.add(new String(Character.toChars(0x2639)));  //64
        emojis.add(new String(Character.toChars(0x1F62E))); //65
        emojis.add(new String(Character.toChars(0x1F62F))); //66
        emojis.add(new String(Character.toChars(0x1F632))); //67
        emojis.add(new String(Character.toChars(0x1F633))); //68
        emojis.add(new String(Character.toChars(0x1F97A))); //69
        emojis.add(new String(Character.toChars(0x1F626))); //70
        emojis.add(new String(Character.toChars(0x1F627))); //71
        emojis.add(new String(Character.toChars(0x1F628))); //72
        emojis.add(new String(Character.toChars(0x1F630))); //73
        emojis.add(new String(Character.toChars(0x1F625))); //74
        emojis.add(new String(Character.toChars(0x1F622))); //75
        emojis.add(new String(Character.toChars(0x1F62D))); //76
        emojis.add(new String(Character.toChars(0x1F631))); //77
        emojis.add(new String(Character.toChars(0x1F616))); //78
        emojis.add(new String(Character.toChars(0x1F623))); //79
        emojis.add(new String(Character.toChars(0x1F61E))); //80
        emojis.add(new String(Character.toChars(0x1F613))); //81
        emojis.add(new String(Character.toChars(0x1F629))); //82
        emojis.add(new String(Character.toChars(0x1F62B))); //83
        emojis.add(new String(Character.toChars(0x1F624))); //84
        emojis.add(new String(Character.toChars(0x1F621))); //85
        emojis.add(new String(Character.toChars(0x1F620))); //86
        emojis.add(new String(Character.toChars(0x1F92C))); //87
        emojis.add(new String(Character.toChars(0x1F608))); //88
        emojis.add(new String(Character.toChars(0x1F47F))); //89
        emojis.add(new String(Character.toChars(0x1F480))); //90
        emojis.add(new String(Character.toChars(0x2620)));  //91
        emojis.add(new String(Character.toChars(0x1F4A9))); //92
        emojis.add(new String(Character.toChars(0x1F921))); //93
        emojis.add(new String(Character.toChars(0x1F479))); //94
        emojis.add(new String(Character.toChars(0x1F47A))); //95
        emojis.add(new String(Character.toChars(0x1F47B))); //96
        emojis.add(new String(Character.toChars(0x1F47D))); //97
        emojis.add(new String(Character.toChars(0x1F47E))); //98
        emojis.add(new String(Character.toChars(0x1F916))); //99
        //Cat Faces
        emojis.add(new String(Character.toChars(0x1F63A))); //1
        emojis.add(new String(Character.toChars(0x1F638))); //2
        emojis.add(new String(Character.toChars(0x1F639))); //3
        emojis.add(new String(Character.toChars(0x1F63B))); //4
        emojis.add(new String(Character.toChars(0x1F63C))); //5
        emojis.add(new String(Character.toChars(0x1F63D))); //6
        emojis.add(new String(Character.toChars(0x1F640))); //7
        emojis.add(new String(Character.toChars(0x1F63F))); //8
        emojis.add(new String(Character.toChars(0x1F63E))); //9
        //Non-person Symbols
        emojis.add(new String(Character.toChars(0x1F48B))); //kiss mark
        //Person Parts
        emojis.add(new String(Character.toChars(0x1F44B))); //waving hand
        emojis.add(new String(Character.toChars(0x1F91A))); //raised back of hand
        emojis.add(new String(Character.toChars(0x1F590))); //hand with fingers splayed
        emojis.add(new String(Character.toChars(0x270B)));  //palm
        emojis.add(new String(Character.toChars(0x1F596))); //vulcan salute
        emojis.add(new String(Character.toChars(0x1F44C))); //ok hand
        emojis.add(new String(Character.toChars(0x270C)));  //v hand
        emojis.add(new String(Character.toChars(0x1F91E))); //cross fingers
        emojis.add(new String(Character.toChars(0x1F91F)));
        emojis.add(new String(Character.toChars(0x1F918)));
        emojis.add(new String(Character.toChars(0x1F919)));
        emojis.add(new String(Character.toChars(0x1F448)));
        emojis.add(new String(Character.toChars(0x1F449)));
        emojis.add(new String(Character.toChars(0x1F446)));
        emojis.add(new String(Character.toChars(0x1F595)));
        emojis.add(new String(Character.toChars(0x1F447)));
        emojis.add(new String(Character.toChars(0x261D)));  //index finger up
        emojis.add(new String(Character.toChars(0x1F44D)));
        emojis.add(new String(Character.toChars(0x1F44E)));
        emojis.add(new String(Character.toChars(0x270A)));  //closed fist
        emojis.add(new String(Character.toChars(0x1F44A)));
        emojis.add(new String(Character.toChars(0x1F91B)));
        emojis.add(new String(Character.toChars(0x1F91C)));
        emojis.add(new String(Character.toChars(0x1F44F)));
        emojis.add(new String(Character.toChars(0x1F64C)));
        emojis.add(new String(Character.toChars(0x1F450)));
        emojis.add(new String(Character.toChars(0x1F932)));
        emojis.add(new String(Character.toChars(0x1F91D)));
        emojis.add(new String(Character.toChars(0x1F64F)));
        emojis.add(new String(Character.toChars(0x270D)));  //writing hand
        emojis.add(new String(Character.toChars(0x1F485)));
        emojis.add(new String(Character.toChars(0x1F933)));
        emojis.add(new String(Character.toChars(0x1F4AA)));
        emojis.add(new String(Character.toChars(0x1F9B5)));
        emojis.add(new String(Character.toChars(0x1F9B6)));
        emojis.add(new String(Character.toChars(0x1F442)));
        emojis.add(new String(Character.toChars(0x1F443)));
        emojis.add(new String(Character.toChars(0x1F9E0)));
        emojis.add(new String(Character.toChars(0x1F9B7)));
        emojis.add(new String(Character.toChars(0x1F9B4)));
        emojis.add(new String(Character.toChars(0x1F440)));
        emojis.add(new String(Character.toChars(0x1F441)));
        emojis.add(new String(Character.toChars(0x1F445)));
        emojis.add(new String(Character.toChars(0x1F444)));
        //Families
        emojis.add(new String(Character.toChars(0x1F476))); //baby
        emojis.add(new String(Character.toChars(0x1F9D2))); //child
        emojis.add(new String(Character.toChars(0x1F466))); //boy
        emojis.add(new String(Character.toChars(0x1F467))); //girl
        emojis.add(new String(Character.toChars(0x1F9D1))); //adult
        emojis.add(new String(Character.toChars(0x1F471))); //person blonde hair
        emojis.add(new String(Character.toChars(0x1F468))); //man
        emojis.add(new String(Character.toChars(0x1F9D4))); //beard
        // new String(int[], offset, count) builds a String from code points. count must equal the
        // number of code points meant to be used, here 3, so the whole sequence is kept. A count
        // larger than the array throws IndexOutOfBoundsException, and a smaller one drops the
        // trailing code points.
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F9B0},0,3)); //male red hair
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F9B1},0,3)); //curly hair
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F9B3},0,3)); // white hair
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F9B2},0,3)); // bald man
        emojis.add(new String(Character.toChars(0x1F469)));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F9B0},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F9B1},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F9B3},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F9B2},0,3));
        emojis.add(new String(new int[]{0x1F471,0x200D,0x2640},0,3));
        emojis.add(new String(new int[]{0x1F471,0x200D,0x2642},0,3));
        emojis.add(new String(Character.toChars(0x1F9D3)));
        emojis.add(new String(Character.toChars(0x1F474)));
        emojis.add(new String(Character.toChars(0x1F475)));
        emojis.add(new String(Character.toChars(0x1F64D)));
        emojis.add(new String(new int[]{0x1F64D,0x200D,0x2642},0,3)); //man frowning
        emojis.add(new String(new int[]{0x1F64D,0x200D,0x2640},0,3)); //woman frowning
        emojis.add(new String(Character.toChars(0x1F64E)));
        emojis.add(new String(new int[]{0x1F64E,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F64E,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F645))); //person gesturing no
        emojis.add(new String(new int[]{0x1F645,0x200D,0x2642},0,3)); //man gestures no
        emojis.add(new String(new int[]{0x1F645,0x200D,0x2640},0,3)); //woman gestures no
        emojis.add(new String(Character.toChars(0x1F646)));
        emojis.add(new String(new int[]{0x1F646,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F646,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F481)));
        emojis.add(new String(new int[]{0x1F481,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F481,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F64B)));
        emojis.add(new String(new int[]{0x1F64B,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F64B,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F647))); //bowing person
        emojis.add(new String(new int[]{0x1F647,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F647,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F926))); //face palm
        emojis.add(new String(new int[]{0x1F926,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F926,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F937))); //shrug
        emojis.add(new String(new int[]{0x1F937,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x2695},0,3)); // male doctor
        emojis.add(new String(new int[]{0x1F469,0x200D,0x2695},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F393},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F393},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F3EB},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F3EB},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x2696},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x2696},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F33E},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F33E},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F373},0,3)); // male cook
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F373},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F527},0,3)); // male mechanic
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F527},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F3ED},0,3)); // male factory works
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F3ED},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F4BC},0,3)); // male office works
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F4BC},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F52C},0,3));// male scientist
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F52C},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F4BB},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F4BB},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F3A4},0,3)); // Male singer
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F3A4},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F3A8},0,3)); // male artist
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F3A8},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x2708},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x2708},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F680},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F680},0,3));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x1F692},0,3));
        emojis.add(new String(new int[]{0x1F469,0x200D,0x1F692},0,3));
        emojis.add(new String(Character.toChars(0x1F46E))); // Police officer
        emojis.add(new String(new int[]{0x1F46E,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F46E,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F575)));
        // This sequence has four code points, so the count is 4. Reusing the three-element pattern
        // of the neighboring entries would cut off the last code point.
        emojis.add(new String(new int[]{0x1F575,0xFE0F,0x200D,0x2642},0,4)); // detective man
        emojis.add(new String(new int[]{0x1F575,0xFE0F,0x200D,0x2640},0,4));
        emojis.add(new String(Character.toChars(0x1F482)));
        emojis.add(new String(new int[]{0x1F482,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F482,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F477))); //construction worker
        emojis.add(new String(new int[]{0x1F477,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F477,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F934)));
        emojis.add(new String(Character.toChars(0x1F478))); // Princess
        emojis.add(new String(Character.toChars(0x1F473))); // man with turban
        emojis.add(new String(new int[]{0x1F473,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F473,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F472))); // man with Chinese cap
        emojis.add(new String(Character.toChars(0x1F9D5))); // woman with headscarf
        emojis.add(new String(Character.toChars(0x1F935))); // man in black tuxedo
        emojis.add(new String(Character.toChars(0x1F470))); // bride with veil
        emojis.add(new String(Character.toChars(0x1F930))); // pregnant woman
        emojis.add(new String(Character.toChars(0x1F931))); // breast feeding
        emojis.add(new String(Character.toChars(0x1F47C))); // baby angel
        emojis.add(new String(Character.toChars(0x1F385))); // father christmas
        emojis.add(new String(Character.toChars(0x1F936))); // mother christmas
        emojis.add(new String(Character.toChars(0x1F9B8))); // superhero
        emojis.add(new String(new int[]{0x1F9B8,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9B8,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9B9))); // supervillian
        emojis.add(new String(new int[]{0x1F9B9,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9B9,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9D9))); // mage
        emojis.add(new String(new int[]{0x1F9D9,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9D9,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9DA)));
        emojis.add(new String(new int[]{0x1F9DA,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9DA,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9DB))); // vampire
        emojis.add(new String(new int[]{0x1F9DB,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9DB,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9DC)));// Merman
        emojis.add(new String(new int[]{0x1F9DC,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9DC,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9DD))); //elf
        emojis.add(new String(new int[]{0x1F9DD,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9DD,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9DE))); //Genie
        emojis.add(new String(new int[]{0x1F9DE,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9DE,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9DF))); // zombie
        emojis.add(new String(new int[]{0x1F9DF,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9DF,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F486))); // face massage
        emojis.add(new String(new int[]{0x1F486,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F486,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F487))); // haircut
        emojis.add(new String(new int[]{0x1F487,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F487,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F6B6))); // pedestrian
        emojis.add(new String(new int[]{0x1F6B6,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F6B6,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F3C3))); // run
        emojis.add(new String(new int[]{0x1F3C3,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F3C3,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F483))); //Dance
        emojis.add(new String(Character.toChars(0x1F57A)));
        emojis.add(new String(Character.toChars(0x1F574)));
        emojis.add(new String(Character.toChars(0x1F46F)));
        emojis.add(new String(new int[]{0x1F46F,0x200D,0x2642},0,3)); // couple double
        emojis.add(new String(new int[]{0x1F46F,0x200D,0x2640},0,3)); // couple double
        emojis.add(new String(Character.toChars(0x1F9D6))); // person steamy room
        emojis.add(new String(new int[]{0x1F9D6,0x200D,0x2642},0,3));
        emojis.add(new String(new int[]{0x1F9D6,0x200D,0x2640},0,3));
        emojis.add(new String(Character.toChars(0x1F9D8)));
        emojis.add(new String(Character.toChars(0x1F46D)));// two woman
        emojis.add(new String(Character.toChars(0x1F46B)));
        emojis.add(new String(Character.toChars(0x1F46C)));
        emojis.add(new String(Character.toChars(0x1F48F))); // couple kiss
        emojis.add(new String(Character.toChars(0x1F491)));
        emojis.add(new String(new int[]{0x1F468,0x200D,0x2764},0,3)); // couple
        emojis.add(new String(new int[]{0x1F469,0x200D,0x2764},0,3));
        emojis.add(new String(Character.toChars(0x1F46A))); // family
        emojis.add(new String(Character.toChars(0x1F5E3)));
        emojis.add(new String(Character.toChars(0x1F464)));
        emojis.add(new String(Character.toChars(0x1F465)));
        emojis.add(new String(Character.toChars(0x1F463)));
        //Clothing
        emojis.add(new String(Character.toChars(0x1F9F3)));
        emojis.add(new String(Character.toChars(0x1F302)));
        emojis.add(new String(Character.toChars(0x2602)));
        emojis.add(new String(Character.toChars(0x1F9F5)));
        emojis.add(new String(Character.toChars(0x1F9F6)));
        emojis.add(new String(Character.toChars(0x1F453))); // Specs
        emojis.add(new String(Character.toChars(0x1F576))); //SunGlass
        emojis.add(new String(Character.toChars(0x1F97D))); //Goggles
        emojis.add(new String(Character.toChars(0x1F97C))); //lab coat
        emojis.add(new String(Character.toChars(0x1F454))); // necktie
        emojis.add(new String(Character.toChars(0x1F455))); // tshirt
        emojis.add(new String(Character.toChars(0x1F456))); // jeans
        emojis.add(new String(Character.toChars(0x1F9E3)));
        emojis.add(new String(Character.toChars(0x1F9E4)));
        emojis.add(new String(Character.toChars(0x1F9E5)));
        emojis.add(new String(Character.toChars(0x1F9E6))); // Socks
        emojis.add(new String(Character.toChars(0x1F457))); // Dress
        emojis.add(new String(Character.toChars(0x1F458))); // kimono
        emojis.add(new String(Character.toChars(0x1F459)));//bikini
        emojis.add(new String(Character.toChars(0x1F45A)));//woman's clothes
        emojis.add(new String(Character.toChars(0x1F45B)));//purse
        emojis.add(new String(Character.toChars(0x1F45C)));//Handbag
        emojis.add(new String(Character.toChars(0x1F45D)));//Clutch bag
        emojis.add(new String(Character.toChars(0x1F392)));//backpack
        emojis.add(new String(Character.toChars(0x1F45E)));//MAN SHOE
        emojis.add(new String(Character.toChars(0x1F45F)));//Running
        emojis.add(new String(Character.toChars(0x1F97E)));//hiking
        emojis.add(new String(Character.toChars(0x1F97F)));//Flat shoe
        emojis.add(new String(Character.toChars(0x1F460)));//Heels
        emojis.add(new String(Character.toChars(0x1F461)));//Sandal
        emojis.add(new String(Character.toChars(0x1F462)));//Shoe
        emojis.add(new String(Character.toChars(0x1F451)));//Crown
        emojis.add(new String(Character.toChars(0x1F452)));//Woman hat
        emojis.add(new String(Character.toChars(0x1F3A9)));//Top hat
        emojis.add(new String(Character.toChars(0x1F393)));//graduation cap
        emojis.add(new String(Character.toChars(0x1F9E2)));//billed cap
        emojis.add(new String(Character.toChars(0x26D1)));// White cross on helmet
        emojis.add(new String(Character.toChars(0x1F484)));// LipStick
        emojis.add(new String(Character.toChars(0x1F48D)));// Ring
        emojis.add(new String(Character.toChars(0x1F4BC)));// Breafcase

        // The list is new per call, so its size and order are exactly the add calls above.
        return emojis;
    }
    /**
     * Loads 21 sticker drawables: index 0 is block, index 1 is photo, and the quotes_ drawables
     * follow in the order listed. The block drawable also serves as the first entry of
     * getColorPalettes.
     */
    public static List<Drawable> getStickers(Activity activity) {
        List<Drawable> stickers = new ArrayList<>();
        stickers.clear();
        stickers.add(activity.getResources().getDrawable(R.drawable.block));
        stickers.add(activity.getResources().getDrawable(R.drawable.photo));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_one));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_two));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_three));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_four));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_five));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_six));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_seven));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_eight));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_nine));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_ten));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_eleven));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_twelve));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_thirteen));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_fifteen));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_sixteen));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_seventeen));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_eighteen));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_nineteen));
        stickers.add(activity.getResources().getDrawable(R.drawable.quotes_twenty));

        return stickers;
    }
    /**
     * Returns 17 Summary entries, each three color strings and 0. The first two are solid: white
     * with "#222222" as the third value, and "#222222" with "#FFFFFF". In the other fifteen the
     * first two strings differ and the third is "#FFFFFF". getThemeSchemes holds the same triples
     * in another order, and getColorPalettes repeats the first two strings of each, in this order,
     * after its own first entry.
     */
    public static List<Summary> getColorSchemes(){
        List<Summary> colorSchemes = new ArrayList<>();
        colorSchemes.add(new Summary( "#FFFFFF", "#FFFFFF", "#222222",0));
        colorSchemes.add(new Summary("#222222" ,"#222222","#FFFFFF",0));
        colorSchemes.add(new Summary("#fe50cf","#8367fe","#FFFFFF",0));
        colorSchemes.add(new Summary("#332991","#c1639a","#FFFFFF",0));
        colorSchemes.add(new Summary("#7db9a6","#2d5460","#FFFFFF",0));
        colorSchemes.add(new Summary("#ff7c6e","#f5317f","#FFFFFF",0));
        colorSchemes.add(new Summary("#da025e","#9c0168","#FFFFFF",0));
        colorSchemes.add(new Summary("#3ab0e5","#1e7fc9","#FFFFFF",0));
        colorSchemes.add(new Summary("#7f6abb","#5657b5","#FFFFFF",0));
        colorSchemes.add(new Summary("#c796dc","#9f2cb9","#FFFFFF",0));
        colorSchemes.add(new Summary("#9197e7","#5b3cde","#FFFFFF",0));
        colorSchemes.add(new Summary("#fe9b5f","#fe636d","#FFFFFF",0));
        colorSchemes.add(new Summary("#65cbf1","#7f05b8","#FFFFFF",0));
        colorSchemes.add(new Summary("#ed505a","#d79250","#FFFFFF",0));
        colorSchemes.add(new Summary("#1b5b83","#7dc2c7","#FFFFFF",0));
        colorSchemes.add(new Summary("#6bbb5a","#31a1ad","#FFFFFF",0));
        colorSchemes.add(new Summary("#6ce7ef","#7d7efd","#FFFFFF",0));
        return colorSchemes;
    }

    /**
     * Holds the same seventeen triples as getColorSchemes, but the five from "#65cbf1" through
     * "#6ce7ef" come right after the two solid entries instead of at the end. Index-based lookups
     * therefore differ between the lists: index 2 is "#65cbf1" here and "#fe50cf" there.
     */
    public static List<Summary> getThemeSchemes(){
        List<Summary> themeSchemes = new ArrayList<>();
        themeSchemes.add(new Summary("#FFFFFF","#FFFFFF","#222222" ,0));
        themeSchemes.add(new Summary("#222222","#222222","#FFFFFF" ,0));
        themeSchemes.add(new Summary("#65cbf1","#7f05b8","#FFFFFF",0));
        themeSchemes.add(new Summary("#ed505a","#d79250","#FFFFFF",0));
        themeSchemes.add(new Summary("#1b5b83","#7dc2c7","#FFFFFF",0));
        themeSchemes.add(new Summary("#6bbb5a","#31a1ad","#FFFFFF",0));
        themeSchemes.add(new Summary("#6ce7ef","#7d7efd","#FFFFFF",0));
        themeSchemes.add(new Summary("#fe50cf","#8367fe","#FFFFFF",0));
        themeSchemes.add(new Summary("#332991","#c1639a","#FFFFFF",0));
        themeSchemes.add(new Summary("#7db9a6","#2d5460","#FFFFFF",0));
        themeSchemes.add(new Summary("#ff7c6e","#f5317f","#FFFFFF",0));
        themeSchemes.add(new Summary("#da025e","#9c0168","#FFFFFF",0));
        themeSchemes.add(new Summary("#3ab0e5","#1e7fc9","#FFFFFF",0));
        themeSchemes.add(new Summary("#7f6abb","#5657b5","#FFFFFF",0));
        themeSchemes.add(new Summary("#c796dc","#9f2cb9","#FFFFFF",0));
        themeSchemes.add(new Summary("#9197e7","#5b3cde","#FFFFFF",0));
        themeSchemes.add(new Summary("#fe9b5f","#fe636d","#FFFFFF",0));
        return themeSchemes;
    }
    /**
     * Returns 18 DisplayItem entries. Index 0 has empty color strings and the block drawable.
     * Indexes 1 to 17 hold the first two strings of getColorSchemes in the same order with a null
     * drawable, so palette index i + 1 matches colorSchemes index i. For example, palette 3 is
     * "#fe50cf" to "#8367fe", the same pair as colorSchemes index 2.
     */
    public static List<DisplayItem> getColorPalettes(Activity activity){
        List<DisplayItem> colorSchemes = new ArrayList<>();

        // This is the only entry with a drawable, and its color strings are empty, so code that
        // treats entries as colors must handle it separately.
        colorSchemes.add(new DisplayItem("", "",0, activity.getResources().getDrawable(R.drawable.block),false));
        colorSchemes.add(new DisplayItem("#FFFFFF" , "#FFFFFF",0, null,false));
        colorSchemes.add(new DisplayItem("#222222" ,"#222222",0,null,false));
        colorSchemes.add(new DisplayItem("#fe50cf","#8367fe",0,null,false));
        colorSchemes.add(new DisplayItem("#332991","#c1639a",0,null,false));
        colorSchemes.add(new DisplayItem("#7db9a6","#2d5460",0,null,false));
        colorSchemes.add(new DisplayItem("#ff7c6e","#f5317f",0,null,false));
        colorSchemes.add(new DisplayItem("#da025e","#9c0168",0,null,false));
        colorSchemes.add(new DisplayItem("#3ab0e5","#1e7fc9",0,null,false));
        colorSchemes.add(new DisplayItem("#7f6abb","#5657b5",0,null,false));
        colorSchemes.add(new DisplayItem("#c796dc","#9f2cb9",0,null,false));
        colorSchemes.add(new DisplayItem("#9197e7","#5b3cde",0,null,false));
        colorSchemes.add(new DisplayItem("#fe9b5f","#fe636d",0,null,false));
        colorSchemes.add(new DisplayItem("#65cbf1","#7f05b8",0,null,false));
        colorSchemes.add(new DisplayItem("#ed505a","#d79250",0,null,false));
        colorSchemes.add(new DisplayItem("#1b5b83","#7dc2c7",0,null,false));
        colorSchemes.add(new DisplayItem("#6bbb5a","#31a1ad",0,null,false));
        colorSchemes.add(new DisplayItem("#6ce7ef","#7d7efd",0,null,false));
        return colorSchemes;
    }

    public static ArrayList<String> fonts = new ArrayList<String>();
    public static ArrayList<String> layers = new ArrayList<String>();
    public static ArrayList<String> colors = new ArrayList<String>();
    /**
     * Name for the meaning being built. generateMeaning sets it, and buildFemaleMeaning,
     * buildMaleMeaning and hasSavedMeaning read it for both the text and the preference keys.
     */
    public static String name = "";
    /**
     * Gender flag for the current build, set by generateMeaning. It is concatenated into the cache
     * key, so "Alex" with male false is stored under "Alexfalse".
     */
    public static boolean male;

    /**
     * Moves the female build to the next index and calls buildFemaleMeaning again. Together the
     * two methods form a recursion that appends one sentence per entry of indexes; the depth
     * equals the list size, six after generateIndexes.
     */
    public static void appendNextPart(){
        currentIndex = currentIndex + 1;
        int componentCount = indexes.size();
        if(currentIndex<componentCount){
            resultText = resultText + "";
        }
        // Re-entering the builder is what continues the loop; the recursion ends inside
        // buildFemaleMeaning once currentIndex reaches indexes.size().
        buildFemaleMeaning();
    }

    /**
     * Male counterpart of appendNextPart: it advances currentIndex and re-enters buildMaleMeaning,
     * so it belongs only inside a male build.
     */
    public static void appendNextMalePart(){
        currentIndex = currentIndex + 1;
        int componentCount = indexes.size();
        if(currentIndex<componentCount){
            resultText = resultText + "";
        }
        buildMaleMeaning();
    }

    /**
     * Position in indexes of the next sentence to append. generateMeaning resets it to 0 before a
     * fresh build, and appendNextPart or appendNextMalePart moves it forward by one.
     */
    public static int currentIndex = 0;
    /**
     * Text built so far. generateMeaning clears it before each build, the builders append to it
     * and return it, and the finished text is stored in prefs once all indexes are used.
     */
    public static String resultText= "";
    /**
     * Joins three resource phrases and replaces every literal "{name}" with name. rn1 picks one of
     * positions 0 to 2, and rn2 and rn3 pick two different positions from 3 to 7. The result is
     * one phrase from the first group followed by two distinct phrases from the second; context is
     * used only to read the string resources.
     */
    public static String  buildMeaning(String name, Context context){
        Random random = new Random();
        // nextInt(3) gives 0 to 2, and the + 0 leaves that range unchanged, so rn1 picks one of
        // the three with-name phrases.
        int rn1 = random.nextInt(3)+0;
        // nextInt(5) + 3 gives 3 to 7, so position 8 of getMeaningPhrase is never reached from
        // this method.
        int rn2 = random.nextInt(5) + 3;
        int rn3 = 2;
        // rn3 starts at 2 so the loop body runs at least once, and it redraws until rn3 differs
        // from rn2. With rn2 = 5, a draw of 5 is rejected and a draw of 7 ends the loop, giving
        // phrases 5 and 7.
        while (rn3<3||rn3==rn2){
            rn3= random.nextInt(5)+3;
        }
        // The phrases are joined in the order rn1, rn2, rn3, and String.replace swaps every
        // occurrence of the placeholder, not only the first.
        return (getMeaningPhrase(rn1,context)
        +getMeaningPhrase(rn2,context)+getMeaningPhrase(rn3,context)).replace("{name}",name);
    }
    /**
     * Returns the meaning text for name and gender, either from the cache when hasSavedMeaning
     * accepts it or from a fresh build. male is a Boolean and is unboxed when assigned to the
     * static field, so passing null throws NullPointerException.
     */
    public static   String  generateMeaning(String name,Boolean male, Context context){
        // prefs is rebuilt from context on every call, so hasSavedMeaning and the builders work
        // against this context's store.
        prefs=new PreferenceStore(context);
        PosterUtils.male = male;
        PosterUtils.name =name;

        // hasSavedMeaning reads the static name and male, so they must be assigned, as above,
        // before this call. Suppose Alex was built as female: "Alexfalse" holds text and
        // "gender_Alex" holds false. A male build with no text under "Alextrue" builds and sets
        // "gender_Alex" to true. The next female request then sees a gender mismatch and builds
        // again instead of reading "Alexfalse".
        boolean saved = hasSavedMeaning(name + PosterUtils.male);
        // Cleared before either branch, so a fresh build never continues the previous name's text.
        resultText = "";
        if (saved) {
            resultText=prefs.getString(name + PosterUtils.male);
        } else {
            // Reset together with the new indexes, so the recursion starts at the first drawn
            // value.
            currentIndex = 0;
            if (male) {
                // The male builder has sentence cases 1 to 57, and 57 is passed; the values
                // generateIndexes draws from it lie in 1 to 54.
                generateIndexes(57);
                resultText= buildMaleMeaning();
            } else {
                // The female builder has cases 1 to 101; generateIndexes(101) draws values from 1
                // to 96.
                generateIndexes(101);
                resultText= buildFemaleMeaning();
            }
        }
        return resultText;
    }
    /**
     * Index into the list passed to showSpotlight. It starts at 0, and nothing in this class
     * advances it.
     */
    public static int introIndex=0;
    /**
     * Returns true when the gender flag stored under "gender_" + name equals the current male
     * value and non-empty text is stored under pass. It needs prefs already set and a non-null
     * result from getString, since length() is called on that result.
     */
    public static boolean hasSavedMeaning(String pass) {
        String savedMeaning = prefs.getString(pass);
        // The flag is keyed by the static name, not by pass, so it holds the gender of whichever
        // build last finished for that name.
        boolean mgender = prefs.getBoolean("gender_"+name);
        // Both conditions must hold. With pass "Alextrue", gender_Alex true and stored text, the
        // result is true; with gender_Alex false, the result is false whatever text is stored.
        if(mgender==male &&(savedMeaning.length()!=0 || !savedMeaning.equalsIgnoreCase("")) ) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * toggleSoftInput with SHOW_FORCED shows the soft keyboard when it is hidden and hides it when
     * it is shown. The second argument, 0, sets no hide flags.
     */
    public static void toggleKeyboard(Activity activity){
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }

    /**
     * Hides the soft keyboard by passing the focused view's window token to
     * hideSoftInputFromWindow, with no flags.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputmanager=(InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);

        View focusedView = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in so the call below has a view to
        // ask for a token; an unattached view's window token is null.
        if(focusedView==null){
            focusedView = new View(activity);
        }
        inputmanager.hideSoftInputFromWindow(focusedView.getWindowToken(),0);

    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false; flags 0 requests no extra details.
     */
    public static boolean isAppInstalled(String packageName, PackageManager pm) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true only when the permission is already held, or when the device is below API 23
     * and runtime permissions do not exist. Otherwise it starts the system request and returns
     * false at once. The answer arrives later through the activity's onRequestPermissionsResult,
     * so callers must retry their action from there. isCamera chooses between CAMERA and
     * WRITE_EXTERNAL_STORAGE.
     */
    public static boolean checkPermission(boolean isCamera,Activity activity,int MY_PERMISSIONS) {
        boolean isGranted=false;
        if (isCamera){
            // Build.VERSION_CODES.M is API 23, the level where Activity.checkSelfPermission
            // appears. Below it the permissions are granted at install, so the method reports
            // true.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    isGranted=true;
                }
                else {
                    // The camera request carries MY_PERMISSIONS as its request code, which the
                    // activity receives in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS);
                    isGranted=false;
                }
            }else{
                isGranted=true;
            }
        }else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    isGranted=true;
                }
                else {
                    // The storage request carries request code 1, whatever MY_PERMISSIONS holds,
                    // so the result callback must look for code 1 for this branch.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    isGranted=false;
                }
            }else{
                    isGranted=true;
            }
        }
        return isGranted;
    }
    /**
     * Formats the current time with the given SimpleDateFormat pattern, in the default locale and
     * time zone. For example, "yyyy-MM-dd" gives the year, month and day at the moment of the
     * call. An invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(String format) {
        Date data = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        String d = dateFormat.format(data);
        return d;
    }

    // Formats a number of minutes as HH:MM.
    public static String formatMinutes(String minutes) {
        // "135" gives 135 / 60 = 2 and 135 % 60 = 15, so the result is "02:15". Hours do not wrap
        // at 24: "1500" gives "25:00". A non-numeric string throws NumberFormatException, and the
        // string is parsed twice, once per part.
        int hours = Integer.parseInt(minutes) / 60;
        int remainder = Integer.parseInt(minutes) % 60;
        return String.format("%02d", hours) + ":" + String.format("%02d", remainder);
    }

    /**
     * Asks the media scanner to index the file at path so it shows up in gallery apps. The
     * broadcast returns at once and gives no signal when scanning finishes.
     */
    public static void scanFile(String path,Context context) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scanIntent);
    }

    public static void generate(){
    }
    public static int counter  = 0;
    public static ArrayList<String> pendingImages = new ArrayList<>();
    /**
     * Appends the sentence for indexes.get(currentIndex), then recurses through appendNextPart
     * until every index is used. A sentence may start with the name, carry it in the middle, or
     * omit it. currentIndex, indexes, resultText, name and prefs must all be prepared, as
     * generateMeaning does, before the first call.
     */
    public static String buildFemaleMeaning() {
        // Termination point: the finished text is cached under name + male, and the gender flag
        // under "gender_" + name. hasSavedMeaning reads that flag back from the same
        // "gender_" + name key.
        if(currentIndex >= indexes.size()){
            prefs.setString(name + male, resultText);
            prefs.setBoolean("gender_"+name, male);
            return resultText;
        }else {
            // z is a value drawn by generateIndexes(101), so in a normal build it lies between 1
            // and 96.
            int z = indexes.get(currentIndex);
            // With name "Alex" and z = 2, the text gains "Alex is an amazing friend and she will
            // always be there for you. ". With z = 5 it gains a sentence without the name. Most
            // sentences end in a space, so the next sentence joins directly.
            switch (z) {
                case 1:
                    resultText=resultText + name;
                    resultText= resultText + " can do whatever she puts her mind to and she is not a quitter. She does not give up easily on anything or on anyone. ";
                    break;
                case 2:
                    resultText=resultText + name;
                    resultText= resultText+ " is an amazing friend and she will always be there for you. ";
                    break;
                case 3:
                    resultText=resultText + name;
                    resultText= resultText+ " is a great listener and you can always trust her with anything. ";
                    break;
                case 4:
                    resultText=resultText + name;
                    resultText= resultText + " is completely down to earth, sweet and kind. She is the best friend anybody could ever wish for! ";
                    break;
                case 5:
                    resultText= resultText + "She's the kind of girl who's so loveable that everyone likes her. ";
                    break;
                case 6:
                    resultText= resultText + "She's beautiful, talented and intelligent. You can't ignore a ";
                    resultText=resultText + name;
                    resultText= resultText + ", if you do, you have forgotten it till you die. ";
                    break;
                case 7:
                    resultText= resultText + "She's such a good friend that when she says she's going to be there for you, till the very end she'll be there for you, if you ever have a ";
                    resultText=resultText + name;
                    resultText= resultText + " in your life, be grateful.";
                    break;
                case 8:
                    resultText=resultText + name;
                    resultText= resultText +" can't be wholly defined in a few words because she's so close to perfection that any words for her just won't be good enough. ";
                    break;
                case 9:
                    resultText=resultText + name;
                    resultText= resultText + " is the definition of compassion. ";
                    break;
                case 10:
                    resultText=resultText + name;
                    resultText= resultText +" might come off as indifferent and impatient occasionally but it's only because they are working for the greater good which takes a lot of effort. ";
                    break;
                case 11:
                    resultText=resultText + name;
                    resultText= resultText + " has a lot of talent in the arts and performance arts. She has quite a lot of sports potential that she may or may not put in to use. ";
                    break;
                case 12:
                    resultText=resultText + name;
                    resultText= resultText + " is a graceful and sophisticated, yet simple charm and is naturally beautiful. ";
                    break;
                case 13:
                    resultText=resultText + name;
                    resultText= resultText + " is a very sexy girl. ";
                    break;
                case 14:
                    resultText= resultText +"She is really nice, loud and very sociable. She will be there for you even no matter what. ";
                    break;
                case 15:
                    resultText= resultText +"She is unique in every way starting from her name to her looks and personality. ";
                    break;
                case 16:
                    resultText= resultText +"She has a rocken model body that makes other girls jealous, but she is very modest. ";
                    break;
                case 17:
                    resultText= resultText +"If you ever come across a ";
                    resultText=resultText + name;
                    resultText= resultText +", never let her go because she'll be the best thing that you've ever had. ";
                    break;
                case 18:
                    resultText= resultText +"One of the most unique girl you'll ever meet. ";
                    break;
                case 19:
                    resultText= resultText + "She's funny as well. ";
                    break;
                case 20:
                    resultText= resultText + "Helps everyone and gets crazy about many things. ";
                    break;
                case 21:
                    resultText= resultText +"Always will have your back no matter who you are unless you get on her bad side. Once you get on the bad side of her, you have no way of coming back. ";
                    break;
                case 22:
                    resultText= resultText +"She'll leave you for your better future but she will come to you after your progress. ";
                    break;
                case 23:
                    resultText= resultText +"The queen of real goon nation and one of a kind. Never less than awesome. ";
                    break;
                case 24:
                    resultText= resultText +"The best person ever. She is one of a kind. ";
                    break;
                case 25:
                    resultText= resultText +"Someone who loves and cares for everyone. ";
                    break;
                case 26:
                    resultText= resultText +"Out of any guy would be lucky to be with her or even have her as a friend. ";
                    break;
                case 27:
                    resultText= resultText +"She's smart, beautiful, kind and caring. ";
                    break;
                case 28:
                    resultText= resultText +"The most beautiful eyes in the whole world. They look like stars and if you look deeply you will be lost in them. ";
                    break;
                case 29:
                    resultText= resultText +"If you know her, you wouldn't want to lose her in your life. ";
                    break;
                case 30:
                    resultText=resultText + name;
                    resultText= resultText + " is a very smart, sweet, good looking and extremely intelligent girl.";
                    break;
                case 31:
                    resultText= resultText + "The best friend you'll ever meet. ";
                    break;
                case 32:
                    resultText= resultText +"Hard exterior but if you go through the tunnel, you'll find a sweet, sensitive and wonderful soul.  ";
                    break;
                case 33:
                    resultText= resultText +"She loves music. ";
                    break;
                case 34:
                    resultText= resultText +"Black hair, brown eyes, falls in love hard and fast but won't admit it. ";
                    break;
                case 35:
                    resultText= resultText +"Smart enough to prove the world wrong.  ";
                    break;
                case 36:
                    resultText= resultText +"She's the girl that will change the world. ";
                    break;
                case 37:
                    resultText=resultText + name;
                    resultText= resultText +" has an elegance, charm and good taste, is naturally kind, very gentle and a lover of beauty. ";
                    break;
                case 38:
                    resultText=resultText + name;
                    resultText= resultText +" is a funny, smart, beautiful, the coolest and the most amazing girl you'll ever meet. ";
                    break;
                case 39:
                    resultText= resultText +"Diplomaitic and urbane. ";
                    break;
                case 40:
                    resultText= resultText +"Easygoing and sociable. ";
                    break;
                case 41:
                    resultText= resultText +"Idealistic and peaceable. ";
                    break;
                case 42:
                    resultText= resultText +"Quiet with the ones she is unfamiliar with and ecstatic with those she prizes. ";
                    break;
                case 43:
                    resultText=resultText + name;
                    resultText= resultText + " is absolutely stunning, gorgeous and alluring. ";
                    break;
                case 44:
                    resultText= resultText +"Their eyes, eyebrows and overall facial structure are striking. ";
                    break;
                case 45:
                    resultText=resultText + name;
                    resultText= resultText +" is extremely caring, affable and she is very sensitive but tends to hide it. ";
                    break;
                case 46:
                    resultText= resultText +"They are logical, understandable and see through any trick or gig you try to pull on them. ";
                    break;
                case 47:
                    resultText=resultText + name;
                    resultText= resultText + " is a smart and sweet person. ";
                    break;
                case 48:
                    resultText= resultText +"They usually have trouble expressing their emotions in real life, but it takes the right person to see through this barrier and into their true hearts. ";
                    break;
                case 49:
                    resultText= resultText +"Time flies with a ";
                    resultText=resultText + name;
                    resultText= resultText +", as they are simply mesmerizing. ";
                    break;
                case 50:
                    resultText=resultText + name;
                    resultText= resultText + " is a girl, you will want to hold her close to you forever. ";
                    break;
                case 51:
                    resultText= resultText +"She is a kind and caring person. ";
                    break;
                case 52:
                    resultText= resultText +"She can talk to basically on anything and with anyone for hours. ";
                    break;
                case 53:
                    resultText=resultText + name;
                    resultText= resultText + " has beautiful hairs. ";
                    break;
                case 54:
                    resultText= resultText +"She is into trends, but also stand out from the crowd. No matter where she is, she is notified and she likes it. ";
                    break;
                case 55:
                    resultText= resultText +"Modest, but also she speaks her mind thought in a way that others can't. ";
                    break;
                case 56:
                    resultText=resultText + name;
                    resultText= resultText +" is too perfect to describe.";
                    break;
                case 57:
                    resultText=resultText + name;
                    resultText= resultText +" is cute and caring. One of the nicest person you'll ever meet. ";
                    break;
                case 58:
                    resultText= resultText +"Always genuine and will try to help out if you're in need. ";
                    break;
                case 59:
                    resultText= resultText +"She's beautiful, lovely body and a lovely personality. ";
                    break;
                case 60:
                    resultText= resultText +"You'll fall in love as soon as you meet ";
                    resultText=resultText + name;
                    resultText= resultText +", but be careful because if you break her heart, she'll not easily forgive you. ";
                    break;
                case 61:
                    resultText=resultText + name;
                    resultText= resultText +" has an amazing personality. Also funny and fun to be around. ";
                    break;
                case 62:
                    resultText=resultText + name;
                    resultText= resultText + " is the best kind of person that you will ever meet. ";
                    break;
                case 63:
                    resultText= resultText +"She is really funny and sarcastic, but really sweet and kind-hearted at the same time. ";
                    break;
                case 64:
                    resultText=resultText + name;
                    resultText= resultText + " is worthy of being a friend for quite a long time. ";
                    break;
                case 65:
                    resultText= resultText +"You are really lucky if you have an ";
                    resultText=resultText + name;
                    resultText= resultText +". ";
                    break;
                case 66:
                    resultText=resultText + name;
                    resultText= resultText +" is overall funny, kind, a savage, intelligent and just overall an amazing person. ";
                    break;
                case 67:
                    resultText=resultText + name;
                    resultText= resultText +" is extremely smart, loving and knowledgeable person. ";
                    break;
                // Cases 68 and 70 append nothing, but break still leads to appendNextPart, so the
                // build moves on and that part of the meaning stays empty.
                case 68:
                    break;
                case 69:
                    resultText= resultText +"Very rare though, she is usually a very sweet person and is protective when it comes to her friends. ";
                    break;
                case 70:
                    break;
                case 71:
                    resultText= resultText +"Keep her in your life when she comes across you. You might regret leaving her. ";
                    break;
                case 72:
                    resultText=resultText + name;
                    resultText= resultText + " is a very smart and caring person. ";
                    break;
                case 73:
                    resultText= resultText +"She cares about her family and friends and is a person who is trustworthy. ";
                    break;
                case 74:
                    resultText=resultText + name;
                    resultText= resultText + " is funny and she will make you laugh in the hardest times because she loves to see people smile. ";
                    break;
                case 75:
                    resultText=resultText + name;
                    resultText= resultText +" is a very good listener and will give the best advice. ";
                    break;
                case 76:
                    resultText= resultText +"Sometimes you need to have patience with her because she has anger issues. But she will get over it very fast. ";
                    break;
                case 77:
                    resultText=resultText + name;
                    resultText= resultText + " is a model type, loved by boys and hated by girls who are jealous of her. ";
                    break;
                case 78:
                    resultText= resultText +"Most girls think of her as a very good friend, a support system and a jokester. ";
                    break;
                case 79:
                    resultText= resultText +"She is very funny, smart and good even at the new things she tries. ";
                    break;
                case 80:
                    resultText= resultText +"She is easily one of the most popular girls you will ever meet. ";
                    break;
                case 81:
                    resultText= resultText +"Stunning long legs, hazel eyes, perfect smile, dimples, freckles and every guy's dream. ";
                    break;
                case 82:
                    resultText=resultText + name;
                    resultText= resultText +" runs the world and always gets what she desires. ";
                    break;
                case 83:
                    resultText= resultText +"The person who radiates happiness. ";
                    break;
                case 84:
                    resultText= resultText +"She makes you smile from the depth of her heart. You love her and never want to lose her. ";
                    break;
                case 85:
                    resultText= resultText +"If you ever found her, just hold her tightly in your life and never let her go because she is a gem. ";
                    break;
                case 86:
                    resultText=resultText + name;
                    resultText= resultText +" doesn't know how valuable she really is, so let her know her worthiness. ";
                    break;
                case 87:
                    resultText= resultText +"A beautiful girl who makes people laugh all the time. ";
                    break;
                case 88:
                    resultText=resultText + name;
                    resultText= resultText +" always makes sure no one is left out and she has the kindest heart. ";
                    break;
                case 89:
                    resultText=resultText + name;
                    resultText= resultText +" thinks she is unattractive but every boy, just stops and stares when she passes from him. ";
                    break;
                case 90:
                    resultText= resultText +"Her smile is infectious and she laughs all the time which everyone loves about her. ";
                    break;
                case 91:
                    resultText= resultText +"Sometimes she may feel like she doesn't fit with anyone or no one likes her but she is very popular. ";
                    break;

                case 92:
                    resultText= resultText +"She has amazing friends. From all of them, she helps anyone who needs her advice. ";
                    break;
                case 93:
                    resultText= resultText +"When anyone needs her advice, she gives great advice to everyone. ";
                    break;
                case 94:
                    resultText= resultText +"A beautiful girl who makes people laugh all the time. ";
                    break;
                case 95:
                    resultText= resultText +"Everything she does is so sexy and appealing when you see her. ";
                    break;
                case 96:
                    resultText= resultText +"It's like a drug! Your heart is craving and you can't get enough of ";
                    resultText=resultText + name;
                    resultText= resultText +"'s gorgeousness. ";
                    break;
                case 97:
                    resultText= resultText +"You could get surprised off hearing her thoughts and actions. ";
                    break;
                case 98:
                    resultText= resultText +"She is not only unique but one of a kind. ";
                    break;
                case 99:
                    resultText= resultText +"Her beauty surpasses all the other girls and she not only looks as hot as smoking but her style is so cool. ";
                    break;
                case 100:
                    resultText= resultText +"She's nothing like any other girl. She's perfect. ";
                    break;
                case 101:
                    resultText= resultText +"The most perfect girl in the universe. ";
                    break;
                // A value outside 1 to 101 returns the text as it stands, without advancing
                // currentIndex and without writing to prefs.
                default:
                    return resultText;
            }
            // By the time appendNextPart returns, resultText holds every later sentence and the
            // cached copy has been written, so this return passes the finished text up the call
            // chain.
            appendNextPart();
            return resultText;
        }
    }
    /**
     * Male version of buildFemaleMeaning with its own 57 sentences. It recurses through
     * appendNextMalePart and, once currentIndex reaches indexes.size(), caches under the same name
     * + male and "gender_" + name keys.
     */
    public static String buildMaleMeaning() {
        // At the end, the text is stored under a key such as "Alextrue" and the flag true under
        // "gender_Alex", which hasSavedMeaning compares on later requests.
        if(currentIndex >= indexes.size()){
            prefs.setString(name + male, resultText);
            prefs.setBoolean("gender_"+name, male);

            return resultText;
        }else {
            int z = indexes.get(currentIndex);
            switch (z) {
                // Value 0 appends one sentence and returns at once, without advancing or caching.
                // generateIndexes never yields 0, since every range it draws from starts at 1 or
                // above.
                case 0:
                    resultText=resultText + name;
                    resultText= resultText + " is a stealer of hearts. ";
                    return resultText;
                case 1:
                    resultText=resultText + "Many people find ";
                    resultText=resultText + name;
                    resultText= resultText+ " rude and arrogant but he is the best and thus has many enemies.  ";
                    break;
                case 2:
                    resultText= resultText +"Strong opinions but has an open mind. ";
                    break;
                case 3:
                    resultText= resultText +"A smart, talented and humorous guy, who likes to take charge. ";
                    break;
                case 4:
                    resultText=resultText + name;
                    resultText= resultText+ " is a very unique and interesting person. ";
                    break;
                case 5:
                    resultText=resultText + "If you ever find ";
                    resultText=resultText + name;
                    resultText= resultText+ " just hold him tightly in your life and never let him go because he is a gem. ";
                    break;
                case 6:
                    resultText=resultText + name;
                    resultText= resultText+ " is an achiever and the best person you turn to when you want to cry on the shoulder. ";
                    break;
                case 7:
                    resultText= resultText +"He is good looking, polite and just all-round plain awesome. ";
                    break;
                case 8:
                    resultText= resultText +"Cuddly like a teddy bear but strong like a man. He is loveable and caring but, also tough and protective. ";
                    break;
                case 9:
                    resultText=resultText + name;
                    resultText= resultText + " is a guy who is not really insecure and is quite protective sometimes. ";
                    break;
                case 10:
                    resultText= resultText +"Very passionate, romantic and emotional too! ";
                    break;
                case 11:
                    resultText=resultText + "You want to be like ";
                    resultText=resultText + name;
                    resultText= resultText+ " , he's just too good. A true legend. ";
                    break;
                case 12:
                    resultText= resultText +"He is fun and playful but has a serious side. ";
                    break;
                case 13:
                    resultText= resultText +"He is a great person who will be the best friend you ever had once you crack his hard outer shell. ";
                    break;
                case 14:
                    resultText= resultText +"He is dutiful and will never put his own thoughts and feelings before his loved ones. ";
                    break;
                case 15:
                    resultText= resultText +"He has big dreams and he can make them come true. ";
                    break;
                case 16:
                    resultText= resultText +"Will insist that he is a piece of hard candy, but if you dig deep enough, he's got a soft chewy center.  ";
                    break;
                case 17:
                    resultText= resultText +"Destined to become a person who does not have an average job. ";
                    break;
                case 18:
                    resultText=resultText + name;
                    resultText= resultText+ " is a fun energetic guy. He has a compelling personality.  ";
                    break;
                case 19:
                    resultText= resultText +"Someone who has many dreams and desires. ";
                    break;
                case 20:
                    resultText= resultText +"A very awesome person who is well rounded and good at everything. ";
                    break;
                case 21:
                    resultText= resultText +"The kind of person who is one in a million. ";
                    break;
                case 22:
                    resultText= resultText +"Everyone likes him. ";
                    break;
                case 23:
                    resultText=resultText + name;
                    resultText= resultText +" likes to keep his friend-circle tight and small. He is picky about who trusts in him and isn't fond of large circles. ";
                    break;
                case 24:
                    resultText= resultText +"He falls in love very quickly and sticked with one girl if he likes her. ";
                    break;
                case 25:
                    resultText= resultText +"He is a perfectionist. ";
                    break;
                case 26:
                    resultText= resultText +"He is a strong-hearted charming person. ";
                    break;
                case 27:
                    resultText= resultText +"A handsome man with a perfect smile. ";
                    break;
                case 28:
                    resultText= resultText +"A handsome, charming man and full of joy. ";
                    break;
                case 29:
                    resultText= resultText +"He only thinks about the lucky girl he loves and not for anyone else. ";
                    break;
                case 30:
                    resultText=resultText + name;
                    resultText= resultText + " is completely down to earth, sweet and kind. He is the best friend of anybody who could ever wish for!  ";
                    break;
                case 31:
                    resultText= resultText +"A perfect blend of brain and strength. ";
                    break;
                case 32:
                    resultText= resultText +"Will do anything for friends. ";
                    break;
                case 33:
                    resultText= resultText +"The epitome of cool. Often used to denote someone who's very understanding. ";
                    break;
                case 34:
                    resultText= resultText +"This Person is always well dressed and very loved. ";
                    break;
                case 35:
                    resultText= resultText +"He is liked by everyone and also he has a good choice in fashion. ";
                    break;
                case 36:
                    resultText= resultText +"He doesn't know how valuable he really is, so let him realize his worthiness. ";
                    break;
                case 37:
                    resultText=resultText + name;
                    resultText= resultText +" is a great listener and you can always trust him for anything.  ";
                    break;
                case 38:
                    resultText=resultText + name;
                    resultText= resultText +" has a kind heart and is family-oriented. ";
                    break;
                case 39:
                    resultText= resultText +"He makes you smile from the depth of his heart. You love him and never want to lose him. ";
                    break;
                case 40:
                    resultText=resultText + name;
                    resultText= resultText +" is handsome. He knows it, but he is always flattered when someone notices. ";
                    break;
                case 41:
                    resultText= resultText +"The person who radiates happiness. ";
                    break;
                case 42:
                    resultText= resultText +"Keep him in your life when he comes across you. You might regret leaving him. ";
                    break;
                case 43:
                    resultText= resultText +"Will make you a laugh a lot. ";
                    break;
                case 44:
                    resultText= resultText +"Very rare though, he is usually a very sweet person and is protective when it comes to his friends. ";
                    break;
                case 45:
                    resultText= resultText +"One of the most wonderful person you will ever meet in your life. ";
                    break;
                case 46:
                    resultText=resultText + name;
                    resultText= resultText +" is an extremely smart, loving and knowledgeable person. ";
                    break;
                case 47:
                    resultText= resultText +"He's adorable and hot. He has everything a girl craving for. ";
                    break;
                case 48:
                    resultText= resultText +"One of the sweetest guy you will ever come across. ";
                    break;
                case 49:
                    resultText= resultText +"If you are his girl, he'll take care of you like a little princess. ";
                    break;
                case 50:
                    resultText= resultText +"He holds his emotions and true feelings back, he's very protective of what he cares for. ";
                    break;
                case 51:
                    resultText= resultText +"Wise enough to overcome every situation. ";
                    break;
                case 52:
                    resultText= resultText +"A nice guy with a good looking personality, charming and smart who respects the feelings of girls. ";
                    break;
                case 53:
                    resultText= resultText +"Girls really wish to have a man who is protective enough and secure enough. ";
                    break;
                case 54:
                    resultText= resultText +"Girls really wish a guy like him because he has got most of the skills. ";
                    break;
                case 55:
                    resultText= resultText +"Usually loves hugs and respects people and girls a lot. ";
                    break;
                case 56:
                    resultText= resultText +"A guy with a big heart. ";
                    break;
                case 57:
                    resultText= resultText +"Not a fan of romantic commitments but deeply committed to his family and friends. ";
                    break;
                // A value above 57 returns the text unchanged and stops the build without caching.
                default:
                    return resultText;
            }
            // As in the female path, the value returned here is the complete text built by the
            // deeper calls.
            appendNextMalePart();
            return resultText;
        }
    }
    /**
     * Maps 0 to 8 to string resources: 0 to 2 are the zodiac_mean_with_name_ strings and 3 to 8
     * the zodiac_mean_without_name_ strings. Any other position returns "". The strings are
     * resolved through context, so they follow the device locale's resources.
     */
    public static String getMeaningPhrase(int position,Context context){
        String mean="";
        switch (position){
            case 0:
                mean=context.getResources().getString(R.string.zodiac_mean_with_name_one);
                break;
            case 1:
                mean=context.getResources().getString(R.string.zodiac_mean_with_name_two);
                break;
            case 2:
                mean=context.getResources().getString(R.string.zodiac_mean_with_name_three);
                break;
            case 3:
                mean=context.getResources().getString(R.string.zodiac_mean_without_name_one);
                break;
            case 4:
                mean=context.getResources().getString(R.string.zodiac_mean_without_name_two);
                break;
            case 5:
                mean=context.getResources().getString(R.string.zodiac_mean_without_name_three);
                break;
            case 6:
                mean=context.getResources().getString(R.string.zodiac_mean_without_name_four);
                break;
            case 7:
                mean=context.getResources().getString(R.string.zodiac_mean_without_name_five);
                break;
            case 8:
                mean=context.getResources().getString(R.string.zodiac_mean_without_name_six);
                break;

        }

        return mean;
    }

    /**
     * Returns the zodiac sign for a day and a three-letter English month abbreviation from "Jan"
     * to "Dec", matched case-sensitively. Days before a month's cutoff give the earlier sign. Day
     * 21 with "Mar" fails day < 21 and returns "Aries", while day 20 returns "Pisces". The day is
     * not range-checked, so 40 with "Jan" gives "Aquarius".
     */
    public static String getZodiacSign(int day, String month) {
        // December is tested first, but the order of the branches does not change any result,
        // since each one compares a different month string.
        if(month.equals("Dec")){
            if(day<22){
                return("Sagittarius");
            }else{
                return("Capricorn");
            }
        }else if (month.equals("Jan")){
            if(day < 20){
                return("Capricorn");
            }else{
                return("Aquarius");
            }
        }else if (month.equals("Feb")){
            if(day < 19){
                return("Aquarius");
            }else {
                return("Pisces");
            }
        }else if (month.equals("Mar")){
            if(day < 21){
                return("Pisces");
            }else {
                return("Aries");
            }
        }else if (month.equals("Apr")) {
            if (day < 20) {
                return ("Aries");
            } else {
                return ("Taurus");
            }
        }else if (month.equals("May")) {
            if (day < 21) {
                return ("Taurus");
            } else {
                return ("Gemini");

            }
        }else if (month.equals("Jun")){
            if(day < 21){
                return("Gemini");
            }else {
                return("Cancer");
            }
        }else if (month.equals("Jul")){
            if(day < 23){
                return("Cancer");
            }else {
                return("Leo");
            }
        }else if (month.equals("Aug")){
            if(day < 23){
                return("Leo");
            }else {
                return("Virgo");
            }
        }else if(month.equals("Sep")){
            if(day < 23){
                return("Virgo");
            }else {
                return("Libra");
            }
        }else if (month.equals("Oct")){
            if(day < 23){
                return("Libra");
            }else {
                return("Scorpio");
            }
        }else if (month.equals("Nov")){
            if(day < 22){
                return("Scorpio");
            }else{
                return("Sagittarius");
            }
        }
        // Any other month string, including "jan" or "January", falls through to "".
        return("");
    }

    /**
     * Returns the 12 signs from Aries to Pisces, each with its icon. The names are spelled exactly
     * as getZodiacSign returns them, so a sign from there can be matched against this list's
     * strings.
     */
    public static ArrayList<IconEntry> getZodiacItems(Activity activity){
        ArrayList<IconEntry> myItems = new ArrayList<IconEntry>();
        // AppCompatResources.getDrawable resolves each drawable with the activity's theme through
        // AppCompat's loader, unlike the plain Resources.getDrawable calls elsewhere in this
        // class.
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_aries),"Aries"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_tauras),"Taurus"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_gemini),"Gemini"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_cancer),"Cancer"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_leo)   ,"Leo"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_virgo) ,"Virgo"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_libra) ,"Libra"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_scorpio),"Scorpio"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_sagittarius),"Sagittarius"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_capricorn) ,"Capricorn"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_aquarius),"Aquarius"));
        myItems.add(new IconEntry(AppCompatResources.getDrawable(activity,R.drawable.ic_pisces),"Pisces"));

        return myItems;
    }
    /**
     * Capitalizes the first letter of each run of ASCII letters, lowercases the rest of the run,
     * and keeps all other characters in place. "hELLO wORLD-x2y" becomes "Hello World-X2Y", since
     * the digit splits "x" and "y" into separate runs. Letters outside a–z, such as "é", are not
     * matched and stay as they are.
     */
    public static String capitalizeWords(String str){
        StringBuffer result = new StringBuffer();

        // CASE_INSENSITIVE without UNICODE_CASE matches only ASCII letters, in either case. Group
        // 1 is the first letter of a run and group 2 the rest.
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        // appendReplacement treats "$" and "\" in the replacement text specially. The replacement
        // here is built only from matched letters, so neither can appear.
        while (matcher.find())
            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());

        // appendTail adds whatever follows the last match, so an empty input or one without
        // letters comes back unchanged.
        return matcher.appendTail(result).toString();
    }

    /**
     * Returns six BackgroundItem triples. From the second on, each triple's third color equals the
     * first color of the one before it. The first triple's third color, "#FFFFFF", equals the last
     * triple's first, so the first colors form a cycle: "#000000", "#7f6abb", "#7db9a6",
     * "#da025e", "#d16395", "#FFFFFF". Reordering the entries breaks that chain.
     */
    public static List<BackgroundItem> getBasicThemes(){
        List<BackgroundItem> themes = new ArrayList<>();
        themes.add(new BackgroundItem("#000000" , "#000000","#FFFFFF"));
        themes.add(new BackgroundItem("#7f6abb" , "#FFFFFF","#000000"));
        themes.add(new BackgroundItem("#7db9a6" , "#FFFFFF","#7f6abb"));
        themes.add(new BackgroundItem("#da025e" , "#FFFFFF","#7db9a6"));
        themes.add(new BackgroundItem("#d16395" , "#FFFFFF","#da025e"));
        themes.add(new BackgroundItem("#FFFFFF" , "#FFFFFF","#d16395"));
        return themes;
    }
}
