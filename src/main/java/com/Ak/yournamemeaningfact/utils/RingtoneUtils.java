/*
 * Groups static helpers for the audio and speech side of the app: background music choices backed
 * by raw resources, text-to-speech voices per locale, and output folders under the public
 * Downloads directory. It also copies a raw resource to a file, reads a media file's duration and
 * requests storage access. Public static fields hold process-wide state; createDirectory sets
 * audioFiles, so it is null until that method has run.
 */
package com.ak.yournamemeaningfact.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.speech.tts.Voice;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.model.BgMusic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import storage.StoragePaths;

public class RingtoneUtils {

    /**
     * Mutable positions shared across the whole process, all starting at 0.
     */
    public static int prePosition = 0;
    public static int postPosition = 0, langPosition = 0, musicPosition = 0;
    public static File audioFiles;

    /**
     * Builds a new list on each call, so edits by one caller do not reach another. Entry 0 is
     * None, backed by the silence resource, followed by fifteen named tracks.
     */
    public static List<BgMusic> bgMusicList() {
        List<BgMusic> bgMusicList = new ArrayList<>();
        bgMusicList.add(new BgMusic("None", R.raw.silence));
        bgMusicList.add(new BgMusic("A Day To Remember", R.raw.a_day_to_remember));
        bgMusicList.add(new BgMusic("Background Music", R.raw.background_music));
        bgMusicList.add(new BgMusic("Buddy", R.raw.buddy));
        bgMusicList.add(new BgMusic("Cute", R.raw.cute));
        bgMusicList.add(new BgMusic("Flute", R.raw.flute));
        bgMusicList.add(new BgMusic("Happiness", R.raw.happiness));
        bgMusicList.add(new BgMusic("Loud Instrumental", R.raw.loud_instrumental));
        bgMusicList.add(new BgMusic("Music Of Ehab", R.raw.music_of_ehab));
        bgMusicList.add(new BgMusic("Romantic Guitar", R.raw.romantic_guitar));
        bgMusicList.add(new BgMusic("Straight", R.raw.straight));
        bgMusicList.add(new BgMusic("summer", R.raw.summer));
        bgMusicList.add(new BgMusic("sunny", R.raw.sunny));
        bgMusicList.add(new BgMusic("Sweet", R.raw.sweet));
        bgMusicList.add(new BgMusic("Tenderness", R.raw.tenderness));
        bgMusicList.add(new BgMusic("Turkish Music", R.raw.turkish_music));

        return bgMusicList;
    }

    /**
     * Returns Downloads/<app_name>/<dir_name>, creating it and the shared Downloads/Temp folder
     * when absent, and stores the Temp folder in audioFiles. Both branches build the same paths;
     * for example, dir_name Video gives Downloads/<app name>/Video.
     */
    public static File createDirectory(File desFile, Context context, String dir_name) {
        File outputFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + context.getResources().getString(R.string.app_name) + "/" + dir_name);
            audioFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "/Temp");
        } else {
            outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + context.getResources().getString(R.string.app_name) + "/" + dir_name);
            audioFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "/Temp");

        }
        if (!outputFile.exists()) outputFile.mkdirs();
        if (!audioFiles.exists()) audioFiles.mkdirs();

        return outputFile;
    }

    /**
     * Compares with == against the Locale constants, so only those exact instances match; any
     * other locale, including an equal one built separately, gets the Hindi voice. Each voice
     * requires the network and uses quality 400 and latency 200, the values of Voice.QUALITY_HIGH
     * and Voice.LATENCY_LOW.
     */
    public static Voice feMaleVoice(Locale locale) {
        Voice voice;
        if (locale == Locale.US) {
            voice = new Voice("en-us-x-iog-network", locale, 400, 200, true, null);
        } else if (locale == Locale.FRENCH) {
            voice = new Voice("fr-fr-x-fra-network", locale, 400, 200, true, null);
        } else if (locale == Locale.GERMANY) {
            voice = new Voice("de-de-x-nfh-network", locale, 400, 200, true, null);
        } else {
            voice = new Voice("hi-in-x-hia-network", locale, 400, 200, true, null);
        }
        return voice;
    }

    /**
     * Same locale matching and voice settings as feMaleVoice, with a different voice name for each
     * locale.
     */
    public static Voice maleVoice(Locale locale) {
        Voice voice;
        if (locale == Locale.US) {
            voice = new Voice("en-us-x-iom-network", locale, 400, 200, true, null);
        } else if (locale == Locale.FRENCH) {
            voice = new Voice("fr-fr-x-frb-network", locale, 400, 200, true, null);
        } else if (locale == Locale.GERMANY) {
            voice = new Voice("de-de-x-deg-network", locale, 400, 200, true, null);
        } else {
            voice = new Voice("hi-in-x-hie-network", locale, 400, 200, true, null);
        }
        return voice;
    }

    /**
     * voice_language is a string-array resource id. The array is copied into a new ArrayList so
     * the result can grow or shrink, which Arrays.asList alone would not allow.
     */
    public static List<String> getList(Context context, int voice_language) {
        return new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(voice_language)));
    }

    // Reads the public fields of the raw resource class and returns them as an array.
    public static Field[] getRawFields() {
        // Class.getFields returns fields in no particular order, so positions in this array are
        // not a stable mapping to resources.
        Field[] fields = R.raw.class.getFields();
        for (int count = 0; count < fields.length; count++) {
            fields[count].getName();
        }
        return fields;
    }

    /**
     * Below API 33 the request starts only when both READ and WRITE external storage are missing;
     * if just one is denied, nothing is requested. That branch uses REQUEST_CODE.
     */
    public static void storagePermission(Context context, int REQUEST_CODE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request starts only when at least one media permission is not yet granted, and
            // uses the fixed code 11000, not REQUEST_CODE.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                Activity activity = (Activity) context;
                String[] mediaPermissions = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};
                File storageRoot = StoragePaths.root;
                ActivityCompat.requestPermissions(activity, mediaPermissions, 11000);
            }
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    /**
     * Copies the raw resource into outputPath in 1024-byte chunks, replacing any existing file
     * there. An IOException is printed, and the method returns without reporting it.
     */
    public static void saveRawFile(Context context, int audio, String outputPath) {
        try {
            InputStream ins = context.getResources().openRawResource(audio);
            FileOutputStream fos = new FileOutputStream(outputPath);
            final int BUFF_SIZE = 1024;
            final byte[] buffer = new byte[BUFF_SIZE];
            int count;
            while ((count = ins.read(buffer)) > 0) {
                fos.write(buffer, 0, count);

            }
            ins.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the metadata cannot be read or parsed, for example when no duration is
     * present.
     */
    public static Input convertToInput(Context context, Uri uri) {
        Input input = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds, so multiplying by 1000 gives microseconds:
            // "2500" becomes 2,500,000.
            long timeInmillisec = Integer.parseInt(duration) * 1000L;
            retriever.release();


            input = new Input();
            input.uri = uri;
            input.durationUs = timeInmillisec;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Builds a new list on each call, in the order English, Hindi, French, German.
     */
    public static List<String> getLangList() {
        List<String> langList = new ArrayList<>();
        langList.add("English");
        langList.add("Hindi");
        langList.add("French");
        langList.add("German");
        return langList;
    }

}
