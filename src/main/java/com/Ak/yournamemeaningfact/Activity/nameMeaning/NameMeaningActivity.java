/*
 * Shows a name and its meaning on an editable card: the user swipes an avatar pager, picks a
 * language entry, a background colour, a preset background image or a photo, and can save the card
 * as an image. onCreate reads the Type, name and value extras, chooses the theme and avatar list,
 * calls init to create and bind the two view models, then registers observers and loads the
 * background image list from preferences. Adapter selections arrive in onItemSelected, which
 * branches on the view model's selection type. Photos go from camera or gallery to
 * onActivityResult, through UCrop and back, and the static isPickingBackground flag decides
 * whether the result becomes the background or the avatar. Cropped files gather in
 * AppState.tempFiles and are deleted in onDestroy.
 */
package com.ak.yournamemeaningfact.activity.nameMeaning;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.BgImages;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.DialogUtils;
import com.ak.yournamemeaningfact.utils.Permissions;
import com.ak.yournamemeaningfact.utils.PreferenceManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import click.ActionClickListener;

import listeners.FactClickListener;
import listeners.LangObserver;
import listeners.ObserverCallback;

import diskcache.GlideOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import meaning.MeaningCallback;
import meaning.NameMeaningObserver;
import meaning.NameMeaningViewModel;
import meaning.PageChangeListener;

import options.OptionsViewModel;

import adapter.ImagePagerAdapter;
import adapter.LanguageListAdapter;

import common.AppState;

import imagerequest.ImageTarget;

import calculator.LoveCalculator;

import bindings.NameMeaningBinding;

/**
 * Implementing the adapter's callback lets one onItemSelected serve both language rows and
 * background rows; init hands this activity to both view models as their listener.
 */
public class NameMeaningActivity extends AppCompatActivity implements LanguageListAdapter.LoveResultListener {
    public ProgressDialog progressDialog;
    public NameMeaningViewModel viewModel;
    public OptionsViewModel optionsModel;
    public NameMeaningBinding binding;
    public ArrayList<Drawable> avatars;
    /**
     * Filled from preferences in onCreate; entries 0 and 1 are empty placeholders, so pager
     * positions map one to one onto list indices.
     */
    public List<BgImages.AppData> bgImages;
    /**
     * Horizontal pager padding in pixels; it stays 0 until onCreate computes it, and
     * ScalePageTransformer reads it on every transform.
     */
    public int padding = 0;
    public String type;
    public boolean isMale;
    /**
     * Set by saveLayoutImage and handed to the interstitial listener after a granted save request.
     */
    public File savedFile;
    public String meaningText;
    /**
     * Static, so it outlives this instance; saveLayoutImage passes it to AppState.saveImage as the
     * name.
     */
    public static String currentName="";
    /**
     * Set before choosing a photo for the background, read by startCrop and by the crop result,
     * and cleared once the cropped background is applied.
     */
    public static boolean isPickingBackground=false;
    /**
     * Pager position of the last preset background chosen; onDestroy resets it to 0.
     */
    public static int selectedBgIndex =0;
    public Window window;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drawing system bar backgrounds and clearing translucent status are needed for
        // setStatusBarColor to take effect.
        window=this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.color_bg));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_meaning);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is in pixels, the same unit getDimension returns, so the subtraction below
        // mixes no units.
        float screenWidthDp = displayMetrics.widthPixels;

        // For example, a 1080 px screen with a 140 px margin gives padding (1080 - 140) / 2 = 470
        // on each side, leaving 140 px for the centred page.
        float margin = getResources().getDimension(com.intuit.sdp.R.dimen._52sdp);

        // side padding of the pager so that the neighbouring pages stay partly visible
        padding = (int) ((screenWidthDp - margin) / 2);
        avatars = new ArrayList<>();
        bgImages = new ArrayList<>();
        // AppState is shared, so the page value is reset to 0 rather than carried over from an
        // earlier screen.
        AppState.pageLiveData().setValue(0);
        // The Type extra must be present, since it is dereferenced with equalsIgnoreCase below;
        // only FactName is matched, and every other value takes the pink branch.
        type = getIntent().getStringExtra("Type");
        // The shared LiveData is created on first use and then overwritten with this screen's
        // type.
        if (AppState.typeLiveData == null) {
            AppState.typeLiveData = new MutableLiveData<>();
            AppState.typeLiveData.setValue("");
        }
        AppState.typeLiveData.setValue(type);

        if (type.equalsIgnoreCase("FactName")) {
            binding.setPinkTheme(false);
            binding.factActionButton.setVisibility(View.VISIBLE);
            binding.defaultActionButton.setVisibility(View.GONE);
            // Gender matters only for FactName; it defaults to male when the extra is absent.
            isMale = getIntent().getBooleanExtra("isMale", true);
        } else {
            // Tints the ad progress spinner to match the pink theme used by non-FactName types.
            int color = Color.parseColor("#EAB2B2"); // The RGB value of the color
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            binding.adProgressBar.setIndeterminateTintList(colorStateList);

            binding.setPinkTheme(true);
            binding.factActionButton.setVisibility(View.GONE);
            binding.defaultActionButton.setVisibility(View.VISIBLE);
        }

        String name = getIntent().getStringExtra("name");
        currentName=name;
        binding.nameText.setText(name);
        String value = getIntent().getStringExtra("value");
        // Kept so that a language pick can pass it to LoveCalculator and MeaningCallback.
        meaningText = value;
        binding.valueText.setText(value);

        // FactName gets one gender's list of 15 drawables with the gallery icon at index 7; other
        // types get 29, the 14 male ones, the gallery icon at index 14, then the 14 female ones.
        if (type.equalsIgnoreCase("FactName")) {
            if (isMale) {
                avatars = new ArrayList<>();
                avatars.add(getResources().getDrawable(R.drawable.ic_male_vector));
                avatars.add(getResources().getDrawable(R.drawable.av_man1));
                avatars.add(getResources().getDrawable(R.drawable.av_man2));
                avatars.add(getResources().getDrawable(R.drawable.av_man3));
                avatars.add(getResources().getDrawable(R.drawable.av_man4));
                avatars.add(getResources().getDrawable(R.drawable.av_man5));
                avatars.add(getResources().getDrawable(R.drawable.av_man6));
                avatars.add(getResources().getDrawable(R.drawable.ic_gallery_grey));
                avatars.add(getResources().getDrawable(R.drawable.av_man7));
                avatars.add(getResources().getDrawable(R.drawable.av_man8));
                avatars.add(getResources().getDrawable(R.drawable.av_man9));
                avatars.add(getResources().getDrawable(R.drawable.av_man10));
                avatars.add(getResources().getDrawable(R.drawable.av_man11));
                avatars.add(getResources().getDrawable(R.drawable.av_man12));
                avatars.add(getResources().getDrawable(R.drawable.av_man13));
            } else {
                avatars = new ArrayList<>();
                avatars.add(getResources().getDrawable(R.drawable.ic_female_vector));
                avatars.add(getResources().getDrawable(R.drawable.av_woman1));
                avatars.add(getResources().getDrawable(R.drawable.av_woman2));
                avatars.add(getResources().getDrawable(R.drawable.av_woman3));
                avatars.add(getResources().getDrawable(R.drawable.av_woman4));
                avatars.add(getResources().getDrawable(R.drawable.av_woman5));
                avatars.add(getResources().getDrawable(R.drawable.av_woman6));
                avatars.add(getResources().getDrawable(R.drawable.ic_gallery_grey));
                avatars.add(getResources().getDrawable(R.drawable.av_woman7));
                avatars.add(getResources().getDrawable(R.drawable.av_woman8));
                avatars.add(getResources().getDrawable(R.drawable.av_woman9));
                avatars.add(getResources().getDrawable(R.drawable.av_woman10));
                avatars.add(getResources().getDrawable(R.drawable.av_woman11));
                avatars.add(getResources().getDrawable(R.drawable.av_woman12));
                avatars.add(getResources().getDrawable(R.drawable.av_woman13));
            }
        } else {
            avatars = new ArrayList<>();
            avatars.add(getResources().getDrawable(R.drawable.ic_male_vector));
            avatars.add(getResources().getDrawable(R.drawable.av_man1));
            avatars.add(getResources().getDrawable(R.drawable.av_man2));
            avatars.add(getResources().getDrawable(R.drawable.av_man3));
            avatars.add(getResources().getDrawable(R.drawable.av_man4));
            avatars.add(getResources().getDrawable(R.drawable.av_man5));
            avatars.add(getResources().getDrawable(R.drawable.av_man6));
            avatars.add(getResources().getDrawable(R.drawable.av_man7));
            avatars.add(getResources().getDrawable(R.drawable.av_man8));
            avatars.add(getResources().getDrawable(R.drawable.av_man9));
            avatars.add(getResources().getDrawable(R.drawable.av_man10));
            avatars.add(getResources().getDrawable(R.drawable.av_man11));
            avatars.add(getResources().getDrawable(R.drawable.av_man12));
            avatars.add(getResources().getDrawable(R.drawable.av_man13));
            avatars.add(getResources().getDrawable(R.drawable.ic_gallery_grey));
            avatars.add(getResources().getDrawable(R.drawable.ic_female_vector));
            avatars.add(getResources().getDrawable(R.drawable.av_woman1));
            avatars.add(getResources().getDrawable(R.drawable.av_woman2));
            avatars.add(getResources().getDrawable(R.drawable.av_woman3));
            avatars.add(getResources().getDrawable(R.drawable.av_woman4));
            avatars.add(getResources().getDrawable(R.drawable.av_woman5));
            avatars.add(getResources().getDrawable(R.drawable.av_woman6));
            avatars.add(getResources().getDrawable(R.drawable.av_woman7));
            avatars.add(getResources().getDrawable(R.drawable.av_woman8));
            avatars.add(getResources().getDrawable(R.drawable.av_woman9));
            avatars.add(getResources().getDrawable(R.drawable.av_woman10));
            avatars.add(getResources().getDrawable(R.drawable.av_woman11));
            avatars.add(getResources().getDrawable(R.drawable.av_woman12));
            avatars.add(getResources().getDrawable(R.drawable.av_woman13));
        }

        // init must run before the observers below, because it creates viewModel and optionsModel.
        init();

        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.bannerContainer);
            AdUtils.admobAdListner(this, binding.bannerContainer, binding.adLayout, binding.adProgressBar);
            AdUtils.loadInterstitialAds(this);
        } else binding.adProgressBar.setVisibility(View.GONE);
        // The adapter receives this same avatars list, so the list order fixes what each page
        // position shows.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, avatars, type);
        binding.avatarPager.setAdapter(adapter);
        binding.avatarPager.setPadding(padding, 0, padding, 0);
        // Turning off clip-to-padding lets the neighbouring pages draw inside the padding instead
        // of being cut off.
        binding.avatarPager.setClipToPadding(false);
        // Set margin
        binding.avatarPager.setPageMargin(20);

        // Apply ScalePageTransformer
        ScalePageTransformer scalePageTransformer = new ScalePageTransformer();
        // Passing true draws pages in reverse order; the transformer rescales every page on each
        // scroll step.
        binding.avatarPager.setPageTransformer(true, scalePageTransformer);

// Add ViewPager page change listener
        binding.avatarPager.addOnPageChangeListener(new PageChangeListener(this));
// Set off-screen page limit
        binding.avatarPager.setOffscreenPageLimit(avatars.size());
        // pageLiveData was set to 0 above, so this observer first receives page 0 once the
        // activity becomes active.
        AppState.pageLiveData().observe(this, new NameMeaningObserver(this, 0));
        viewModel.languageData().observe(this, new LangObserver(this, 4));
        viewModel.bgColor().observe(this, new ObserverCallback(this, 2));
        optionsModel.selectedOption().observe(this, new NameMeaningObserver(this, 1));

        // If the stored JSON is missing or malformed, the exception is printed and bgImages stays
        // the empty list created above.
        try{
            PreferenceManager pref=new PreferenceManager(this);
            BgImages bgImagesObject= new Gson().fromJson(pref.getBgImages(), BgImages.class);

            bgImages=bgImagesObject.getData().getAppData();
            //add two empty objects at first (for custom color) and second (for select image)
            bgImages.add(0,new BgImages.AppData());
            // After both inserts, a stored list of 5 images has 7 entries, and pager position 2
            // maps to the first stored image.
            bgImages.add(1,new BgImages.AppData());
            bgImages.size();
        }catch (Exception e){

            e.printStackTrace();
        }
    }
    /**
     * Fetches both view models from the activity-scoped provider, gives each this activity as
     * activity and listener, and binds them to the layout. setLifecycleOwner lets the layout
     * observe their LiveData. Both style values are reset to Default on every call. Only one
     * action button is visible, chosen by type in onCreate, but both get a listener.
     */
    public final void init() {
        viewModel = ViewModelProviders.of(this).get(NameMeaningViewModel.class);
        viewModel.activity = this;
        viewModel.listener = this;

        optionsModel = ViewModelProviders.of(this).get(OptionsViewModel.class);
        optionsModel.activity = this;
        optionsModel.listener = this;

        binding.setOptionsModel(optionsModel);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        optionsModel.textStyle().setValue("Default");
        optionsModel.bgStyle().setValue("Default");

        binding.factActionButton.setOnClickListener(new FactClickListener(this, 3));
        binding.defaultActionButton.setOnClickListener(new ActionClickListener(NameMeaningActivity.this, 3));

    }

    /**
     * An inner class, so it reads the activity's padding field; pages scale between 0.7 and 1.0
     * according to how close their centre is to the pager's centre.
     */
    public final class ScalePageTransformer implements ViewPager.PageTransformer {
        @Override
        public final void transformPage(@NonNull View view, float position) {
            float pageWidth = ((ViewPager) view.getParent()).getWidth();
            float minScale = 0.7f; // Minimum scale (unselected state)
            float maxScale = 1.0f; // Maximum scale (selected state)

            // pageWidth / (pageWidth - 2 * padding) is the pager width counted in page widths, and
            // midPosition is the centerPosition of a page centred in the pager.
            float scaleWidth = pageWidth / (pageWidth - (padding * 2));
            float midPosition = scaleWidth / 2;

            // position of the page's centre
            float centerPosition = position + 0.5f;

            // Example with pageWidth 1080 and padding 400: scaleWidth = 1080 / 280 ≈ 3.86 and
            // midPosition ≈ 1.93. Position 1.43 gives centerPosition 1.93, takes the last branch
            // and scales to 0.7 + 0.5 / 0.5 * 0.3 = 1.0. Position 1.68 gives 0.85, position 1.18
            // also gives 0.85 through the middle branch, and anything below 0.93 or above 1.93
            // stays at 0.7.
            float scaleFactor;
            if (centerPosition < midPosition - 0.5f || position > midPosition) {
                scaleFactor = minScale;
            } else if (centerPosition < midPosition) {
                scaleFactor = minScale + (position + 1 - midPosition) / 0.5f * (maxScale - minScale);
            } else {
                scaleFactor = minScale + (midPosition - position) / 0.5f * (maxScale - minScale);
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }

    /**
     * selectionType must hold a value, since a null fails at equalsIgnoreCase. Lang shows a
     * blocking progress dialog, builds a LoveCalculator request with a MeaningCallback for the
     * chosen name and records the position. BgImage treats position 0 as the colour picker, 1 as a
     * photo pick and every higher position as a preset. Any other type does nothing.
     */
    @Override
    public final void onItemSelected(int position, String name) {

        if (viewModel.selectionType().getValue().equalsIgnoreCase("Lang")) {

            // The dialog's content is replaced with a bare spinner on a transparent window, tinted
            // orange for FactName and dark pink otherwise; setCancelable(false) stops back from
            // dismissing it.
            progressDialog = ProgressDialog.show(this, null, null);
            ProgressBar v=new ProgressBar(this, null, android.R.attr.progressBarStyle);
            if (type.equalsIgnoreCase("FactName"))
                v.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.color_orange), PorterDuff.Mode.SRC_IN);
            else
                v.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.color_dark_pink), PorterDuff.Mode.SRC_IN);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(v);
            progressDialog.setCancelable(false);
            progressDialog.show();
            LoveCalculator request = new LoveCalculator(name, meaningText);
            request.callback = new MeaningCallback(this, meaningText);
            // selectedPosition may not exist yet, so it is created with 0 before being
            // overwritten.
            if (viewModel.selectedPosition == null) {
                viewModel.selectedPosition = new MutableLiveData<>();
                viewModel.selectedPosition.setValue(0);
            }
            viewModel.selectedPosition.setValue(position);
        }
        else if(viewModel.selectionType().getValue().equalsIgnoreCase("BgImage")){
            if (position==0){
                DialogUtils.showColorDialog(this,viewModel.bgColor(),"Pick Background Color");
            }
            else if (position==1){
                // The flag is set before the chooser opens, so that startCrop skips the circular
                // mask and the crop result goes to the background views.
                isPickingBackground=true;
                File file = AppState.tempFile;
                // 100 and 110 are the camera and gallery request codes that onActivityResult
                // handles.
                DialogUtils.chooseImage(this, 100, 110);
            }

            else{
                // The position is used directly as the bgImages index because of the two
                // placeholders, so it must be below bgImages.size().
                selectedBgIndex =position;
                binding.backgroundImage.setVisibility(View.VISIBLE);
                binding.backgroundImageSecondary.setVisibility(View.VISIBLE);
                // The same large image is loaded twice: the first request fills backgroundImage,
                // and its ImageTarget sets the drawable on backgroundView and
                // backgroundViewSecondary once ready; the second fills backgroundImageSecondary.
                GlideOptions cacheStrategy = GlideOptions.CACHE_STRATEGY;
                ((RequestBuilder) Glide.with(this).load(bgImages.get(position).getLargeImage())
                .diskCacheStrategy(cacheStrategy))
                        .z(new ImageTarget<Drawable>() {

                            @Override
                            public final void onResourceReady( Drawable drawable) {

                                binding.backgroundView.setVisibility(View.VISIBLE);
                                binding.backgroundView.setImageDrawable(drawable);
                                binding.backgroundViewSecondary.setVisibility(View.VISIBLE);
                                binding.backgroundViewSecondary.setImageDrawable(drawable);
                            }

                            @Override
                            public final void onLoadCleared() {}
                        })
                        .into(binding.backgroundImage);

                ((RequestBuilder) Glide.with(this).load(bgImages.get(position).getLargeImage())
                        .diskCacheStrategy(cacheStrategy))
                        .into(binding.backgroundImageSecondary);

            }
        }
    }

    /**
     * Camera results (100) crop the file at AppState.cameraPath in place, using one URI as both
     * input and output. Gallery results (110) crop the picked URI into a new file from
     * DialogUtils.getImageFile. The crop result is then decoded and shown. Non-OK results, and
     * gallery results without data, do nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = AppState.tempFile;
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri contentUri = Uri.parse(AppState.cameraPath);

            startCrop(NameMeaningActivity.this, contentUri, contentUri);

        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A missing cropped file rethrows FileNotFoundException unchecked, and decodeStream
            // returns null when the content cannot be decoded.
            Uri response = UCrop.getOutput(data);
            File croppedFile = new File(FileUtils.getPath(NameMeaningActivity.this, response));
            FileInputStream inputStream = null;

            try {
                inputStream = new FileInputStream(croppedFile);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The flag set in onItemSelected picks the target: either all four background
                // views, or the avatar image with its placeholder hidden. Clearing it here keeps
                // later avatar crops off the background.
                if(isPickingBackground){
                    binding.backgroundView.setVisibility(View.VISIBLE);
                    binding.backgroundView.setImageBitmap(bitmap);
                     binding.backgroundImage.setVisibility(View.VISIBLE);
                    binding.backgroundImage.setImageBitmap(bitmap);
                    binding.backgroundViewSecondary.setVisibility(View.VISIBLE);
                    binding.backgroundViewSecondary.setImageBitmap(bitmap);
                    binding.backgroundImageSecondary.setVisibility(View.VISIBLE);
                    binding.backgroundImageSecondary.setImageBitmap(bitmap);
                    isPickingBackground=false;
                }
                else{
                    binding.avatarPlaceholder.setVisibility(View.GONE);
                    binding.avatarImage.setImageBitmap(bitmap);
                }
            // Recorded so that onDestroy deletes it.
            AppState.tempFiles.add(croppedFile);
        }
        else if(requestCode==110 && resultCode==RESULT_OK){
            if(data!=null) {
                Uri uri = data.getData();
                Uri outputUri = Uri.fromFile(DialogUtils.getImageFile());

                startCrop(NameMeaningActivity.this, uri, outputUri);
            }
        }
    }
    /**
     * The static flag is copied into a local that shadows it. Freestyle cropping is on, starting
     * from a 1:1 ratio, and avatar crops also get a circular dimmed overlay. The context is cast
     * to Activity, and UCrop reports back through onActivityResult with UCrop.REQUEST_CROP.
     */
    public final void startCrop(Context context,Uri uri,Uri outputUri){
        UCrop.Options options = new UCrop.Options();
        boolean isPickingBackground = NameMeaningActivity.isPickingBackground;
        options.setFreeStyleCropEnabled(true);
        if (!isPickingBackground) {
            options.setCircleDimmedLayer(true);
        }
        UCrop.of(uri, outputUri)
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start((Activity) context);
    }
    /**
     * Swaps in the square background tinted with the chosen colour and hides the edit and action
     * controls so they are not drawn. It then renders the layout into an ARGB_8888 bitmap of its
     * current size, saves it, and restores the controls and the rounded, re-tinted background. The
     * layout must already be measured, because Bitmap.createBitmap throws on zero width or height.
     */
    public final void saveLayoutImage(RelativeLayout layout) {
        Drawable drawable = getResources().getDrawable(R.drawable.square_black_bg);
        drawable.setColorFilter(viewModel.bgColor().getValue(), PorterDuff.Mode.SRC_ATOP);
        layout.setBackground(drawable);
        binding.editControls.setVisibility(View.GONE);
        binding.actionControls.setVisibility(View.GONE);

        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        // textColor holds a colour resource id, not a resolved colour: orange for FactName and
        // pink otherwise.
        int textColor;
        if (type.equalsIgnoreCase("FactName"))
            textColor = R.color.color_orange;
        else
            textColor = R.color.color_pink;

        File file = AppState.tempFile;
         // The interstitial ad and the debug flag are passed along, and the returned file is kept
         // in savedFile for the ad listener.
         savedFile = AppState.saveImage(NameMeaningActivity.this, currentName, bitmap, AdUtils.interstitialAd, textColor, MyApplication.isDebugBuild);

        binding.editControls.setVisibility(View.VISIBLE);
        binding.actionControls.setVisibility(View.VISIBLE);
        drawable = getResources().getDrawable(R.drawable.rounded_bottom_black_bg);
        drawable.setColorFilter(viewModel.bgColor().getValue(), PorterDuff.Mode.SRC_ATOP);
        layout.setBackground(drawable);
    }

    /**
     * Releases the ad before super.onDestroy, resets the static background index, and then deletes
     * every recorded temp file that still exists; any exception is printed and ends the loop.
     */
    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
        selectedBgIndex =0;
        try {
            if (AppState.tempFiles.size() > 0) {
                for (File file : (ArrayList<File>) AppState.tempFiles) {
                    if (file.exists())
                        file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dialogs are static, so they are dismissed when this activity pauses instead of staying
     * attached to it. Each dismissal is wrapped on its own so that a failure in one does not skip
     * the other.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (Permissions.dialog != null && Permissions.dialog.isShowing()) Permissions.dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (DialogUtils.imgDialog != null && DialogUtils.imgDialog.isShowing()) DialogUtils.imgDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The Permissions object is created and dropped, so any effect comes from its constructor.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Permissions permissions = new Permissions(this);
    }

    /**
     * Gallery and camera grants open the picker with codes 110 and 100, which match
     * onActivityResult; a denial of either does nothing. Only grantResults[0] is checked.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result, which occurs when the request is interrupted, does nothing.
        if (grantResults.length == 0) return;
        if (requestCode == DialogUtils.GalleryPerRequest) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                File file = AppState.tempFile;
                DialogUtils.openGallery(this, 110);
            }
        }
        else if (requestCode == DialogUtils.CameraPerRequest) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                File file = AppState.tempFile;
                DialogUtils.openCamera(this, 100);
            }
        }
        else {
            File file = AppState.tempFile;
            // Code 11000 is the save request. If a different permission was denied, the request is
            // repeated with the permission that matches the API level: READ_MEDIA_IMAGES from API 33
            // on, and WRITE_EXTERNAL_STORAGE below that.
            if (requestCode == 11000) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Saving happens only after the grant; in release builds the interstitial
                    // listener then receives the file just saved.
                    saveLayoutImage(binding.cardLayout);
                    if (!MyApplication.isDebugBuild)
                        AdUtils.adMobIntertitialAdListner(this,savedFile);
                } else {
                    String needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? android.Manifest.permission.READ_MEDIA_IMAGES
                            : android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    // A re-request happens only when the denied permission differs from the one
                    // this API level needs, so denying the matching permission ends the cycle. On
                    // API 33, a denied WRITE_EXTERNAL_STORAGE leads to one request for
                    // READ_MEDIA_IMAGES, and denying that stops.
                    if (!needed.equals(permissions[0]))
                        ActivityCompat.requestPermissions(this, new String[]{needed},
                                11000);
                }
            }
        }
    }
}
