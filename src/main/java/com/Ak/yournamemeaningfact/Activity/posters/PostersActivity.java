/*
 * Runs the poster editor: it builds a meaning line from the "Name" and "PosterType" intent extras,
 * loads background and poster image lists from JSON kept in preferences, and shows the result in a
 * data-bound layout. Selections reach onItemSelected from the OptionsViewModel, which branches on
 * the view model's type value ("Lang", "BgImage" or "Poster"). A custom background comes from the
 * camera (request 100) or the gallery (request 110). Either one goes through a UCrop square crop,
 * and the cropped image lands in onActivityResult. Saving draws the poster layout into a bitmap.
 * NameMeaningActivity.selectedBgIndex and several AppState statics are shared with other screens;
 * this class resets the index to 0 on create and on destroy.
 */
package com.ak.yournamemeaningfact.activity.posters;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.activity.nameMeaning.NameMeaningActivity;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.BgImages;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.DialogUtils;
import com.ak.yournamemeaningfact.utils.MeaningNewNamePoster;
import com.ak.yournamemeaningfact.utils.Permissions;
import com.ak.yournamemeaningfact.utils.PreferenceManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import g0.GlideOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.OptionsCallback;
import o.OptionsViewModel;

import u.LanguageListAdapter;

import v.AppState;

import v0.GlideRequestBuilder;
import v0.ImageTarget;

import w.LoveCalculator;

import x.ActivityPostersBinding;

/**
 * Registered as both the result listener and the item listener of its OptionsViewModel in
 * onCreate, so adapter selections come back through onItemSelected.
 */
public class PostersActivity extends AppCompatActivity implements LanguageListAdapter.LoveResultListener {
    public ActivityPostersBinding binding;
    public ProgressDialog progressDialog;
    public static final int START_INDEX = 0;

    /**
     * Index of the chosen language row, taken from a "Lang" selection or from the last selected
     * entry in langLive.
     */
    public int selectedIndex = 0;
    /**
     * Holds the word list for the letter handled most recently while onCreate builds the meaning;
     * each letter overwrites it.
     */
    public ArrayList<String> wordChoices;
    /**
     * Words picked for the name's letters, in letter order; each entry starts with a space.
     */
    public ArrayList<String> nameParts;

    public OptionsViewModel viewModel;
    public boolean isFirstLaunch = true;
    /**
     * After onCreate, positions 0 and 1 are empty placeholder entries that stand for the colour
     * picker and the image chooser, so real images start at position 2.
     */
    public List<BgImages.AppData> backgroundImages;
    /**
     * Poster frames parsed from preferences; loadPosterImage indexes into it directly.
     */
    public List<BgImages.AppData> posterImages;
    public String name = "", meaningText = "";

    public String posterType;
    /**
     * Text handed to LoveCalculator on a language change: the Hindi family line for "family"
     * posters, otherwise the same text as meaningText.
     */
    public String posterText;
    /**
     * Result of the last saveLayoutAsImage call; after a granted save permission it is passed on
     * to the interstitial ad listener.
     */
    public File savedPosterFile;

    public PostersActivity() {
    }

    /**
     * Dispatches on viewModel.typeLive(), which must hold a non-null value because
     * equalsIgnoreCase is called on it directly. The position means a language row, a background
     * slot or a poster frame depending on that type.
     */
    @Override
    public final void onItemSelected(int position, String type) {
        // A language change shows a spinner and hands the current meaning text and posterText to a
        // LoveCalculator, with an OptionsCallback bound to this activity as its callback.
        if (viewModel.typeLive().getValue().equalsIgnoreCase("Lang")) {
            selectedIndex = position;
            // The dialog's content is replaced by a yellow-tinted spinner on a transparent window.
            // Because it is non-cancelable, the user cannot close it with back or an outside
            // touch.
            progressDialog = ProgressDialog.show(this, null, null);
            ProgressBar spinner = new ProgressBar(this, null, android.R.attr.progressBarStyle);
            spinner.getIndeterminateDrawable().setColorFilter(this.getResources().getColor(R.color.color_yellow), android.graphics.PorterDuff.Mode.SRC_IN);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(spinner);
            progressDialog.setCancelable(false);
            progressDialog.show();
            String s = viewModel.meaningLive().getValue();
            new LoveCalculator(type, posterText).callback =
                    new OptionsCallback(this, s);

        }
        else if (viewModel.typeLive().getValue().equalsIgnoreCase("BgImage")) {
            // Positions 0 and 1 match the two placeholder entries that onCreate inserts at the
            // front of backgroundImages.
            if (position == 0) {
                DialogUtils.showColorDialog(this,viewModel.colorLive(),"Pick Background Color");
            } else if (position == 1) {
                // Request codes 100 (camera) and 110 (gallery) are the ones onActivityResult and
                // onRequestPermissionsResult check for.
                DialogUtils.chooseImage(this, 100, 110);
            } else {
                // For real images the index is stored in the shared static before loading, so
                // other screens can read the chosen background.
                NameMeaningActivity.selectedBgIndex = position;
                binding.ivBackground.setVisibility(View.VISIBLE);
                binding.ivBackgroundMain.setVisibility(View.VISIBLE);
                binding.ivBackgroundCopy.setVisibility(View.VISIBLE);
                binding.ivBackgroundCopyMain.setVisibility(View.VISIBLE);

                // Two requests load the same large image. The first goes into ivBackgroundMain,
                // and its target also copies the drawable into ivBackground and ivBackgroundCopy.
                // The second goes into ivBackgroundCopyMain.
                GlideRequestBuilder request = Glide.with(this)
                        .load(backgroundImages.get(position).getLargeImage());
                GlideOptions options = GlideOptions.DEFAULT;
                ((RequestBuilder) request.apply(options)).z(new ImageTarget<Drawable>() {
                            @Override
                            public final void onResourceReady(Object resource) {
                                Drawable drawable = (Drawable) resource;
                                binding.ivBackground.setImageDrawable(drawable);
                                binding.ivBackgroundCopy.setImageDrawable(drawable);
                            }

                            @Override
                            public final void onLoadCleared() {

                            }
                        })
                        .into(binding.ivBackgroundMain);

                ((RequestBuilder) Glide.with(this)
                        .load(backgroundImages.get(position).getLargeImage())
                        .apply(options))
                        .into(binding.ivBackgroundCopyMain);
            }
        }
        else if (viewModel.typeLive().getValue().equalsIgnoreCase("Poster")) {
            OptionsViewModel model = viewModel;
            // selectedLive is created lazily with 0 so the setValue below always has a live data
            // object to write to.
            if (model.selectedLive == null) {
                model.selectedLive = new MutableLiveData<>();
                model.selectedLive.setValue(0);
            }
            model.selectedLive.setValue(position);

            loadPosterImage(position);
        }
    }

    /**
     * Loads one poster frame into four image views, the same way the background branch does. The
     * position must be below posterImages.size(), or get throws IndexOutOfBoundsException.
     */
    public final void loadPosterImage(int position) {
        GlideRequestBuilder request = Glide.with(this)
                .load(posterImages.get(position).getLargeImage());
        GlideOptions options = GlideOptions.DEFAULT;
        ((RequestBuilder) request.apply(options)).z(new ImageTarget<Drawable>() {
                    @Override
                    public final void onResourceReady(Object resource) {
                        Drawable drawable = (Drawable) resource;
                        binding.ivPoster.setImageDrawable(drawable);
                        binding.ivPosterCopy.setImageDrawable(drawable);
                    }

                    @Override
                    public final void onLoadCleared() {

                    }
                })
                .into(binding.ivPosterMain);

        ((RequestBuilder) Glide.with(this)
                .load(posterImages.get(position).getLargeImage())
                .apply(options))
                .into(binding.ivPosterCopyMain);
    }

    /**
     * Handles three request codes in turn: 100 crops the camera photo, 110 crops a gallery pick,
     * and UCrop.REQUEST_CROP shows the crop result. Both 100 and 110 feed into the crop branch
     * through startCrop.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {

            // The camera wrote to AppState.cameraUri, so the photo is cropped in place: source and
            // destination are the same URI.
            Uri uri = Uri.parse(AppState.cameraUri);
            startCrop(this, uri, uri);
        }
        else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {

            // The crop output URI is turned into a file path so the bitmap can be decoded from
            // disk.
            Uri imageUri = UCrop.getOutput(data);

            Bitmap bitmap;

            File file = new File(FileUtils.getPath(this, imageUri));

            FileInputStream inputStream;
            // A missing output file is rethrown unchecked, which ends the activity rather than
            // showing an empty background.
            try {
                inputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            // The decoded bitmap goes to all four background views. This bypasses Glide, so an
            // earlier Glide image in those views is replaced directly.
            bitmap = BitmapFactory.decodeStream(inputStream);
            binding.ivBackground.setVisibility(View.VISIBLE);
            binding.ivBackgroundMain.setVisibility(View.VISIBLE);
            binding.ivBackground.setImageBitmap(bitmap);
            binding.ivBackgroundMain.setImageBitmap(bitmap);

            binding.ivBackgroundCopy.setVisibility(View.VISIBLE);
            binding.ivBackgroundCopyMain.setVisibility(View.VISIBLE);
            binding.ivBackgroundCopy.setImageBitmap(bitmap);
            binding.ivBackgroundCopyMain.setImageBitmap(bitmap);

            // The cropped file is recorded in AppState.savedFiles.
            AppState.savedFiles.add(file);
        }
        else if (requestCode == 110 && resultCode == RESULT_OK) {
            // A cancelled or empty gallery result carries no data, and nothing happens.
            if (data != null) {
                Uri selectedImage = data.getData();
                // The gallery image is cropped into a new file from DialogUtils rather than
                // overwriting the picked source.
                File imageFile = DialogUtils.getImageFile();
                startCrop(this, selectedImage, Uri.fromFile(imageFile));
            }
        }
    }
    /**
     * The frame opens at 1:1, but free-style cropping lets the user resize it. The context must be
     * an Activity because of the cast, and the result returns to onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    public final void startCrop(Context context, Uri sourceUri, Uri destinationUri) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true); // Enable free style crop

        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1) // Set aspect ratio (optional)
                .withOptions(options) // Set crop options
                .start((Activity) context);
    }
    /**
     * Sets up binding and view model, builds the meaning text, loads the image lists and loads
     * poster 0. The image lists start empty, so a failed parse leaves an empty list instead of
     * null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_posters);
        backgroundImages = new ArrayList<>();
        posterImages = new ArrayList<>();

        // Resets the shared background index so a selection from an earlier screen does not carry
        // over.
        NameMeaningActivity.selectedBgIndex = 0;
        viewModel = ViewModelProviders.of(this).get(OptionsViewModel.class);
        // Both listeners are set before the binding receives the view model, so the bound adapters
        // see this activity from the first bind.
        viewModel.resultListener = this;
        viewModel.itemListener = this;

        binding.setViewModel(viewModel);



        binding.toolbar.tvTitle.setText("Poster");
        binding.toolbar.setActivity(this);
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.setLifecycleOwner(this);

        // Get data from intent
        posterType = getIntent().getStringExtra("PosterType");
        // Both extras are required: posterType is compared below and name is lower-cased, and
        // either call throws on null.
        name = getIntent().getStringExtra("Name");

        viewModel.nameLive().setValue(name);


        viewModel.colorLive().observe(this, colorRes -> {
        });

        // If several languages are marked selected, the loop leaves selectedIndex at the last one;
        // if none is, selectedIndex keeps its earlier value.
        viewModel.langLive().observe(this, l -> {
            for (int i = 0; i < l.size(); ++i) {
                if (l.get(i).isSelected()) {
                    selectedIndex = i;
                }
            }
        });

        viewModel.posterLive().observe(this, type -> {
        });

        if (posterType.equalsIgnoreCase("family")) {
            Random rand = new Random();
            // One random index is used for all four family lists, so the English and Hindi pairs
            // match. Each list needs at least as many entries as familyNamesA.
            int rand_int1 = rand.nextInt(AppState.familyNamesA.size());
            String familyText = "The " + AppState.familyNamesA.get(rand_int1) + " & " + AppState.familyNamesB.get(rand_int1) + " Family!";
            String hindiText = AppState.hindiFamilyNamesA.get(rand_int1) + " और " + AppState.hindiFamilyNamesB.get(rand_int1) + " परिवार!";

            viewModel.nameLive().setValue(name);
            // The Hindi line becomes posterText while the English line is shown as the meaning, so
            // a later language change starts from the Hindi text.
            posterText = hindiText;
            viewModel.meaningLive().setValue(familyText);
        } else {
            // Otherwise each letter of the lower-cased name picks a random word from its letter
            // list. Letters outside a to z, such as digits or spaces, leave word null, and the
            // null is skipped.
            char[] str = name.toLowerCase().toCharArray();
            // Rebuilt on each onCreate, so a recreated activity draws a fresh random set of words.
            nameParts = new ArrayList<>();

            for (char c : str) {
                String word = null;
                // A new Random is made per letter. Each pick is uniform over that letter's array,
                // for example an index in 0..9 for a ten-word list.
                Random rand = new Random();

                // Each case copies the letter's array into wordChoices, lower-cases the picked
                // word and capitalizes it. For "Ab1" this gives two words: one from wordsA and one
                // from wordsB.
                switch (c) {
                    case 'a':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsA));
                        int randa = rand.nextInt(MeaningNewNamePoster.wordsA.length);
                        word = wordChoices.get(randa).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'b':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsB));
                        int randb = rand.nextInt(MeaningNewNamePoster.wordsB.length);
                        word = wordChoices.get(randb).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'c':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsC));
                        int randc = rand.nextInt(MeaningNewNamePoster.wordsC.length);
                        word = wordChoices.get(randc).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'd':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsD));
                        int randd = rand.nextInt(MeaningNewNamePoster.wordsD.length);
                        word = wordChoices.get(randd).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'e':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsE));
                        int rande = rand.nextInt(MeaningNewNamePoster.wordsE.length);
                        word = wordChoices.get(rande).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'f':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsF));
                        int randf = rand.nextInt(MeaningNewNamePoster.wordsF.length);
                        word = wordChoices.get(randf).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'g':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsG));
                        int randg = rand.nextInt(MeaningNewNamePoster.wordsG.length);
                        word = wordChoices.get(randg).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'h':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsH));
                        int randh = rand.nextInt(MeaningNewNamePoster.wordsH.length);
                        word = wordChoices.get(randh).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'i':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsI));
                        int randi = rand.nextInt(MeaningNewNamePoster.wordsI.length);
                        word = wordChoices.get(randi).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'j':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsJ));
                        int randj = rand.nextInt(MeaningNewNamePoster.wordsJ.length);
                        word = wordChoices.get(randj).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'k':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsK));
                        int randk = rand.nextInt(MeaningNewNamePoster.wordsK.length);
                        word = wordChoices.get(randk).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'l':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsL));
                        int randl = rand.nextInt(MeaningNewNamePoster.wordsL.length);
                        word = wordChoices.get(randl).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'm':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsM));
                        int randm = rand.nextInt(MeaningNewNamePoster.wordsM.length);
                        word = wordChoices.get(randm).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'n':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsN));
                        int randn = rand.nextInt(MeaningNewNamePoster.wordsN.length);
                        word = wordChoices.get(randn).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'o':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsO));
                        int random_number18 = rand.nextInt(MeaningNewNamePoster.wordsO.length);
                        word = wordChoices.get(random_number18).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'p':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsP));
                        int random_number19 = rand.nextInt(MeaningNewNamePoster.wordsP.length);
                        word = wordChoices.get(random_number19).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'q':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsQ));
                        int random_number20 = rand.nextInt(MeaningNewNamePoster.wordsQ.length);
                        word = wordChoices.get(random_number20).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'r':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsR));
                        int random_number21 = rand.nextInt(MeaningNewNamePoster.wordsR.length);
                        word = wordChoices.get(random_number21).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 's':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsS));
                        int random_number22 = rand.nextInt(MeaningNewNamePoster.wordsS.length);
                        word = wordChoices.get(random_number22).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 't':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsT));
                        int random_number23 = rand.nextInt(MeaningNewNamePoster.wordsT.length);
                        word = wordChoices.get(random_number23).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'u':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsU));
                        int random_number24 = rand.nextInt(MeaningNewNamePoster.wordsU.length);
                        word = wordChoices.get(random_number24).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'v':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsV));
                        int random_number25 = rand.nextInt(MeaningNewNamePoster.wordsV.length);
                        word = wordChoices.get(random_number25).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'w':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsW));
                        int random_number26 = rand.nextInt(MeaningNewNamePoster.wordsW.length);
                        word = wordChoices.get(random_number26).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'x':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsX));
                        int random_number27 = rand.nextInt(MeaningNewNamePoster.wordsX.length);
                        word = wordChoices.get(random_number27).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'y':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsY));
                        int random_number28 = rand.nextInt(MeaningNewNamePoster.wordsY.length);
                        word = wordChoices.get(random_number28).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                    case 'z':
                        wordChoices = new ArrayList<>(Arrays.asList(MeaningNewNamePoster.wordsZ));
                        int random_number29 = rand.nextInt(MeaningNewNamePoster.wordsZ.length);
                        word = wordChoices.get(random_number29).toLowerCase();
                        word = " " + capitalizeWords(word);
                        break;
                }

                // Characters with no case, such as the digit in "Ab1", leave word null and add
                // nothing.
                if (word != null) {
                    nameParts.add(word);
                }
            }

            // The list is flattened by removing the brackets and the space after each comma; every
            // word already starts with a space, so ["  Bold"," Calm"] style entries give " Bold,
            // Calm".
            meaningText = nameParts.toString().replace("[", "").replace("]", "").replace(", ", ",");
            // posterText and the meaning shown are the same string for non-family posters.
            posterText = meaningText;
            viewModel.meaningLive().setValue(meaningText);
        }

        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        // The save button saves directly; the 11000 permission path calls the same method again
        // after a grant.
        binding.btnSave.setOnClickListener(v -> saveLayoutAsImage(binding.posterLayout));

        // Populate data from prefs
        try {
            // A failed read or parse is logged and leaves backgroundImages as it was. It stays the
            // empty list from above if the failure came before assignment.
            PreferenceManager preferenceManager = new PreferenceManager(this);
            BgImages bgImages = new Gson().fromJson(preferenceManager.getBgImages(), BgImages.class);
            backgroundImages = bgImages.getData().getAppData();
            // The two placeholder entries shift every parsed image up by two, matching the
            // position checks in onItemSelected.
            backgroundImages.add(0, new BgImages.AppData());
            backgroundImages.add(1, new BgImages.AppData());

            backgroundImages.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading Ads
        if (!MyApplication.isDebugBuild) {
            // Release builds load a banner and an interstitial; debug builds hide the ad area
            // instead.
            AdUtils.bannerAds(this, binding.bannerContainer);
            AdUtils.admobAdListner(this, binding.bannerContainer, binding.adPlaceholder, binding.adLayout);
            AdUtils.loadInterstitialAds(this);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }

        try {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            // Only JSON syntax errors are caught here. posterImages must end up with at least one
            // entry for the loadPosterImage(START_INDEX) call below.
            BgImages bgImages = new Gson().fromJson(preferenceManager.getBgPosters(), BgImages.class);
            posterImages = bgImages.getData().getAppData();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Shows the first poster frame before any selection is made.
        loadPosterImage(START_INDEX);
    }

    // Upper-cases the first letter of every run of letters
    private static String capitalizeWords(String text) {
        // For example, "kind-hearted" becomes "Kind-Hearted": the matcher finds "kind" and
        // "hearted", and appendReplacement copies the "-" between them.
        StringBuffer buffer = new StringBuffer();
        // Case-insensitive matching means mixed input such as "bOLD" also becomes "Bold". Only
        // ASCII letters match, so the replacement never contains the '$' or '\' that
        // appendReplacement would treat specially.
        Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            // Group 1 is the first letter and group 2 the rest of the run.
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        // appendTail adds anything after the last match, such as trailing punctuation.
        return matcher.appendTail(buffer).toString();
    }


    /**
     * Snapshots the layout at its current size, so it must already be laid out: a zero width or
     * height makes createBitmap throw. colorLive must hold a colour, since it is unboxed for
     * setColorFilter.
     */
    public final void saveLayoutAsImage(RelativeLayout relativeLayout) {
        // The square background is used only while drawing, then swapped back for the rounded one
        // below, so the saved image has square corners and the screen keeps its rounded look.
        Drawable abc = this.getResources().getDrawable(R.drawable.square_black_bg);
        // SRC_ATOP keeps the drawable's shape and alpha and fills it with the chosen colour.
        abc.setColorFilter(viewModel.colorLive().getValue(), PorterDuff.Mode.SRC_ATOP);
        relativeLayout.setBackground(abc);
        Objects.toString(viewModel.colorLive().getValue());
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        relativeLayout.draw(canvas);

        // Saves the bitmap through AppState under the entered name, passing the loaded
        // interstitial, a tint colour and the debug flag along.
        savedPosterFile = AppState.saveBitmapToFile(this,name, bitmap, AdUtils.interstitialAd, R.color.color_yellow, MyApplication.isDebugBuild);
        // Restores the on-screen background with the same colour tint.
        Drawable abc1 = this.getResources().getDrawable(R.drawable.rounded_bottom_black_bg);
        abc1.setColorFilter(viewModel.colorLive().getValue(), PorterDuff.Mode.SRC_ATOP);
        relativeLayout.setBackground(abc1);
    }

    @Override
    public final void onDestroy() {
        // The Facebook ad is destroyed before the superclass tears down the activity.
        AdUtils.destroyFbAd();
        super.onDestroy();
        // Clears the shared background index again so the next screen starts at 0.
        NameMeaningActivity.selectedBgIndex = 0;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A permissions dialog that is still showing is dismissed when the screen pauses. Any
        // failure while dismissing is logged rather than thrown.
        try {
            if (Permissions.dialog != null && Permissions.dialog.isShowing()) {
                Permissions.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first grant result is read, which matches requests that ask for a single
     * permission.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // An empty result, as happens when the request is interrupted, does nothing.
        if (grantResults.length == 0) return;
        // A granted gallery permission opens the gallery with 110, and a granted camera permission
        // opens the camera with 100. These are the codes onActivityResult handles.
        if (requestCode == DialogUtils.GalleryPerRequest) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                DialogUtils.openGallery(this, 110);
        } else if (requestCode == DialogUtils.CameraPerRequest) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                DialogUtils.openCamera(this, 100);
        } else {
            // Request 11000 is the save-permission request. On a grant the poster is saved and,
            // outside debug builds, an interstitial follows; on a denial the request is made
            // again only while the system still shows a rationale, using READ_MEDIA_IMAGES from
            // Android 13 and WRITE_EXTERNAL_STORAGE before it.
            if (requestCode == 11000) {
                // A grant saves right away, and savedPosterFile is set before the ad listener
                // receives it.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLayoutAsImage(binding.posterLayout);
                    if (!MyApplication.isDebugBuild)
                        AdUtils.adMobIntertitialAdListner(this, savedPosterFile);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 11000);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11000);
                    }

                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new Permissions object is built on every resume and is not kept.
        new Permissions(this);

    }

}
