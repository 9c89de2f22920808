/*
 * Shows the two names and photos passed as intent extras, a name picked at random from AppState's
 * list, and a love score drawn on a wave view. onCreate gets the score by counting the letters of
 * boyName + "loves" + girlName, then folding those counts into digits until at most two are left.
 * Picker clicks and entered names change the result name; pendingPosition is set when a name is
 * entered and cleared when a list position is picked. When save permission 11000 is granted,
 * saveLayoutAsImage draws resultLayout to a bitmap and stores it through AppState.saveImage.
 */
package com.ak.yournamemeaningfact.activity.lovePairingDetails;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.NameCount;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.ClickPosition;
import com.ak.yournamemeaningfact.utils.Permissions;

import handlers.ButtonClickListener;

import listeners.ActionClickListener;

import pairing.NameResultCallback;
import pairing.PickerClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import adapters.LanguageListAdapter;

import helpers.AppState;

import calculator.LoveCalculator;

import bindings.LovePairingDetailsBinding;

public class LovePairingDetailsActivity extends AppCompatActivity implements ClickPosition, LanguageListAdapter.LoveResultListener {
    public LovePairingDetailsBinding binding;
    public ProgressDialog progressDialog;
    public static final int LOADING_STATE = 0;
    /**
     * Holds the position from the last entered name and goes back to 0 when getClickPosition runs.
     */
    public int pendingPosition = 0;
    /**
     * This is the same AppState list used for the random pick, and getClickPosition indexes into
     * it.
     */
    public ArrayList nameList;
    public File resultImage;
    public String boyName, girlName;

    public int randomIndex = 0;
    public boolean showBoyPicker = true;
    public boolean showGirlPicker = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_love_pairing_details);

        new ArrayList();

        binding.toolbar.titleView.setText("Calculate Your Love");
        binding.toolbar.setListener(this);
        binding.toolbar.backButton.setVisibility(View.VISIBLE);

        boyName = getIntent().getStringExtra("BoyName");
        girlName = getIntent().getStringExtra("GirlName");

        binding.boyNameText.setText(boyName);
        binding.girlNameText.setText(girlName);

        String boyImgUrl = getIntent().getStringExtra("BoyImgUrl");
        String girlImgUrl = getIntent().getStringExtra("GirlImgUrl");

        binding.boyImage.setImageURI(Uri.parse(boyImgUrl));
        binding.girlImage.setImageURI(Uri.parse(girlImgUrl));

        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this, 2));

        ArrayList list = AppState.getNameList();
        Random random = new Random();
        // nextInt needs a positive bound, so the list must not be empty. The picked index is also
        // written to AppState.selectedIndex.
        randomIndex = random.nextInt(list.size());
        binding.resultNameText.setText((CharSequence) list.get(randomIndex));
        AppState.selectedIndex = randomIndex;


        //Link String
        String linkString = boyName + "loves" + girlName;

        ArrayList<Integer> sumList = new ArrayList<>();

        // Counts each character while keeping the order it first appears in. For "Al"+"loves"+"Bo"
        // = "AllovesBo" the counts are A1, l3, o2, v1, e1, s1, B1, which gives [1,3,2,1,1,1,1].
        ArrayList<NameCount> matchCharList = new ArrayList<>();
        for (int i = 0; i < linkString.length(); i++) {
            String singleChar = String.valueOf(linkString.charAt(i));
            if (i == 0) {
                matchCharList.add(new NameCount(singleChar, 1));
            } else {
                boolean isNew = false;
                int index = 0;
                for (int j = 0; j < matchCharList.size(); j++) {
                    // The match ignores case, so 'A' and 'a' share one entry, and that entry keeps
                    // the case seen first. isNew becomes true when the character is already in the
                    // list.
                    if (String.valueOf(matchCharList.get(j).getMyChar()).equalsIgnoreCase(singleChar)) {
                        isNew = true;
                        index = j;
                    }
                }
                if (isNew) {
                    matchCharList.get(index).setCount(matchCharList.get(index).getCount() + 1);
                } else {
                    matchCharList.add(new NameCount(singleChar, 1));
                }
            }
        }

        for (int i = 0; i < matchCharList.size(); i++) {
            sumList.add(matchCharList.get(i).getCount());
        }

        // Each pass adds the first element to the last, the second to the second-to-last, and so
        // on. Tracing the example: [1,3,2,1,1,1,1] becomes [2,4,3,1], and that becomes [3,7],
        // where the loop stops. "loves" alone adds five distinct letters, so at least one pass
        // always runs.
        while (sumList.size() > 2) {
            ArrayList<Integer> finalSumList = new ArrayList<>();

            int size = sumList.size();
            if (sumList.size() % 2 != 0) {
                size++;
            }
            for (int i = 0; i < (size / 2); i++) {
                int sum;
                // When the list has an odd length, its middle element has no partner and is
                // carried over unchanged.
                if (((size / 2) - 1) == i && (sumList.size() % 2) != 0) {
                    sum = sumList.get(i);
                } else {
                    sum = sumList.get(i) + sumList.get(sumList.size() - (1 + i));
                }
                finalSumList.add(sum);
            }

            sumList = new ArrayList<>();

            for (int j = 0; j < finalSumList.size(); j++) {
                String str = finalSumList.get(j) + "";
                int newValue = finalSumList.get(j);
                // Any sum above 9 is split into its tens and units digits, for example 12 becomes
                // 1 and 2. After each pass every entry is a single digit.
                if (newValue > 9) {
                    int first = newValue / 10;
                    sumList.add(first);
                    int second = newValue % 10;
                    sumList.add(second);
                } else {
                    sumList.add(newValue);
                }
            }
        }

        Random rand = new Random();
        int n = rand.nextInt(25);
        String loveResult = "0";

        // The remaining digits are joined after a leading "0", so [3,7] becomes "037", which
        // parses to 37. At most two digits are left, so the value is between 0 and 99.
        for (int i = 0; i < sumList.size(); i++) {
            loveResult = loveResult + "" + sumList.get(i);
        }


        int loveProgress = Integer.parseInt(loveResult);

        // A score under 80 is replaced by a random number from 70 to 80 inclusive, so 37 becomes
        // somewhere in 70..80. The score therefore ends up between 70 and 99, and the wave shows
        // 10 less, 60 to 89.
        if (loveProgress < 80) {
            loveProgress = rand.nextInt(11) + 70;
        }
        binding.waveView.setProgress(loveProgress - 10);

        nameList = AppState.getNameList();
        int nameSize = nameList.size();

        binding.boyPickButton.setOnClickListener(new PickerClickListener(this,0));
        binding.saveButton.setOnClickListener(new ButtonClickListener(this,1));
        binding.girlPickButton.setOnClickListener(new PickerClickListener(this,1));

        if (MyApplication.isDebugBuild){
            binding.adLayout.setVisibility(View.GONE);
        }else {
            AdUtils.bannerAds(this,binding.adContainer);
            AdUtils.admobAdListner(this,binding.adContainer,binding.adFrame,binding.adLayout);
            AdUtils.loadInterstitialAds(this);
        }
    }

    @Override
    public final void getClickPosition(int clickPosition) {
        // clickPosition must be a valid index into nameList, or get throws.
        binding.resultNameText.setText((CharSequence) nameList.get(clickPosition));

        pendingPosition = 0;
    }





    @Override
    public final void onLoveNameEntered(int position, final String name) {
        // The position is kept until a later pick clears it. The dialog cannot be cancelled, and
        // it shows a pink spinner on a transparent background in place of the default content.
        pendingPosition = position;
        progressDialog = ProgressDialog.show(LovePairingDetailsActivity.this, null, null);
        ProgressBar progressBar = new ProgressBar(LovePairingDetailsActivity.this, null,
                android.R.attr.progressBarStyle);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.color_pink_1),
                PorterDuff.Mode.SRC_IN);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(progressBar);
        progressDialog.setCancelable(false);
        progressDialog.show();

        String name1 = binding.resultNameText.getText().toString();
        // The calculator is built from the entered name and the result name currently on screen,
        // and that result name is also passed to the callback.
        LoveCalculator loveCalculator = new LoveCalculator(name, name1);
        loveCalculator.callback = new NameResultCallback(this, name1 );
    }

    public final void saveLayoutAsImage(LinearLayout layout) {
        // The toolbar, save button and footer are hidden so that they are left out of the captured
        // bitmap.
        binding.toolbar.getRoot().setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        String name =boyName+girlName;
        // The layout must already be measured; a width or height of zero makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        File dir = AppState.dir;
        // The file that saveImage returns is kept in resultImage so the interstitial listener can
        // get it after the save.
        resultImage = AppState.saveImage(this,  name, bitmap,AdUtils.interstitialAd,R.color.color_pink_1,MyApplication.isDebugBuild);
        // The hidden views are shown again once the capture is saved.
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        File dir = AppState.dir;
        switch (requestCode) {
            // Request code 11000 is the save request; on denial it asks again with
            // READ_MEDIA_IMAGES on Android 13+ or WRITE_EXTERNAL_STORAGE below, only while the
            // system still reports that a rationale can be shown.
            case 11000: {
                // After a grant the result layout is saved. In non-debug builds the saved file is
                // then handed to the interstitial ad listener.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLayoutAsImage(binding.resultLayout);
                    if (!MyApplication.isDebugBuild){
                        AdUtils.adMobIntertitialAdListner(this,resultImage);
                    }
                }else if (permissions.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                11000);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                11000);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        new Permissions(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (Permissions.dialog != null && Permissions.dialog.isShowing()) {
                Permissions.dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
