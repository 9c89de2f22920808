/*
 * Runs a timed tapping challenge: a grid shows 1 to 25 in shuffled order, and tapping the next
 * number in order swaps that tile for one of 26 to 50 until tapping 50 ends the run. The adapter
 * reports the first tap, each correct number and the finish through the shared AgeTestViewModel's
 * LiveData. The observers set up in onCreate react by starting the Handler-driven timer, updating
 * the next-number hint, or stopping the timer and showing the result dialog. The finishing time in
 * seconds is appended to a comma-separated preference list, and the result card can be saved as an
 * image and shared. Restart requests and back presses go through confirmation dialogs.
 */
package com.Ak.yournamemeaningfact.Activity.agetest;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.AgeTestBinding;
import app.databinding2.ChallengeResultBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class AgeTestActivity extends AppCompatActivity {
    public AgeTestBinding binding;
    public AgeTestViewModel viewmodel;
     /**
      * Posts the timer Runnable on the main looper; pauseTime, restart and onDestroy pass this
      * same instance to removeCallbacks.
      */
     public Handler customHandler = new Handler();
    /**
     * Uptime in milliseconds captured when the first tap starts the timer; each tick subtracts it
     * to get the elapsed time.
     */
    public long startTime;
    /**
     * Shown in the seconds field whenever no run is in progress; the minutes field gets 00 at the
     * same points.
     */
    public String defaultTimerText = ":00";
    public boolean doubleBackToExitPressedOnce = false;
    public PreferenceStore prefs;
     public InterstitialAd mGoogleInterstitialAd;
    /**
     * Numbers 1 to 25 in shuffled order; these are the tiles the grid shows first.
     */
    public ArrayList<Integer> first25;
     /**
      * Numbers 26 to 50 in shuffled order; the adapter hands them out one at a time to replace
      * tiles tapped in order.
      */
     public ArrayList<Integer> second25;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AgeTestBinding) DataBindingUtil.setContentView(this, R.layout.activity_age_test);
        // Built with an AndroidViewModelFactory so the view model receives the Application. The
        // adapter later asks the same activity scope and gets this same instance, which is how
        // tile taps reach the observers below.
        viewmodel = ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AgeTestViewModel.class);
        binding.setViewmodel(viewmodel);
        binding.setActivity(this);

        prefs = new PreferenceStore(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          getWindow().setStatusBarColor(Color.BLACK);

        }
        PosterUtils.hideKeyboard(this);
        // Builds the shuffled lists before the adapter below reads them.
        predefineArrayList();

         loadAd();

        /* initiate list view and add incremental number in 1st words*/
        ArrangementAdapter inflate1 = new ArrangementAdapter(AgeTestActivity.this, first25, second25);
        binding.setAdapter(inflate1);


        // The adapter sets this to true on the first tap of a run; false values are ignored.
        viewmodel.getStartTimer().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    StartTimer();
            }
        });

        // The adapter sets this to true when 50 is tapped right after 49, which ends the run.
        viewmodel.getStopTimer().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    pauseTime();
            }
        });

        // Receives the number the player must tap next, pushed by the adapter after each correct
        // tap.
        viewmodel.getNextSuggestion().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                binding.setNextNumber(aBoolean);
            }
        });

        viewmodel.getIsRestart().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted value is not read, so any set leads here, including the initial
                // false delivered when the activity starts observing. A running timer asks for
                // confirmation first; otherwise the grid is reshuffled at once.
                if (viewmodel.getStartTimer().getValue()) {
                    askConfirmation();
                } else
                    restart();

            }
        });

        // Initial timer and hint text, the same values that restart() and pauseTime() put back.
        binding.setSeconds(defaultTimerText);
        binding.setMinutes("00");
        binding.setNextNumber("1");


    }


    public static void createInstagramIntent(String type, String mediaPath, Activity activity) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        copyText(activity, "It's going to be a *difficult* job but I'm sure you'll rise to the *challenge*\n\nhttps://play.google.com/store/apps/details?id=com.Ak.yournamemeaningfact");

        // Create the new Intent using the 'Send' action.
        Intent share = new Intent(Intent.ACTION_SEND);

        // Set the MIME type
        share.setType(type);

        // Create the URI from the media
        File media = new File(mediaPath);
        Uri uri = Uri.fromFile(media);

        // Add the URI to the Intent.
        share.putExtra(Intent.EXTRA_STREAM, uri);

        // Broadcast the Intent.
        share.putExtra(Intent.EXTRA_TEXT, "It's going to be a *difficult* job but I'm sure you'll rise to the *challenge*\n" +
                "\n" +
                "https://play.google.com/store/apps/details?id=com.Ak.yournamemeaningfact");

        // Wrapping the intent in a chooser shows the app picker every time instead of a remembered
        // default.
        activity.startActivity(Intent.createChooser(share, "Share to"));
    }

    private void loadAd() {

        // Ads load only while App.initialized is false, and mGoogleInterstitialAd stays null
        // otherwise; pauseTime repeats the same check before it touches the interstitial.
        if (!App.initialized) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });

            //Interstitial ad
            mGoogleInterstitialAd = new InterstitialAd(this);

            mGoogleInterstitialAd.setAdUnitId(getResources().getString(R.string.unit_id_live));

            AdRequest adRequestGoogle = new AdRequest.Builder().build();

            mGoogleInterstitialAd.loadAd(adRequestGoogle);

            mGoogleInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // Load the next interstitial once this one is closed.
                    mGoogleInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
    }




    /**
     * Records the start instant and posts the Runnable with no delay, so the first tick runs on
     * the next pass of the main looper; after that the Runnable keeps itself going by reposting.
     */
    private void StartTimer() {
        startTime = SystemClock.uptimeMillis();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Timer tick: derives the elapsed time from uptime, writes the whole run in seconds to
     * binding.totalSeconds for pauseTime to read, and shows minutes plus the remaining seconds.
     */
    public Runnable updateTimerThread = new Runnable() {

        public long timeInMilliseconds = 0;
        public long timeSwapBuff = 0;
        public long updatedTime = 0;
        public int secs = 0, mins = 0;



        public void run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            // Example: with 75300 ms elapsed, secs is 75 and mins is 1, so totalSeconds gets 75,
            // the minutes field shows 01: and, after the modulo below, the seconds field shows 15.
            secs = (int) (updatedTime / 1000);

            mins = secs / 60;
            // Stored before the modulo, so it holds the full run in seconds rather than the 0 to
            // 59 remainder; pauseTime parses it as the score.
            binding.totalSeconds = CommonHelper.newBuilderWith("").append(secs).toString();
            binding.setMinutes(String.format("%02d", mins)+ ":");

            secs = secs % 60;
            binding.setSeconds(String.format("%02d", secs));

            // Reposts itself with no delay, so the display refreshes on every looper pass until
            // removeCallbacks is called.
            customHandler.postDelayed(this, 0);

        }

    };

    /**
     * Ends a run. It stops the ticks, reads the score from totalSeconds, and resets the display,
     * counter and grid for the next run. It then shows the interstitial if one is loaded, records
     * the score and opens the result dialog.
     */
    private void pauseTime() {
        customHandler.removeCallbacks(updateTimerThread);
        double time = 0.00;

        // Read from the binding before the display is reset below, and passed on to the result
        // dialog as its time text.
        String secText = binding.secText;
        String minText = binding.minText;
        time = Double.parseDouble(binding.totalSeconds);
        // totalSeconds already holds a whole number, so age is the run length in seconds; for
        // example, 75 gives 75.
        int age = (int) time;
        binding.setSeconds(defaultTimerText);
        binding.setMinutes("00");
        // Resets the shared last-tapped number so the adapter expects 1 as the next correct tap.
        PosterUtils.counter = 0;
        binding.setNextNumber("1"); /* particular first number print*/
        arrangeValue();

        // Label that PosterUtils chooses from the seconds taken; it is shown in the result dialog.
        String comments = PosterUtils.getRatingLabel(age);



        /* show ad at result ready time*/
        if (!App.initialized) {
            if (mGoogleInterstitialAd.isLoaded()) {
                mGoogleInterstitialAd.show();
            }
        }

        storeResult(CommonHelper.concatInt("", age), comments);

        showResultDialog(comments,secText,minText);
    }

    /**
     * Result dialog built from dialog_score that shows the time and label and offers share,
     * restart and exit. Because it is not cancelable, back presses and outside touches do not
     * close it; one of its buttons must.
     */
    private void showResultDialog(String comments,String secText,String minText) {
        // This local binding shadows the activity's binding field inside the dialog code.
        final ChallengeResultBinding binding = (ChallengeResultBinding) DataBindingUtil.inflate(LayoutInflater.from(AgeTestActivity.this), R.layout.dialog_score, null, false);
        binding.timeText.setText(minText+secText);
        binding.commentText.setText(comments);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkPermission returns false, nothing is shared here, and
                // onRequestPermissionsResult only shows a toast, so sharing needs another tap on
                // the share button.
                if (PosterUtils.checkPermission(false, AgeTestActivity.this, 1001)) {
                    shareImage(binding, binding.timeText.getText().toString());
                }
            }
        });
        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                restart();
            }
        });

        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Goes through the dispatcher, as in askFordiscard, so the discard dialog does not
                // open again.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width makes the dialog span the screen, while the height wraps its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Appends the score to the comma-separated list kept under the result_pref key. Example: a
     * stored 12,30 plus age 45 gives the list [12, 30, 45], whose toString after bracket removal
     * is 12, 30, 45 and then becomes 12,30,45. When nothing is stored yet, the list starts empty
     * and the first score is saved on its own.
     */
    private void storeResult(String age, String ageType) {
        ArrayList<String> listOne = new ArrayList<>();
        String result = prefs.getString(getResources().getString(R.string.result_pref));
        if (!result.equals("")) {
            listOne = new ArrayList<>(Arrays.asList(result.split(",")));
        }
        listOne.add(age + "");
        String listString1 = listOne.toString().replace("[", "").replace("]", "");
        listString1 = listString1.replace(", ", ",");
        prefs.setString(getResources().getString(R.string.result_pref), listString1);
    }

    /**
     * Renders the dialog's resultLayout to a bitmap, writes it into an app-named folder on
     * external storage, then shares the file and passes its path to PosterUtils.scanFile.
     * shareName begins the file name. A rendering failure ends silently with no share, while a
     * folder or write failure shows a toast.
     */
    private void shareImage(ChallengeResultBinding binding, String shareName) {
        Bitmap shareBitmap = null;
        try {
            shareBitmap = PosterUtils.viewToBitmap(binding.resultLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shareBitmap != null) {
            try {
                File file;
                // Starts as true so that an existing folder lets the write go ahead; only a mkdir
                // that returns false turns it off.
                boolean success = true;
                String path = Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name);

                file = new File("" + path);
                if (!file.exists()) {
                    System.out.println("creating directory: " + file.getName());
                    try {
                        // mkdir creates only the last level of the path, the app-named folder
                        // directly under external storage.
                        success = file.mkdir();
                    } catch (SecurityException se) {
                        se.printStackTrace();
                    }
                    if (success) {
                        System.out.println("DIR created");
                    }
                }
                if (success) {
                    java.util.Date date = new java.util.Date();
                    // The timestamp in the file name keeps shares made at different times from
                    // overwriting each other.
                    CharSequence sdf = DateFormat.format("MMddyy_hhmmss", date.getTime());

                    String sharePath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + shareName + "_" + sdf + ".jpg";
                    FileOutputStream fout = new FileOutputStream(sharePath);

                    shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    // The stream is closed before the chooser opens, so the file is fully written
                    // when another app reads it.
                    fout.close();

                    /*Share Image*/
                    createInstagramIntent("image/*", sharePath, AgeTestActivity.this);

                    PosterUtils.scanFile(sharePath, getApplicationContext());
                } else {
                    Toast.makeText(AgeTestActivity.this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(AgeTestActivity.this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(AgeTestActivity.this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shown from onBackPressed; it reuses dialog_score as a yes/no prompt with the time, label and
     * share button hidden. restartButton only closes the dialog, while exitButton, relabelled Yes,
     * leaves the activity.
     */
    private void askFordiscard() {
        final ChallengeResultBinding binding = (ChallengeResultBinding) DataBindingUtil.inflate(LayoutInflater.from(AgeTestActivity.this), R.layout.dialog_score, null, false);
        binding.messageText.setText(getResources().getString(R.string.exit_dialog_text));
        binding.commentText.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.exitButton.setText("Yes");
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dispatcher's fallback is the framework's own back handling, so this finishes
                // the activity instead of calling the overridden onBackPressed and reopening this
                // dialog.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Shown when a restart is requested mid-run; either button closes the dialog and calls
     * restart(), which stops the timer and reshuffles.
     */
    private void askConfirmation() {
        final ChallengeResultBinding binding = (ChallengeResultBinding) DataBindingUtil.inflate(LayoutInflater.from(AgeTestActivity.this), R.layout.dialog_score, null, false);
        binding.messageText.setText("Do you want to Restart?");
        binding.commentText.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.exitButton.setText("Yes");
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                restart();
            }
        });

        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                restart();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Resets a run. The timer part runs only while startTimer is true, but the counter reset and
     * reshuffle always happen, so this also works as a plain reshuffle before any tap.
     */
    private void restart() {
        if (viewmodel.getStartTimer().getValue()) {
            // Setting startTimer back to false lets the adapter's first-tap check call
            // setValue(true) again, which restarts the timer.
            viewmodel.getStartTimer().setValue(false);
            viewmodel.getStopTimer().setValue(false);
            customHandler.removeCallbacks(updateTimerThread);
            binding.setNextNumber("1");
            binding.setSeconds(defaultTimerText);
            binding.setMinutes("00");
        }
        PosterUtils.counter = 0;
        arrangeValue();
    }

    /**
     * Fills first25 with 1 to 25 and second25 with 26 to 50, then shuffles each. New lists are
     * made on every call, so an adapter created earlier keeps its own lists.
     */
    private void predefineArrayList() {
        first25 = new ArrayList<>();
        second25 = new ArrayList<>();


        first25.clear();
        second25.clear();

        for (int i = 1; i < 26; i++) {
            first25.add(i);
        }
        for (int i = 26; i < 51; i++) {
            second25.add(i);
        }

        Collections.shuffle(first25);
        Collections.shuffle(second25);
    }



    /**
     * A fresh adapter resets both the tile order and the adapter's clickCounter to 0.
     */
    private void arrangeValue() {
        predefineArrayList();
        ArrangementAdapter inflate1 = new ArrangementAdapter(AgeTestActivity.this, first25, second25);
        binding.setAdapter(inflate1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Now You can Challenge", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {

        // Back never leaves directly; the discard dialog decides whether to exit.
        askFordiscard();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting tick so it no longer runs or touches the binding after the
        // activity is gone.
        customHandler.removeCallbacks(updateTimerThread);
        super.onDestroy();
    }

    /**
     * Puts text on the clipboard with the package name as the clip label.
     */
    public static void copyText(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(CommonHelper.newBuilderWith("").append(activity.getPackageName()).toString(), text);
        clipboard.setPrimaryClip(clip);
    }
}
