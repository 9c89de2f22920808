/*
 * Builds a spoken ringtone from a prefix, a typed name and a postfix, plays it with text-to-speech
 * over optional background music, and saves it to a file. onCreate wires the data binding, the
 * view model, the speech engine and three seek bars, and the view model routes list picks back
 * into onItemSelected. Play chooses a voice from the gender value, starts the music at a volume
 * set by the music seek bar, then speaks. Save checks media or storage permission, and may resume
 * from onRequestPermissionsResult, before saveSpeechToFile hands a file name and the text to
 * SaveRecordingTask. The handlers share tts, voice, locale, musicKey, the ringtone file fields and
 * the static positions in RingtoneUtils.
 */
package com.ak.yournamemeaningfact.activity.ringtone;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.BgMusic;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.Permissions;
import com.ak.yournamemeaningfact.utils.RingtoneUtils;
import com.ak.yournamemeaningfact.utils.ViewUtils;

import task.BackgroundTask;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ringtone.CheckedChangeListener;
import ringtone.RingtoneViewModel;
import ringtone.SaveRecordingTask;
import ringtone.UtteranceListener;

import adapter.LanguageListAdapter;

import v.AppState;

import app.translate.api.Translator;

import databinding.ActivityRingtoneBinding;

import language.LanguageCodes;

public class RingtoneActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener, LanguageListAdapter.LoveResultListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so every instance shares it; onCreate passes the current value to
     * RingtoneUtils.createDirectory and keeps the returned directory.
     */
    public static File ringtonesDirectory;
    public TextToSpeech tts;
    public ActivityRingtoneBinding binding;
    public File ringtoneFile;
    public File tempFile;
    public File cacheFile;
    public String ringtoneUri, ringtoneName;
    public RingtoneViewModel viewModel;
    public Voice voice;
    public Locale locale;
    public ProgressDialog progressDialog;
    public List<BgMusic> musicList;
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    /**
     * "none" means no background music; onItemSelected sets it to the lowercase, underscore-joined
     * music name, and saveSpeechToFile sets it to null when the music seek bar is at zero. For
     * example, "Soft Piano" becomes "soft_piano".
     */
    public String musicKey = "none";
    public BackgroundTask backgroundTask = null;
    /**
     * Set just before a permission request from the save path; the permission result resumes the
     * save only while this is true.
     */
    public boolean permissionRequested = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ringtone);
        RingtoneUtils.storagePermission(this, 100);
        ringtonesDirectory = RingtoneUtils.createDirectory(ringtonesDirectory, this, "Ringtones");
        binding.toolbar.title.setText("Create Ringtone");
        binding.toolbar.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(RingtoneViewModel.class);
        viewModel.itemListener = this;
        viewModel.languageListener = this;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // These positions are static and outlive the activity, so they are reset here;
        // onItemSelected sets each of them again when the user picks from a list.
        RingtoneUtils.prePosition = 0;
        RingtoneUtils.postPosition = 0;
        RingtoneUtils.langPosition = 0;
        RingtoneUtils.musicPosition = 0;
        // Play indexes this list with RingtoneUtils.musicPosition, so it must be loaded before any
        // play.
        this.musicList = RingtoneUtils.bgMusicList();
        // The engine starts asynchronously; onInit receives the status later and sets the locale,
        // rate, pitch and voice.
        tts = new TextToSpeech(getApplicationContext(), this);
        this.binding.radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        AudioManager audioManager2 = (AudioManager) getSystemService(AUDIO_SERVICE);
        this.audioManager = audioManager2;
        // The voice volume bar maps one to one onto STREAM_MUSIC volume steps: its maximum is the
        // stream maximum and its start is the current level.
        if (audioManager2 != null) {
            this.binding.seekVoiceVolume.setMax(audioManager2.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            this.binding.seekVoiceVolume.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
        binding.seekVoiceVolume.setOnSeekBarChangeListener(this);
        binding.seekSpeechPitch.setOnSeekBarChangeListener(this);
        binding.seekSpeechRate.setOnSeekBarChangeListener(this);
        // Each gender change is passed to fetchTranslation with isPrefix true, so its result goes
        // into the prefix text.
        this.viewModel.genderLiveData().observe(this, s -> fetchTranslation(s, true));
        this.viewModel.languageLiveData().observe(this, s -> {
            // A language change clears the selection type; an empty type matches none of Prefix,
            // Postfix or Language, so onItemSelected treats the next pick as a music choice until
            // the type is set again.
            this.viewModel.typeLiveData().setValue("");

        });
        // Placeholder locale until onInit runs; the voice helpers and setLanguage both read it.
        this.locale = Locale.US;
        binding.relativePlay.setOnClickListener(this);
        binding.txtSave.setOnClickListener(this);
        // Ads load only outside debug builds; in debug builds the ad area is hidden.
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adContainer);
            AdUtils.admobAdListner(this, binding.adContainer, binding.adPlaceholder, binding.adLayout);
            AdUtils.loadInterstitialAds(this);
        } else
            binding.adLayout.setVisibility(View.GONE);
        AppState.setupInsets(binding.getRoot(), binding.mainLayout);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.relativePlay:
                // Both Play and Save reject a name that is blank after trimming, so whitespace
                // alone counts as empty.
                if (!binding.edtName.getText().toString().trim().equalsIgnoreCase("")) {
                    // Play works as a toggle: while speech is running it stops the speech, the
                    // animation and the music, then restores the play icon.
                    if (this.tts.isSpeaking()) {
                        this.tts.stop();
                        binding.animationView.pauseAnimation();
                        try {
                            if (mediaPlayer.isPlaying()) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.stop();
                                    mediaPlayer.release();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));

                    } else {
                        // "Male" is matched without regard to case; any other gender value gets
                        // the female voice for the current locale.
                        if (viewModel.genderLiveData().getValue().equalsIgnoreCase("Male")) {
                            voice = RingtoneUtils.maleVoice(locale);
                        } else {
                            voice = RingtoneUtils.feMaleVoice(locale);
                        }
                        this.tts.setLanguage(locale);
                        this.tts.setVoice(voice);
                        voice.getName();
                        Objects.toString(voice.getLocale());
                        // The same prefix, name, postfix pattern with single spaces is used for
                        // the saved ringtone.
                        String setValue = binding.txtPrefix.getText().toString() + " " + binding.edtName.getText().toString() + " " + binding.txtPostfix.getText().toString();
                        // Logarithmic gain from the music seek bar: progress 50 gives 1 −
                        // ln50/ln100 ≈ 0.15, progress 90 gives 0.5 and progress 99 gives 1.
                        double volume = 1 - ((Math.log(100 - binding.seekMusicVolume.getProgress()) / Math.log(100)));
                        float voiceVolume = (float) volume;
                        // At progress 100, ln(0) is negative infinity, so the gain becomes
                        // positive infinity and is clamped to full volume 1; a gain of exactly 0,
                        // at progress 0, becomes 0.01.
                        if (String.valueOf(voiceVolume).equalsIgnoreCase("Infinity")) {
                            voiceVolume = 1;
                        } else if (voiceVolume == 0) {
                            voiceVolume = 0.01f;
                        }
                        HashMap<String, String> myHashAlarm = new HashMap<>();
                        // The speak call carries this utterance id, so the progress callbacks
                        // receive it.
                        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
                        Uri myUri1 = null;
                        MediaPlayer mp = new MediaPlayer();
                        // Each play builds a new player; the stop branch above releases the one
                        // from the previous play.
                        mediaPlayer = new MediaPlayer();
                        musicList.get(RingtoneUtils.musicPosition).getMusicId();
                        // An android.resource URI built from the package name and the raw resource
                        // id of the chosen music entry.
                        myUri1 = Uri.parse("android.resource://" + getPackageName() + "/" + musicList.get(RingtoneUtils.musicPosition).getMusicId());
                        try {
                            // Music starts only when the music volume is above zero; otherwise the
                            // player is left unprepared and only the speech is heard.
                            if (binding.seekMusicVolume.getProgress() != 0) {
                                mediaPlayer.setDataSource(getApplicationContext(), myUri1);

                                mediaPlayer.setVolume(voiceVolume, voiceVolume);
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                        binding.animationView.playAnimation();
                        // Speech starts 100 ms later on the main thread, after this method has
                        // attached the utterance listener below; QUEUE_FLUSH drops any speech
                        // still queued.
                        new Handler().postDelayed(() -> tts.speak(setValue, TextToSpeech.QUEUE_FLUSH, myHashAlarm), 100);
                        UtteranceListener listener = new UtteranceListener(this);
                        this.tts.setOnUtteranceProgressListener(listener);
                    }
                } else {
                    ViewUtils.showError(this, "Please Enter Name");
                }
                break;

            case R.id.txtSave:
                if (!binding.edtName.getText().toString().trim().equalsIgnoreCase("")) {
                    // Save first stops any preview that is still speaking.
                    if (this.tts.isSpeaking()) {
                        this.tts.stop();
                    }
                    // Save is refused while the voice volume bar is at zero.
                    if (binding.seekVoiceVolume.getProgress() != 0) {
                        if (viewModel.genderLiveData().getValue().equalsIgnoreCase("Male")) {
                            voice = RingtoneUtils.maleVoice(locale);
                        } else {
                            voice = RingtoneUtils.feMaleVoice(locale);
                        }
                        this.tts.setLanguage(locale);
                        this.tts.setVoice(voice);
                        voice.getName();
                        Objects.toString(voice.getLocale());
                        // On API 33 and later the request is made only when both media permissions
                        // are missing; on API 23 to 32 write storage access is needed. Each
                        // request returns early, and onRequestPermissionsResult continues the
                        // save.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                                    && checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                permissionRequested = true;
                                String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
                                File appDirectory = AppState.appDirectory;
                                ActivityCompat.requestPermissions(this, permissions, 11000);
                                return;
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                permissionRequested = true;
                                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                File appDirectory = AppState.appDirectory;
                                ActivityCompat.requestPermissions(this, permissions, 11000);
                                return;
                            }
                        } else {
                            return;
                        }
                        // Reached only when the needed permission is already held.
                        saveSpeechToFile();

                    } else {
                        Toast.makeText(this, "Ringtone volume at least to auditable!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ViewUtils.showError(this, "Please Enter Name");
                }
                break;

        }
    }

    @Override
    public final void onInit(int status) {
        // Runs once the engine is ready; a failed status leaves the engine unconfigured.
        if (status == TextToSpeech.SUCCESS) {
            this.tts.setEngineByPackageName("com.google.android.tts");
            this.locale = Locale.US;
            int result = this.tts.setLanguage(locale);
            // When US English data is missing or unsupported, the engine's data check screen opens
            // with request code 100, and onActivityResult handles its answer.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Intent installTTSIntent = new Intent();
                installTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                startActivityIfNeeded(installTTSIntent, 100);
            }
            this.voice = new Voice("en-us-x-iog-network", this.locale, 400, 200, true, null);
            // Rate and pitch reset to the normal value 1; the rate and pitch bars change them
            // later through onStopTrackingTouch.
            this.tts.setSpeechRate(1F);
            this.tts.setPitch(1F);
            this.tts.setVoice(this.voice);
            UtteranceListener listener = new UtteranceListener(this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // If the voice data passes the check, a new engine is created, which calls onInit
                // again; otherwise the screen to install voice data opens.
                if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
                    this.tts = new TextToSpeech(this, this, "" + this.hashCode());
                else {
                    Intent installTTSIntent = new Intent();
                    installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(installTTSIntent);
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Stops any speech and shuts the engine down so it is released before the activity is
        // destroyed.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        AdUtils.destroyFbAd();
        super.onDestroy();
    }

    /**
     * Shows a non-cancelable spinner, tinted with the sky color on a transparent background, then
     * builds a file name and runs SaveRecordingTask with the spoken text.
     */
    public final void saveSpeechToFile() {
        this.progressDialog = ProgressDialog.show(this, null, null);

        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        int color = getResources().getColor(R.color.color_sky);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.progressDialog.setContentView(progressBar);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        int value = binding.seekMusicVolume.getProgress();
        // With the music volume at zero, the file is named as speech only; musicKey stays null
        // until another music pick.
        if (value == 0) {
            musicKey = null;
        }
        String fileName;
        // Without music the name is the typed name plus "_"; with music it starts "TEMP_". A name
        // "abc" saved at second 1234 gives "abc_1234.mp3".
        if (this.musicKey == null || this.musicKey.equalsIgnoreCase("none") || this.musicKey.equalsIgnoreCase("")) {
            fileName = binding.edtName.getText() + "_";
        } else {
            fileName = "TEMP_";
        }
        fileName = fileName + Long.toString(System.currentTimeMillis() / 1000) + ".mp3";
        // This is called on the UI thread, so runOnUiThread runs the task right away instead of
        // posting it.
        runOnUiThread(new SaveRecordingTask(this, fileName, binding.txtPrefix.getText() + " " + binding.edtName.getText().toString() + " " + binding.txtPostfix.getText()));

        UtteranceListener listener = new UtteranceListener(this);
        this.tts.setOnUtteranceProgressListener(listener);


    }

    /**
     * The selection type picks the target: Prefix or Postfix set the shown text and position,
     * Language updates the language value, and any other type counts as a background music choice.
     */
    @Override
    public final void onItemSelected(int position, String selected) {
        String language = viewModel.languageLiveData().getValue();
        if (viewModel.typeLiveData().getValue().equalsIgnoreCase("Prefix")) {
            RingtoneUtils.prePosition = position;
            binding.txtPrefix.setText(selected);
        } else if (viewModel.typeLiveData().getValue().equalsIgnoreCase("Postfix")) {
            RingtoneUtils.postPosition = position;
            binding.txtPostfix.setText(selected);
        } else if (viewModel.typeLiveData().getValue().equalsIgnoreCase("Language")) {
            RingtoneUtils.langPosition = position;
            viewModel.languageLiveData().setValue(selected);
        } else {
            RingtoneUtils.musicPosition = position;
            // Creates the music value on first use so that the setValue below has a target.
            if (viewModel.musicLiveData == null) {
                viewModel.musicLiveData = new MutableLiveData<>();
                viewModel.musicLiveData.setValue("None");
            }
            viewModel.musicLiveData.setValue(selected);
            // Turns the display name into the file key; "Soft Piano" becomes "soft_piano".
            this.musicKey = selected.replace(" ", "_").toLowerCase();
            // Only the first music entry whose name matches without regard to case is used; the
            // loop breaks after it.
            for (BgMusic bgMusic : this.musicList) {
                if (bgMusic.getName().equalsIgnoreCase(selected)) {
                    try {
                        // The music is cached as <key>.mp3 under RingtoneUtils.audioFiles, copied
                        // from the raw resource only when no such file exists yet; on an exception
                        // the error is printed and ringtoneUri keeps its old value.
                        this.ringtoneFile = new File(RingtoneUtils.audioFiles.getPath() + "/" + this.musicKey + ".mp3");
                        if (this.ringtoneFile.exists()) {
                            Uri ringUri = Uri.fromFile(this.ringtoneFile);
                            this.ringtoneUri = ringUri.toString();
                        } else {
                            RingtoneUtils.saveRawFile(this, bgMusic.getMusicId(), this.ringtoneFile.getPath());
                            Uri ringUri = Uri.fromFile(this.ringtoneFile);
                            ringtoneUri = ringUri.toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Applied only when the thumb is released, with an offset of one so progress 0 never gives
        // a rate or pitch of zero: progress 0 gives 0.1, 9 gives 1.0 and 19 gives 2.0.
        int progressChanged = seekBar.getProgress();
        progressChanged = progressChanged + 1;
        switch (seekBar.getId()) {
            case R.id.seekSpeechRate:
                this.tts.setSpeechRate(((float) progressChanged) / 10);
                break;
            case R.id.seekSpeechPitch:
                this.tts.setPitch(((float) progressChanged) / 10);
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Closes the shared Permissions dialog if it is showing when the activity leaves the
            // foreground; any error is printed.
            if (Permissions.dialog != null && Permissions.dialog.isShowing()) {
                Permissions.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sets the stream volume on each change with no flags, so the system shows no volume
        // panel.
        switch (seekBar.getId()) {
            case R.id.seekVoiceVlm:
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                break;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        File appDirectory = AppState.appDirectory;
        if (requestCode == 11000) {
            // Only the first result is checked, so on Android 13 and later granting images alone
            // counts as success. A denial shows a message and the save does not go ahead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The save resumes only if the save path set the flag before asking for
                // permission.
                if (permissionRequested) {
                    saveSpeechToFile();
                }
            } else {
                // Handle the case when permission is denied
                permissionRequested = false;
                Toast.makeText(this, "Permission is required to save the ringtone", Toast.LENGTH_SHORT).show();
            }

        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        new Permissions(this);
    }
    /**
     * Maps the chosen language name to a code with LanguageCodes and builds a Translator from
     * automatic detection to that code. On success the translated text goes to the prefix or the
     * postfix, depending on isPrefix.
     */
    public final void fetchTranslation(String text, boolean isPrefix) {
        String lngCode = LanguageCodes.codeFor(viewModel.languageLiveData().getValue());
        Translator loveCalculator = new Translator("auto", lngCode, text);
        loveCalculator.listener = new Translator.TranslateListener() {
            @Override
            public void onSuccess(String translatedText) {
                if (isPrefix) {
                    binding.txtPrefix.setText(translatedText);
                } else {
                    binding.txtPostfix.setText(translatedText);
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the untranslated input is shown, so the field never stays empty after
                // a failed attempt.
                if (isPrefix) {
                    binding.txtPrefix.setText(text);
                } else {
                    binding.txtPostfix.setText(text);
                }
            }
        };
    }
}
