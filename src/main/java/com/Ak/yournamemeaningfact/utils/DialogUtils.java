/*
 * Static dialog helpers for an Activity: a camera-or-gallery chooser that checks runtime
 * permissions and starts the matching intent, an exit confirmation, a temporary JPEG for camera
 * output, and a color picker bound to LiveData. chooseImage stores its dialog in imgDialog, and
 * the camera and gallery handlers dismiss that dialog first, so chooseImage must run before them.
 * The context is cast to Activity or AppCompatActivity, so callers must pass one. When a
 * permission is missing, it is requested and nothing is opened; the results arrive under
 * GalleryPerRequest, CameraPerRequest or 11000.
 */
package com.ak.yournamemeaningfact.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import colorpicker.ColorPickerDialog;
import databinding.AgeTestDialogBinding;
import v.AppState;

public class DialogUtils {
    /**
     * Request code for the storage permission request below API 33; the permission result callback
     * has to compare against it.
     */
    public static int GalleryPerRequest = 1010;
    /**
     * Request code used when asking for the camera permission.
     */
    public static int CameraPerRequest = 1100;
    /**
     * Holds the most recent chooser dialog; each chooseImage call replaces it.
     */
    public static AlertDialog imgDialog;

    public static void onGalleryOptionClicked(Context context, int galleryRequestCode, View view) {
        handleGalleryOption(context, galleryRequestCode, view);
    }

    public static void dismissDialogOnClick(Dialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onCameraOptionClicked(Context context, int cameraRequestCode, View view) {
        handleCameraOption(context, cameraRequestCode, view);
    }

    public static void chooseImage(Context context, int cameraRequestCode, int galleryRequestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_image_dialog, null);
        LinearLayout linearCamera = view.findViewById(R.id.linearCamera);
        LinearLayout linearGallery = view.findViewById(R.id.linearGallery);
        builder.setView(view);
        imgDialog = builder.create();
        // Each option passes its own request code through to the intent it starts.
        linearCamera.setOnClickListener(clickedView -> onCameraOptionClicked(context, cameraRequestCode, clickedView));
        linearGallery.setOnClickListener(clickedView -> onGalleryOptionClicked(context, galleryRequestCode, clickedView));
        imgDialog.show();
        imgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void exitDialog(Context context) {
        AgeTestDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_age_test_dialog, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so a back press or an outside touch does not close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        binding.setShowActions(true);
        binding.txtYes.setText("      Yes      ");
        binding.txtCancel.setText("    Cancel    ");
        // Yes ends the activity, while Cancel only closes the dialog.
        binding.txtYes.setOnClickListener(view -> confirmExit(context, dialog, view));
        binding.txtCancel.setOnClickListener(view -> dismissDialogOnClick(dialog, view));
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static File getImageFile() {
        // hh is the 12-hour clock, so a morning and an evening shot can share a stamp;
        // createTempFile appends random digits, so the names still differ.
        @SuppressLint("SimpleDateFormat") CharSequence timeStamp = DateFormat.format("MMddyy_hhmmss", new Date().getTime());
        String imageFileName = "Fact_" + timeStamp;
        File file = null;
        try {
            // AppState.appDirectory must exist; an IOException here becomes an unchecked
            // RuntimeException.
            file = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    AppState.appDirectory  /* directory */
            );
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The file URI is kept in AppState because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes
        // the photo to that file instead of returning it in the result.
        AppState.imageUri = Uri.fromFile(file).toString();
        return file;
    }

    private static void handleCameraOption(Context context, int cameraRequestCode, View view) {
        // The chooser is closed before any permission prompt or camera launch.
        imgDialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                openCamera(context, cameraRequestCode);
            } else {
                // The camera is not opened here; opening it waits for the permission result.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, CameraPerRequest);
            }
        }
    }

    private static void handleGalleryOption(Context context, int galleryRequestCode, View view) {
        imgDialog.dismiss();
        // API 33 and up use READ_MEDIA_IMAGES, while older versions need the storage permissions
        // instead.
        if (Build.VERSION.SDK_INT >= 33) {
            int checkResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                // Uses request code 11000 rather than GalleryPerRequest.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 11000);
                return;
            }

        } else {
            if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 33) {
                return;
            }
            int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Both storage permissions must be granted; if either is missing, both are requested
            // together.
            if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, GalleryPerRequest);
                return;
            }
        }
        openGallery(context, galleryRequestCode);
    }

    private static void confirmExit(Context context, Dialog dialog, View view) {
        ((AppCompatActivity) context).finish();
        dialog.dismiss();
        AppState.sessionCount = 0;
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void openCamera(Context context, int cameraRequestCode) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, a file URI handed to another app throws, so a FileProvider content URI
            // is used; the authority must match the provider declared in the manifest.
            photoUri = FileProvider.getUriForFile(context, "com.Ak.yournamemeaningfact.provider", getImageFile());
        } else {
            photoUri = Uri.fromFile(getImageFile());
        }
        Objects.toString(photoUri);
        // The camera app writes the photo to this URI.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        ((AppCompatActivity) context).startActivityForResult(openCameraIntent, cameraRequestCode);
    }

    public static void openGallery(Context context, int galleryRequestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        ((AppCompatActivity) context).startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode);
    }

    public static boolean isCameraClick = false;

    public static void showColorDialog(Context context, MutableLiveData<Integer> colorLiveData, String title) {
        ColorPickerDialog colorPickerPopUp = new ColorPickerDialog(context);
        colorPickerPopUp.enabled = true;
        // The picker starts from the LiveData's current value.
        colorPickerPopUp.initialColor = colorLiveData.getValue();
        colorPickerPopUp.title = title;
        colorPickerPopUp.listener = new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int pickedColor) {
                // setValue must run on the main thread.
                colorLiveData.setValue(pickedColor);
            }

            @Override
            public void onCancel() {
                ColorPickerDialog colorPickerDialog = colorPickerPopUp;
                Dialog d = colorPickerDialog.dialog;
                // Dismisses only if the picker's dialog exists and is still showing.
                if (d != null && d.isShowing()) {
                    colorPickerDialog.dialog.dismiss();
                }
            }
        };
        colorPickerPopUp.show();

    }
}
