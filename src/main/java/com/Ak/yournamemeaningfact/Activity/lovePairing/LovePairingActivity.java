/*
 * Lets the user fill two portrait slots, male and female, with photos from the camera or the
 * gallery, each cropped by uCrop. A granted permission opens the camera (request 100) or the
 * gallery (request 110). onActivityResult passes either result to startCrop, and the crop result
 * (request 69) is decoded into the slot that the view model's isLoading flag picks: true for male,
 * false for female. The slot URIs live in static fields and the paths in view-model LiveData. Each
 * cropped file is recorded in AppState.tempFiles and deleted in onDestroy.
 */
package com.ak.yournamemeaningfact.activity.lovePairing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.DialogUtils;
import com.ak.yournamemeaningfact.utils.Permissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import listeners.LangObserver;

import viewmodels.LovePairingViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import helpers.AppState;

import bindings.LovePairingBinding;

public class LovePairingActivity extends AppCompatActivity {

    public LovePairingViewModel viewModel;
    /**
     * These fields are static, so every instance shares them, and each onCreate resets them to the
     * drawable placeholders.
     */
    public static Uri maleImageUri,femaleImageUri;
    public LovePairingBinding binding;

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        MutableLiveData<String> str;
        super.onActivityResult(i, i2, intent);
        File dir = AppState.dir;
        // -1 is Activity.RESULT_OK. Source and destination are the same URI, so the crop
        // overwrites the captured file in place.
        if (i == 100 && i2 == -1) {
            Uri fromFile = Uri.parse(AppState.capturedImagePath);
            startCrop(this, fromFile, fromFile);
        } else if (i == 69 && i2 == -1) {
            Uri output = UCrop.getOutput(intent);
            File file = new File(FileUtils.getPath(this, output));
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            Bitmap decodeStream = BitmapFactory.decodeStream(fileInputStream);
            LovePairingViewModel lovePairingViewModel = viewModel;
            // The flag is created on demand with the value false, so if nothing has set it the
            // crop goes to the female slot.
            if (lovePairingViewModel.isLoading == null) {
                lovePairingViewModel.isLoading = new MutableLiveData();
                lovePairingViewModel.isLoading.setValue(Boolean.FALSE);
            }
            if (lovePairingViewModel.isLoading.getValue().booleanValue()) {
                binding.maleEmptyView.setVisibility(View.GONE);
                binding.maleImageView.setVisibility(View.VISIBLE);
                binding.maleImageView.setImageBitmap(decodeStream);
                maleImageUri = Uri.fromFile(file);
                str = viewModel.getMaleImagePath();
            } else {
                binding.femaleEmptyView.setVisibility(View.GONE);
                binding.femaleImageView.setVisibility(View.VISIBLE);
                binding.femaleImageView.setImageBitmap(decodeStream);
                femaleImageUri = Uri.fromFile(file);
                str = viewModel.getFemaleImagePath();
            }
            // Only the LiveData of the chosen slot gets the new path. The file is queued in
            // tempFiles so that onDestroy removes it.
            str.setValue(file.getPath());
            AppState.tempFiles.add(file);
        } else if (i == 110 && i2 == -1 && intent != null) {
            startCrop(this, intent.getData(), Uri.fromFile(DialogUtils.getImageFile()));
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_love_pairing);
        viewModel = ViewModelProviders.of(this).get(LovePairingViewModel.class);
        viewModel.activity = this;
        binding.setViewModel(viewModel);
        binding.toolbar.titleView.setText("Calculate Your Love");
        binding.toolbar.setListener(this);

        viewModel.getResult().observe(this,new LangObserver(this,3));

        String packageName = "" + getApplicationContext().getPackageName();
        // android.resource URIs point at bundled drawables, which act as placeholders until a crop
        // replaces them.
        maleImageUri = Uri.parse("android.resource://" + packageName + "/drawable/ic_male_vector");
        femaleImageUri = Uri.parse("android.resource://" + packageName + "/drawable/ic_female_vector");
        viewModel.getMaleImagePath().setValue(maleImageUri.toString());
        viewModel.getFemaleImagePath().setValue(femaleImageUri.toString());

        // Debug builds hide the ad area; other builds load a banner and attach a listener to it.
        if (MyApplication.isDebugBuild){
            binding.adLayout.setVisibility(View.GONE);
        }else {
            AdUtils.bannerAds(this,binding.adContainer);
            AdUtils.admobAdListner(this,binding.adContainer,binding.adFrame,binding.adLayout);
        }
        AppState.applyInsets(binding.getRoot(),binding.contentLayout);
    }

    /**
     * The crop starts at a 1:1 ratio, but free-style mode lets the user resize the frame. The
     * context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public final void startCrop(Context context, Uri source, Uri destination) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start((Activity) context);
    }

    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
        try {
            // Only files that still exist are deleted. Any exception is printed and not rethrown,
            // so cleanup never blocks destruction.
            if (AppState.tempFiles.size() > 0) {
                for (File file : (ArrayList<File>) AppState.tempFiles) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        new Permissions(this);
    }

    @Override
    public final void onPause() {
        // A permission dialog that is still showing is dismissed when the activity pauses, and any
        // error is only logged.
        super.onPause();

        try {
            if(Permissions.dialog!=null && Permissions.dialog.isShowing()) {
                Permissions.dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes chosen here, 110 for the gallery and 100 for the camera, are the ones
        // onActivityResult checks.
        if (requestCode == DialogUtils.GalleryPerRequest) {
            // Only the first grant result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                File dir = AppState.dir;
                DialogUtils.openGallery(this, 110);
           }
        } else if (requestCode == DialogUtils.CameraPerRequest && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            File dir = AppState.dir;
            DialogUtils.openCamera(this, 100);
        }
    }


}
