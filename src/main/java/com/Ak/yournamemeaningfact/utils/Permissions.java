/*
 * Checks and requests the camera plus media or storage runtime permissions, choosing the set by
 * API level: media images and audio from 33, external storage read and write from 23 to 32, and
 * none below 23. When one is missing, isStoragePermissionGranted either asks the system or shows a
 * dialog that leads to the app's settings screen. It shows the dialog if neverAskAgainSelected
 * sees a change against a flag in GENERIC_PREFERENCES. The dialog sits in a static field, so a
 * later instance, built once everything is granted, can dismiss it.
 */
package com.ak.yournamemeaningfact.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {

    public static final String storageManualAlertMsg = "We need your permissions to access the camera and storage. Please permit the permission through\n" +
            "Settings screen.\n\n" +
            "Select Permissions -> Enable permission";
    /**
     * Shared by every instance. It is set whenever the settings dialog is shown, and the
     * constructor dismisses it once all permissions are granted.
     */
    public static AlertDialog dialog;
    /**
     * Request code used by hasPermissions and by the constructor's check; the activity's
     * permission result callback receives this value back.
     */
    public static int MULTIPLE_PERMISSIONS = 1001;
    /**
     * Set by permissionList to the three permissions for the running API level; empty until the
     * constructor calls it.
     */
    String[] permissions = new String[]{};
    private Context context;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Construction already
     * checks, and may request, the permissions. Only when all are granted does it close a dialog
     * that is still showing, printing any error from dismiss instead of throwing.
     */
    public Permissions(Context context) {
        this.context = context;
        permissionList();
        if (isStoragePermissionGranted((Activity) context, MULTIPLE_PERMISSIONS)) {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Positive button handler of the never-ask-again dialog
    public static void openAppSettingsClick(Activity activity, DialogInterface dialog, int which) {
        openAppSettings(activity, dialog, which);
    }

    /**
     * Not cancelable and with one button, so back or an outside touch cannot close it. It goes
     * away only through that button or a later constructor call.
     */
    private void displayNeverAskAgainDialog(Activity activity, String mgs) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(mgs);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Permit Manually", (dialogInterface, which) -> openAppSettingsClick(activity, dialogInterface, which));
        dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * Closes the dialog first, then opens the system app-details screen for this package through a
     * package: URI.
     */
    private static void openAppSettings(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    private void permissionList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.CAMERA,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
        }
    }

    /**
     * Reads the flag stored under the permission's own name in GENERIC_PREFERENCES; returns false
     * when nothing is stored.
     */
    public boolean getRatinaleDisplayStatus(Context context, String permission) {
        SharedPreferences genPrefs = context.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE);
        return genPrefs.getBoolean(permission, false);
    }

    /**
     * Requests all the given permissions again for each one not granted, so several prompts may be
     * started in one call. It returns false if any of them was not granted.
     */
    public boolean hasPermissions(Context mContext, String... permissions) {
        boolean allGranted = true;
        if (mContext != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, permissions, MULTIPLE_PERMISSIONS);
                    allGranted = false;
                } else {
                    isPermissionGranted(true);
                }
            }
        }
        return allGranted;
    }

    /**
     * Only false has an effect: it opens this app's system settings screen through the stored
     * context. Passing true does nothing.
     */
    public void isPermissionGranted(boolean check) {
        if (!check) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
        }
    }

    /**
     * Returns true only when all three permissions for the API level are granted, and always below
     * API 23. Otherwise it returns false at once, after either showing the dialog or starting a
     * request with perm_code. The answer arrives later in the activity's callback, so false here
     * does not mean denied.
     */
    public boolean isStoragePermissionGranted(Activity mContext, int perm_code) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                // The dialog is chosen if any one of the three trips neverAskAgainSelected, even
                // when the others could still be requested.
                if (neverAskAgainSelected(mContext, Manifest.permission.READ_MEDIA_IMAGES)
                        || neverAskAgainSelected(mContext, Manifest.permission.READ_MEDIA_AUDIO) ||
                        neverAskAgainSelected(mContext, Manifest.permission.CAMERA)) {
                    displayNeverAskAgainDialog(mContext, storageManualAlertMsg);
                } else {
                    ActivityCompat.requestPermissions(mContext,
                            new String[]{
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.CAMERA
                            },
                            perm_code);
                }
                return false;

            } else {
                return true;

            }
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33) {
            if (
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                if (neverAskAgainSelected(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || neverAskAgainSelected(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        neverAskAgainSelected(mContext, Manifest.permission.CAMERA)) {
                    displayNeverAskAgainDialog(mContext, storageManualAlertMsg);
                } else {
                    ActivityCompat.requestPermissions(mContext,
                            new String[]{
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.CAMERA
                            },
                            perm_code);
                }
                return false;

            } else {
                return true;

            }

        } else {
            return true;
        }
    }

    /**
     * Returns true whenever the stored flag and the current shouldShowRequestPermissionRationale
     * value differ: stored false with current true gives true, and both false gives false. Called
     * only from the API 23 and later branches, as RequiresApi demands.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean neverAskAgainSelected(Activity activity, String permission) {
        boolean prevShouldShowStatus = getRatinaleDisplayStatus(activity, permission);
        boolean currShouldShowStatus = activity.shouldShowRequestPermissionRationale(permission);
        return prevShouldShowStatus != currShouldShowStatus;
    }
}
