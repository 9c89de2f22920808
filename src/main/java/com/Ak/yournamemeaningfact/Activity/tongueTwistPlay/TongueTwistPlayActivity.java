/*
 * Speaks one tongue twister at a time with TextToSpeech and can save it as an audio file. onCreate
 * picks the Easy, Medium or Hard list from AppState by the type extra, shows the entry at the
 * position extra and starts a TextToSpeech instance. onInit then selects the Google engine, sets a
 * US English voice and speaks the current entry. The previous and next buttons move currentIndex
 * around the list as a ring, and play toggles speech. Save stops playback and calls saveAudio once
 * the needed permission is granted, with pendingSave marking a save that waits on a permission
 * answer.
 */
package com.ak.yournamemeaningfact.activity.tongueTwistPlay;

import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.Permissions;
import com.ak.yournamemeaningfact.utils.RingtoneUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import p.DelayedPlayTask;

import t.SaveAudioRunnable;
import t.UtteranceListener;

import v.AppState;

import x.TongueTwistPlayActivityBinding;

public class TongueTwistPlayActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener, TextToSpeech.OnUtteranceCompletedListener {
    public TongueTwistPlayActivityBinding binding;
    public TextToSpeech tts;
    public List<String> twistList;
    public Voice voice;
    public Locale locale;
    public String type;
    private boolean engineRequested = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tongue_twist_play);

        binding.includeToolbar.title.setText("Twist Your Tongue");
        binding.includeToolbar.setActivity(this);
        RingtoneUtils.storagePermission(this, 100);

        // A missing type extra leaves type null, and equalsIgnoreCase then throws. Any value other
        // than Easy or Medium, ignoring case, selects the hard list.
        type = getIntent().getStringExtra("type");


        twistList = new ArrayList<>();

        if (type.equalsIgnoreCase("Easy")) {
            twistList = AppState.easyTwisters;
        } else if (type.equalsIgnoreCase("Medium")) {
            twistList = AppState.mediumTwisters;
        } else {
            twistList = AppState.hardTwisters;
        }
        // position defaults to 0. It must be a valid index in the chosen list, or get throws
        // IndexOutOfBoundsException.
        currentIndex = getIntent().getIntExtra("position", 0);
        binding.txtTwister.setText(twistList.get(currentIndex));


        // This activity is the init listener, so onInit runs when the default engine is ready.
        tts = new TextToSpeech(getApplicationContext(), this);

        // The result goes into the static storageDirectory, which every instance of this activity
        // shares.
        storageDirectory = RingtoneUtils.createDirectory(storageDirectory, TongueTwistPlayActivity.this, "TongueTwisters");

        binding.relativePlay.setOnClickListener(this);
        binding.relativePost.setOnClickListener(this);
        binding.relativePre.setOnClickListener(this);
        binding.txtSave.setOnClickListener(this);
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adView);
            AdUtils.admobAdListner(this, binding.adView, binding.adPlaceholder, binding.adLayout);
            AdUtils.loadInterstitialAds(this);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }

    public int currentIndex = 0;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativePre:
                binding.lottiePlay.setProgress(0);
                binding.lottiePlay.pauseAnimation();

                try {
                    int index;
                    // Previous wraps around: from 0 the index becomes size - 1, so a list of 5
                    // goes from 0 to 4. Otherwise it just drops by one.
                    if (currentIndex == 0) index = twistList.size();
                    else index = currentIndex;
                    currentIndex = index - 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The pause icon is shown because the new entry starts speaking right away.
                binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                binding.txtTwister.setText(twistList.get(currentIndex));
                speakPhrase(twistList.get(currentIndex));
                break;
            case R.id.txtSave:
                // Any running speech is stopped and the play icon and animation are reset before
                // the save begins.
                if (tts.isSpeaking()) {
                    tts.stop();
                    binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
                    binding.lottiePlay.pauseAnimation();
                    binding.lottiePlay.setProgress(0);
                }

                // On API 33 and up, both media permissions are needed. If either is missing,
                // pendingSave is set and request code 11000 is used, which
                // onRequestPermissionsResult matches to resume the save.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkSelfPermission(READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        pendingSave = true;
                        File directory = AppState.appDirectory;
                        ActivityCompat.requestPermissions(TongueTwistPlayActivity.this,
                                new String[]{READ_MEDIA_IMAGES, READ_MEDIA_AUDIO},
                                11000);
                    } else {
                        saveAudio();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {

                    //check for permission
                    if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        pendingSave = true;
                        File directory = AppState.appDirectory;
                        ActivityCompat.requestPermissions(TongueTwistPlayActivity.this,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                11000);
                    } else {
                        saveAudio();
                    }

                }


                break;
            case R.id.relativePlay:
                // Play toggles: while speaking it stops and resets the animation and icon;
                // otherwise it shows pause and speaks the current entry.
                if (tts.isSpeaking()) {
                    tts.stop();
                    binding.lottiePlay.pauseAnimation();
                    binding.lottiePlay.setProgress(0);
                    binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
                } else {
                    binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));

                    speakPhrase(twistList.get(currentIndex));
                }

                break;
            case R.id.relativePost:
                binding.lottiePlay.setProgress(0);
                binding.lottiePlay.pauseAnimation();
                try {
                    // Next wraps from the last index back to 0, so with 5 entries index 4 becomes
                    // 0.
                    if (currentIndex == twistList.size() - 1)
                        currentIndex = 0;
                    else
                        currentIndex = currentIndex + 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                binding.txtTwister.setText(twistList.get(currentIndex));
                speakPhrase(twistList.get(currentIndex));
                break;
        }
    }

    @Override
    public final void onInit(int arg0) {
        if (arg0 == TextToSpeech.SUCCESS) {
            if (!engineRequested) {
                engineRequested = true;
                // Choosing the engine starts it again, and onInit fires once more when it is ready.
                tts.setEngineByPackageName("com.google.android.tts");
                return;
            }
            // engineRequested stays true after the first pass, so every later successful init goes
            // straight to this setup.
            locale = Locale.US;
            int result = tts.setLanguage(locale);

            // If US English data is missing or unsupported, the engine's data check screen is
            // opened, but setup continues anyway.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Intent installIntent = new Intent();
                installIntent.setAction(
                        TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                startActivityIfNeeded(installIntent, 100);
            }

            voice = new Voice("en-us-x-iom-network", locale, 400, 200, true, null);
            // A speech rate and pitch of 1 are the engine's normal values.
            tts.setSpeechRate((float) 1);
            tts.setPitch((float) 1);
            tts.setVoice(voice);

            // Speaking starts from the current index 100 ms after setup.
            new Handler().postDelayed(() -> {
                speakPhrase(twistList.get(currentIndex));
            }, 100);
            new UtteranceListener(this);
        }
    }

    //==================Audio Converter======
    public static File storageDirectory = null;

    /**
     * Each call posts a DelayedPlayTask with the text and 1 to run after 100 ms. It also installs
     * a fresh UtteranceListener as the progress listener.
     */
    public final void speakPhrase(String text) {
        Handler h = new Handler();

        h.postDelayed(new DelayedPlayTask(this, text, 1), 100);
        UtteranceListener listener = new UtteranceListener(this);
        tts.setOnUtteranceProgressListener(listener);

    }

    @Override
    public final void onUtteranceCompleted(String s) {
        s.toString();
        // Only the utterance id UniqueID resets the animation and icon and stops speech here; any
        // other id is ignored.
        if (s.equals("UniqueID")) {
            runOnUiThread(() -> {
                binding.lottiePlay.pauseAnimation();
                binding.lottiePlay.setProgress(0);
            });
            binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            tts.stop();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Speech is shut down as soon as back is pressed, and onDestroy repeats the same stop and
        // shutdown.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    //===============Save audio on device=========


    public ProgressDialog progressDialog;
    public File file;

    public boolean pendingSave = false;

    public final void saveAudio() {
        // The spinner dialog has a transparent background and a blue indeterminate bar, and it
        // cannot be cancelled by the user while the save runs.
        progressDialog = ProgressDialog.show(this, null, null);

        ProgressBar mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        Integer color = this.getResources().getColor(R.color.color_blue);
        mProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(mProgressBar);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The name uses whole seconds since the epoch, so 12345 gives TWIST_12345.mp3, and two
        // saves within the same second get the same name.
        long timeStemp = System.currentTimeMillis() / 1000;
        String timeStampString = Long.toString(timeStemp);
        String name = "TWIST" + "_" + timeStampString + ".mp3";
        // The text saved is the text on screen, which is the entry at currentIndex.
        String s = binding.txtTwister.getText().toString();

        // runOnUiThread runs SaveAudioRunnable at once when called on the main thread, as it is
        // from onClick and onRequestPermissionsResult, and posts it otherwise.
        this.runOnUiThread(new SaveAudioRunnable(this, name, s));

        if (!MyApplication.isDebugBuild) {
            AdUtils.loadInterstitialAds(this);
        }
        // A new UtteranceListener replaces the progress listener for the save.
        UtteranceListener listener = new UtteranceListener(this);
        tts.setOnUtteranceProgressListener(listener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        new Permissions(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The dialog held in Permissions.dialog is dismissed on pause if it is showing; any
        // exception while doing so is only printed.
        try {
            Dialog dialog = Permissions.dialog;
            if (dialog != null) {

                if (dialog.isShowing()) dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //=================Permission result=========
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        File directory = AppState.appDirectory;
        switch (requestCode) {
            case 11000:
                // Only the first result is checked; when it is denied and the system would still
                // show a rationale, the request is made again right away.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // pendingSave is set only by the save button, so a grant here saves only after
                    // a save was asked for.
                    if (pendingSave) saveAudio();
                } else if (grantResults.length > 0
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // The repeat request asks for audio and images on API 33 and up, and only
                    // write storage below it.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(TongueTwistPlayActivity.this,
                                new String[]{READ_MEDIA_AUDIO, READ_MEDIA_IMAGES},
                                11000);
                    } else {
                        ActivityCompat.requestPermissions(TongueTwistPlayActivity.this,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                11000);
                    }
                }
                break;
        }
    }
}
