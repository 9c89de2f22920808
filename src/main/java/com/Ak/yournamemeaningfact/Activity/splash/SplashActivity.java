/*
 * Shows the launch screen and holds navigation back until runtime permissions are granted.
 * onCreate copies the isPurchaseInApp flag from the prefFile preferences into
 * MyApplication.isDebugBuild, which the other screens read to decide on ads, and shows the version
 * name. Each onResume calls checkAndRequestPermissions, and only when it returns true is a
 * SplashNavigationTask posted 2.5 seconds later. Otherwise it either asks the system for the
 * missing permissions or, when one looks permanently denied, shows a dialog that points to the
 * Settings screen. isPermissionPermanentlyDenied keeps a flag per permission in
 * GENERIC_PREFERENCES to tell these two cases apart.
 */
package com.ak.yournamemeaningfact.activity.splash;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import b0.SettingsViewModelCallback;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;

import r.PermissionDialogListener;
import r.SplashNavigationTask;

import x.SplashActivityBinding;

public class SplashActivity extends AppCompatActivity {
    public SplashActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        new SettingsViewModelCallback(this);


        SharedPreferences pref = getSharedPreferences("prefFile", MODE_PRIVATE);
        // The flag defaults to false when it was never written, so on a fresh install ads are
        // requested on the other screens.
        MyApplication.isDebugBuild = pref.getBoolean("isPurchaseInApp", false);

        try {
            String pName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.txtVersion.setText("V " + pName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //======on resume =========
    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs again after the permission prompt or the Settings screen closes, so the
        // check repeats until everything is granted. Every pass that finds them granted posts its
        // own delayed navigation task.
        if (checkAndRequestPermissions(SplashActivity.this, permissionRequestCode)) {
            new Handler().postDelayed(new SplashNavigationTask(this), 2500);

        }


    }


    //==================Permissions
    public static final int defaultMode = Activity.MODE_PRIVATE;

    /**
     * Returns true when this permission is not granted, a rationale was offered for it before,
     * and the system no longer shows a rationale. The stored flag records that a rationale was
     * offered.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        SharedPreferences prefs = activity.getSharedPreferences("GENERIC_PREFERENCES", defaultMode);
        // Without this flag, a permission that was never requested and one the user blocked would
        // both show no rationale. Recording that a rationale was once offered lets a later false
        // be read as a permanent denial.
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            prefs.edit().putBoolean(permission, true).apply();
            return false;
        }
        return prefs.getBoolean(permission, false)
                && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static void showPermissionDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(
                "We need your permissions to access the camera and storage. Please permit the permission through\nSettings screen.\n\nSelect Permissions -> Enable permission"
        );
        // The dialog can't be closed by back or an outside tap. Its only button hands the activity
        // and 0 to PermissionDialogListener.
        builder.setCancelable(false);
        builder.setPositiveButton("Permit Manually", new PermissionDialogListener(context, 0));

        builder.show();
    }

    /**
     * The same code is passed to checkAndRequestPermissions in onResume and matched in
     * onRequestPermissionsResult.
     */
    public final int permissionRequestCode = 100;

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays mean the request was interrupted and should be treated as cancelled, so
        // only then is the check run again here. Real grants and denials are picked up by the next
        // onResume.
        if (requestCode == permissionRequestCode && permissions.length <= 0) {
            checkAndRequestPermissions(this, permissionRequestCode);
        }
    }

    public static boolean checkAndRequestPermissions(final Activity context, int requestCode) {
        int cameraPermission;
        // On API 33 and up, the media read permissions replace the storage ones, and images, audio
        // and camera must all be granted.
        if (Build.VERSION.SDK_INT >= 33) {
            int writeExternalStorage = ContextCompat.checkSelfPermission(context, READ_MEDIA_IMAGES);
            int writeAudioStorage = ContextCompat.checkSelfPermission(context, READ_MEDIA_AUDIO);
            cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (writeExternalStorage != PackageManager.PERMISSION_GRANTED || writeAudioStorage != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                // The || short-circuits, so once one permission reports a permanent denial, the
                // later ones are not checked and their stored flags are not updated on that pass.
                if (isPermissionPermanentlyDenied(context, READ_MEDIA_IMAGES) || isPermissionPermanentlyDenied(context, READ_MEDIA_AUDIO) || isPermissionPermanentlyDenied(context, Manifest.permission.CAMERA)) {
                    showPermissionDialog(context);
                } else {
                    ActivityCompat.requestPermissions(context, new String[]{
                            READ_MEDIA_IMAGES, READ_MEDIA_AUDIO, Manifest.permission.CAMERA
                    }, requestCode);
                }
                // false tells onResume not to navigate, because a system request or the Settings
                // dialog is now pending.
                return false;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {
            int writeExternalStorage = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
            int readStorage = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);
            cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (writeExternalStorage != PackageManager.PERMISSION_GRANTED || readStorage != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                if (isPermissionPermanentlyDenied(context, WRITE_EXTERNAL_STORAGE) || isPermissionPermanentlyDenied(context, READ_EXTERNAL_STORAGE) || isPermissionPermanentlyDenied(context, Manifest.permission.CAMERA)) {
                    showPermissionDialog(context);
                } else {
                    ActivityCompat.requestPermissions(context, new String[]{
                            WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                    }, requestCode);
                }
                return false;
            }
        }
        // Below API 23, permissions are granted at install, so true is returned without any check.
        // True is also returned when every needed permission is already granted.
        return true;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

}
