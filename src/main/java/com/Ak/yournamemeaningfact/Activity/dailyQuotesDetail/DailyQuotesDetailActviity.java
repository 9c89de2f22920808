/*
 * Shows one quote on an editable poster and lets the user restyle it, save it as an image, share
 * it, copy it or mark it as a favourite. bind() reads the intent extras, opens the Room favourites
 * database and fills the option lists, and onCreate() then observes the view model's click events
 * and wires the three effect seek bars. Tab picks go through selectBgEdit(), which swaps the
 * adapter in optionsRecycler, and each adapter calls back into a select* method that changes the
 * background, gradient, text colour or font. Saving and sharing both end in shareImg(), and
 * isDownlaod, set by the button that started the action, decides which of the two it does.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;


import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.Ak.yournamemeaningfact.Utilities.RoomDatabaseHelper;
import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mannan.translateapi.TranslateAPI;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.adapter.BgEditAdapter;
import app.ui.adapter.ColorAdapter;
import app.ui.adapter.DrawableAdapter;
import app.ui.adapter.FontAdapter;
import app.ui.adapter.GradientAdapter;
import app.databinding2.DailyQuotesDetailBinding;
import app.dialog.GridSheetFragment;
import app.entity.FavoriteQuote;
import app.model.IconItem;
import app.model.ItemInfo;
import app.model.MessageResult;
import app.data.local.DisplayItem;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.data.local.QuotesDatabaseHelper;
import app.data.local.RoundedGradientDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DailyQuotesDetailActviity extends AppCompatActivity implements View.OnClickListener, DrawableAdapter.DrawableItemListener, BgEditAdapter.BgEditListener, GradientAdapter.GradientListener, ColorAdapter.ColorListener, FontAdapter.FontListener {
    /**
     * User name from the "name" extra, used in the subtitle, in the favourite record and as the
     * prefix of the saved file name.
     */
    public String name;
    public boolean isMale;
    public String langCode;

    /**
     * True when the download button started the action and false for share; shareImg() and the
     * ad's onAdClosed callback both read it to decide what follows.
     */
    public boolean isDownlaod = true;
    /**
     * When true, the download observer stops at an "Image Already Saved" toast instead of writing
     * a new file.
     */
    public boolean isImageSaved = false;
    /**
     * Full path of the last image written by shareImg(), built from external storage, the app
     * name, the user name and a timestamp.
     */
    public String path = "";
    public PreferenceStore prefs;
    /**
     * Passed to every PosterUtils.checkPermission call; onRequestPermissionsResult opens the
     * cropper for this code and calls shareImg() for any other code.
     */
    public static final int CAMERA_REQUEST_CODE = 1001;
    /**
     * Background choices from PosterUtils.getStickers; selectDrawbleBg treats index 0 as the
     * default gradient and index 1 as "pick a photo", so real backgrounds start at index 2.
     */
    public List<Drawable> bgList;
    public ArrayList<String> emojilist;
    public String quotes;
    public static String firstValue = "";
    public int currentBgPosition = 0;
    /**
     * Bitmap taken from the background image when the Effects tab opens; origBitmap is built from
     * it.
     */
    public Bitmap mainBmp;
    public InterstitialAd mInterstitialAdShare;
    /**
     * Set by onAdFailedToLoad; the download observer then shows the dialog itself, since no ad
     * close will trigger it.
     */
    public boolean isAdFailed = false;
    /**
     * Quote id from the intent; the value 1 means the quote is translated and its row in the quote
     * table is updated on like. After a favourite is added it holds the new favourite row id, so
     * the remove branch deletes that row.
     */
    public int quotesID = 0;
    /**
     * 0 means not a favourite, any other value means favourite; the favourite observer flips it
     * between 0 and 1.
     */
    public int liked = 0;
    public QuotesDatabaseHelper dbHelper;
    /**
     * Static data binding set in onCreate; every view read and write in this class goes through
     * it, so it must be assigned before bind() runs.
     */
    public static DailyQuotesDetailBinding thisb;
    /**
     * The five editing tabs; the entry whose success flag is true is drawn as the selected tab.
     */
    public List<MessageResult> editingList;
    public BgEditAdapter bgAdapter;
    /**
     * Current quote alignment, one of "start", "center" or "end"; the alignment observer cycles
     * start, center, end and back to start.
     */
    public String gravity = "start";
    /**
     * Text actually shown for the quote: the quote itself, or the translation once translateValue
     * succeeds. It is stored with a favourite.
     */
    public String quotes_translate = "";
    public List<ItemInfo> fontList;
    /**
     * Parallel to fontList: the same fontPosition picks the regular font from fontList and its
     * bold counterpart here. It stays empty until selectFont fills it.
     */
    public List<ItemInfo> boldFontList;
    public int prePosition = 0;
    public List<IconItem> textColorList;
    public List<DisplayItem> gradiantList;
    /**
     * Index of the font picked last in selectFont, used to index both fontList and boldFontList.
     */
    public int fontPosition = 0;
    public boolean isFontBold = false;
    /**
     * Background snapshot taken when the Effects tab opens; blur and vignette are always
     * recomputed from it, so moving a slider back and forth does not stack effects.
     */
    public Bitmap origBitmap;
    public DailyQuotesDetailViewModel viewModel;
    public RoomDatabaseHelper roomDbHelper;
    public String TAG = "DailyQuotes";
    /**
     * Which view a picked or cropped image goes to: "user_img" targets userImage and any other
     * value targets backgroundImage. selectColor sets "text" before opening the colour picker.
     */
    public String isbg = "";
    /**
     * When true, selectBgEdit casts the background drawable to BitmapDrawable for the Effects tab;
     * when false it draws the drawable into a new bitmap through convertToBitmap.
     */
    public boolean isBgSelected = false;
    /**
     * True until a font is picked in selectFont; while true, the bold button switches between the
     * two fixed Gilroy fonts instead of the font lists.
     */
    public boolean isFirstBold = true;
    /**
     * Starting colour of the colour picker; as an ARGB int, -1 is opaque white. The picker's OK
     * button replaces it with the chosen colour.
     */
    public int currentBackgroundColor = -1;

    //region create the Activity view , create a screen and bind
    private void bind() {
        // Every list gets an empty instance first, so the adapters and the bold toggle never see
        // null even before PosterUtils fills them.
        fontList = new ArrayList<>();
        boldFontList = new ArrayList<>();
        textColorList = new ArrayList<>();
        gradiantList = new ArrayList<>();
        editingList = new ArrayList<>();
        bgList = new ArrayList<>();
        emojilist = new ArrayList<>();
        prefs = new PreferenceStore(this);
        prefs.setLanguage("5");
        // Main-thread queries are allowed because the favourite observer calls the DAOs directly
        // on the UI thread, which Room rejects otherwise. Destructive migration means a schema
        // version change drops the stored favourites instead of failing.
        RoomDatabase.Builder<RoomDatabaseHelper> builder = Room.databaseBuilder(this,
                RoomDatabaseHelper.class, "quotes_fav_db.db");
        builder.allowMainThreadQueries();
        builder.fallbackToDestructiveMigration();
        roomDbHelper = builder.build();
        // If the helper's constructor throws IOException, dbHelper stays null, so any later use of
        // it must check for null.
        try {
            dbHelper = new QuotesDatabaseHelper(this);
        } catch (IOException e1) {
            dbHelper = null;
            e1.printStackTrace();
        }
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        // Installing a VM policy with no checks replaces the platform default, which also turns
        // off the file URI exposure detection that recent Android versions apply.
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        // The Background tab is selected by default, so its sticker list is shown before any tab
        // is tapped.
        bgList = PosterUtils.getStickers(this);
        DrawableAdapter adapter = new DrawableAdapter(this, bgList, this);
        thisb.optionsRecycler.setAdapter(adapter);
        emojilist = PosterUtils.getEmojis();
        // Picks an index from 0 to size-1 inclusive; for 20 emojis that is 0 to 19. An empty list
        // gives max -1, and nextInt(0) throws IllegalArgumentException.
        int number = getRandomNumber(0, emojilist.size() - 1);
        thisb.setEmoji(emojilist.get(number));
        // Without extras, name, quote and the other fields keep their defaults and the header,
        // like icon and quote text are not set.
        if (getIntent().getExtras() != null) {
            name = getIntent().getExtras().getString("name");
            isMale = getIntent().getExtras().getBoolean("gender");
            langCode = getIntent().getExtras().getString("langCode");
            quotes = getIntent().getExtras().getString("quote");
            quotesID = getIntent().getExtras().getInt("quoteID");
            liked = getIntent().getExtras().getInt("liked");
            // Only quote id 1 is translated, asynchronously, into langCode; any other quote is
            // shown as it is and also serves as its own translation.
            if (quotesID != 1) {
                quotes_translate = quotes;
                thisb.setQuote(quotes);
            } else {
                translateValue(quotes);
            }

            if (liked == 0) {
                thisb.setLikeIcon(getResources().getDrawable(R.drawable.heart_empty));
            } else {
                thisb.setLikeIcon(getResources().getDrawable(R.drawable.heart_fill_red));
            }

            if (isMale) {
                thisb.setProfileIcon(getResources().getDrawable(R.drawable.profile_pic));
            } else {
                thisb.setProfileIcon(getResources().getDrawable(R.drawable.profile_pic_female));
            }
            thisb.setTitle("Today's Quote");
            thisb.setSubtitle(name + "'s Quotes");
        }

        // The order of these tabs must match the position branches in selectBgEdit: 0 background,
        // 1 gradients, 2 text colour, 3 effects, 4 fonts.
        editingList.add(new MessageResult("Background", true));
        editingList.add(new MessageResult("Gradiants", false));
        editingList.add(new MessageResult("Text Color", false));
        editingList.add(new MessageResult("Effects", false));
        editingList.add(new MessageResult("Fonts", false));

        bgAdapter = new BgEditAdapter(this, editingList, this);
        thisb.setEditAdapter(bgAdapter);
        // The screen opens on the option list with the effects sliders hidden; only the Effects
        // tab swaps the two.
        thisb.setEffectsVisibility(View.GONE);
        thisb.setListVisibility(View.VISIBLE);

        // The interstitial is requested here so it may already be loaded by the time share or
        // download is tapped.
        loadAd();
    }

    //endregion

    //region for Open color picker dialog.
    private void openColorPicker() {
        // Opens with currentBackgroundColor as the starting colour; only the OK button applies a
        // choice.
        ColorPickerDialogBuilder builderColorPicker = ColorPickerDialogBuilder.with(this);
        builderColorPicker.setTitle("Choose Color");
        builderColorPicker.initialColor(currentBackgroundColor);
        builderColorPicker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builderColorPicker.density(12);
        builderColorPicker.showLightnessSlider(false);
        // Colour changes while dragging are ignored, so the text changes only when the user
        // confirms.
        OnColorChangedListener colorChangedListener = new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
            }
        };
        builderColorPicker.setOnColorChangedListener(colorChangedListener);
        ColorPickerClickListener okListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // Stores the choice so the next opening of the picker starts from it, then colours
                // both the name and the quote text.
                changeBackgroundColor(selectedColor);
                thisb.nameText.setTextColor(selectedColor);
                thisb.quoteText.setTextColor(selectedColor);
            }
        };
        builderColorPicker.setPositiveButton("ok", okListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        // Cancel leaves the colours and currentBackgroundColor unchanged.
        builderColorPicker.setNegativeButton("cancel", cancelListener);
        builderColorPicker.showColorEdit(false);
        int colorInvert = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        builderColorPicker.setColorEditTextColor(colorInvert);
        builderColorPicker.build().show();
    }
    //endregion

    //region onCreate, Activity Lifecycle.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bind(), which writes to views and adapters through thisb.
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_daily_quotes_detail_actviity);
        bind();
        // The view model is created after bind(), so observers below can rely on the lists and
        // prefs being ready.
        viewModel = ViewModelProviders.of(this).get(DailyQuotesDetailViewModel.class);
        viewModel.init();
        thisb.setActivity((Activity) this);
        thisb.setViewModel(viewModel);

        // ***** onclick Share button ******
        viewModel.shareMute.observe(this, new Observer<Void>() {
            // Share: isDownlaod is cleared before shareImg() so the written file is handed to the
            // share sheet instead of being saved with a toast. Nothing happens here when
            // checkPermission returns false.
            @Override
            public void onChanged(Void aVoid) {
                isDownlaod = false;
                boolean result = PosterUtils.checkPermission(false, DailyQuotesDetailActviity.this, CAMERA_REQUEST_CODE);
                if (result) {
                    shareImg();
                    // The ad is shown after the share only when both the stored flag and
                    // PosterUtils.showIntro are true.
                    if (prefs.getBoolean("interstitialAdsShow") && PosterUtils.showIntro) {
                        displayAd();
                    }
                }
            }
        });

        // ***** onclick Bold Font button ******
        viewModel.bgMute.observe(this, new Observer<Void>() {
            // Bold toggle. Until a font has been picked, isFirstBold is true and boldFontList is
            // still empty, so only the first block runs and the quote switches between
            // gilroy_medium and gilroy_semibold at 16sp. After selectFont, the first block is
            // skipped and the toggle swaps between the regular and bold entries at fontPosition.
            @Override
            public void onChanged(Void aVoid) {
                if (isFirstBold) {
                    if (isFontBold) {
                        isFontBold = false;
                        thisb.boldButton.setColorFilter(ContextCompat.getColor(DailyQuotesDetailActviity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        Typeface tf = ResourcesCompat.getFont(DailyQuotesDetailActviity.this, R.font.gilroy_medium);
                        thisb.quoteText.setTypeface(tf);
                    } else {
                        isFontBold = true;
                        thisb.boldButton.setColorFilter(ContextCompat.getColor(DailyQuotesDetailActviity.this, R.color.bold_blue_color), PorterDuff.Mode.SRC_IN);
                        Typeface tf = ResourcesCompat.getFont(DailyQuotesDetailActviity.this, R.font.gilroy_semibold);
                        thisb.quoteText.setTypeface(tf);
                    }
                    thisb.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                // boldFontList is filled only in selectFont, so before a font is picked every tap
                // ends here.
                if (boldFontList == null || boldFontList.size() == 0) {
                    return;
                }
                if (isFontBold) {
                    isFontBold = false;
                    thisb.boldButton.setColorFilter(ContextCompat.getColor(DailyQuotesDetailActviity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    // Each font item's columns field is used as the font resource id and its rows
                    // field as the text size in sp.
                    Typeface tf = ResourcesCompat.getFont(DailyQuotesDetailActviity.this, fontList.get(fontPosition).columns);
                    thisb.quoteText.setTypeface(tf);
                    thisb.nameText.setTypeface(tf);
                    thisb.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontList.get(fontPosition).rows);
                    thisb.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontList.get(fontPosition).rows);
                } else {
                    if (isFirstBold) {
                        Typeface tf = ResourcesCompat.getFont(DailyQuotesDetailActviity.this, R.font.gilroy_semibold);
                        thisb.quoteText.setTypeface(tf);
                        thisb.nameText.setTypeface(tf);
                        thisb.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        thisb.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }
                    isFontBold = true;
                    thisb.boldButton.setColorFilter(ContextCompat.getColor(DailyQuotesDetailActviity.this, R.color.bold_blue_color), PorterDuff.Mode.SRC_IN);
                    Typeface tf = ResourcesCompat.getFont(DailyQuotesDetailActviity.this, boldFontList.get(fontPosition).columns);
                    thisb.quoteText.setTypeface(tf);
                    thisb.nameText.setTypeface(tf);
                    thisb.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, boldFontList.get(fontPosition).rows);
                    thisb.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, boldFontList.get(fontPosition).rows);
                }
            }
        });

        // ***** onclick Download button ******
        viewModel.downloadMute.observe(this, new Observer<Void>() {
            // Download: isDownlaod is set first so shareImg() saves instead of sharing and
            // onAdClosed knows to show the dialog.
            @Override
            public void onChanged(Void aVoid) {
                isDownlaod = true;
                if (isImageSaved) {
                    Toast.makeText(DailyQuotesDetailActviity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
                } else {
                    boolean result = PosterUtils.checkPermission(false, DailyQuotesDetailActviity.this, CAMERA_REQUEST_CODE);
                    if (result) {
                        // Online with interstitials on, the ad is shown and the dialog comes from
                        // onAdClosed; with interstitials off the dialog is shown here. Offline,
                        // the dialog is shown unless the removeAd flag is set. In every case
                        // shareImg() then writes the file.
                        if (PosterUtils.isNetworkConnected(DailyQuotesDetailActviity.this)) {
                            if (prefs.getBoolean("interstitialAdsShow")) {
                                if (PosterUtils.showIntro) {
                                    displayAd();
                                }
                            } else {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    // When the popup is turned off, the counter is reset to 0 so
                                    // showInstaDialog starts counting again from 1 when it is next
                                    // enabled.
                                    prefs.setInt("showQuotesInsta", 0);
                                }
                            }
                            // If the ad failed to load, no close event will follow, so the dialog
                            // is shown here instead while App.initialized is false.
                            if (isAdFailed) {
                                if (!App.initialized) {
                                    if (prefs.getString("showInstaPopUp").equals("true")) {
                                        showInstaDialog();
                                    } else {
                                        prefs.setInt("showQuotesInsta", 0);
                                    }
                                }
                            }
                        } else {
                            if (!prefs.getBoolean("removeAd")) {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    prefs.setInt("showQuotesInsta", 0);
                                }
                            }
                        }
                        shareImg();
                    }
                }
            }
        });

        // ***** onclick Change emoji button ******
        viewModel.changeEmojiMute.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Opens the emoji grid sheet over the same list bind() drew the random emoji from.
                GridSheetFragment sheet = new GridSheetFragment(emojilist, "quotes");
                sheet.show(getSupportFragmentManager(), sheet.getTag());
            }
        });

        // ***** onclick Gravity button ******
        viewModel.alignmentMute.observe(this, new Observer<Void>() {
            // Each tap moves to the next alignment and loads the matching icon, so the button
            // always shows the current alignment.
            @Override
            public void onChanged(Void aVoid) {
                if (gravity.equals("center")) {
                    gravity = "end";
                    thisb.quoteText.setGravity(Gravity.END);
                    Glide.with(DailyQuotesDetailActviity.this).load(getResources().getDrawable(R.drawable.ic_right_align)).into(thisb.alignButton);
                } else if (gravity.equals("end")) {
                    gravity = "start";
                    thisb.quoteText.setGravity(Gravity.START);
                    Glide.with(DailyQuotesDetailActviity.this).load(getResources().getDrawable(R.drawable.ic_left_align)).into(thisb.alignButton);
                } else if (gravity.equals("start")) {
                    gravity = "center";
                    thisb.quoteText.setGravity(Gravity.CENTER);
                    Glide.with(DailyQuotesDetailActviity.this).load(getResources().getDrawable(R.drawable.ic_center_align)).into(thisb.alignButton);
                }
            }
        });

        // ***** onclick copy button ******
        viewModel.copyMute.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Copies the original quote string, not the translation shown on screen.
                ClipboardManager clipboard = (ClipboardManager) DailyQuotesDetailActviity.this.getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("quotes", quotes);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(DailyQuotesDetailActviity.this, "Copy to Clipboard!", Toast.LENGTH_SHORT).show();
            }
        });

        // ***** on click favorite button for Add or remove ******
        viewModel.favMute.observe(this, new Observer<Void>() {
            // Favourite toggle: adding stores the quote, its translation, the user, gender and
            // language, and removing deletes by quotesID. Both DAO calls run on the UI thread,
            // which the builder allowed in bind().
            @Override
            public void onChanged(Void aVoid) {
                if (liked == 0) {
                    liked = 1;
                    FavoriteQuote favoriteQuote = new FavoriteQuote();
                    favoriteQuote.quotesId = quotesID;
                    favoriteQuote.quote = quotes;
                    favoriteQuote.quotesTranslate = quotes_translate;
                    favoriteQuote.userName = name;
                    favoriteQuote.isMale = isMale;
                    favoriteQuote.langCode = langCode;
                    roomDbHelper.getFavoriteDao().insert(favoriteQuote);
                    // For quote id 1 the row in the quote table is marked as liked, matched by the
                    // quote text.
                    if (quotesID == 1) {
                        roomDbHelper.getQuoteDao().updateLiked(1, quotes);
                    }
                    // quotesID now holds the new favourite row id, so a later tap on remove
                    // deletes exactly this row.
                    quotesID = roomDbHelper.getFavoriteDao().getLastId();
                    thisb.setLikeIcon(getResources().getDrawable(R.drawable.heart_fill_red));
                    Toast.makeText(DailyQuotesDetailActviity.this, "Added", Toast.LENGTH_SHORT).show();
                } else {
                    liked = 0;
                    roomDbHelper.getFavoriteDao().deleteById(quotesID);
                    // The quote table's liked flag is cleared by quote text on every removal,
                    // whatever quotesID was.
                    roomDbHelper.getQuoteDao().updateLiked(0, quotes);
                    thisb.setLikeIcon(getResources().getDrawable(R.drawable.heart_empty));
                    Toast.makeText(DailyQuotesDetailActviity.this, "Removed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        thisb.blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Each move redraws from origBitmap with this blur value and the vignette slider's
            // current value. Progress 0 is skipped, so the picture keeps its last effect.
            // origBitmap is set only by opening the Effects tab with a background present.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (progress > 0) {
                    Bitmap bmpBlur = blurfast(origBitmap, progress, thisb.vignetteSeekBar.getProgress());
                    thisb.backgroundImage.setImageBitmap(bmpBlur);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        thisb.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Maps progress to overlay alpha, for example 40 to 0.4; at the default seek bar
                // maximum of 100 that covers 0 to 1.
                thisb.overlayView.setAlpha(progress * .01f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        thisb.vignetteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Same as the blur listener with the roles swapped: the vignette value comes from this
            // slider and the blur from blurSeekBar, both applied to origBitmap.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (progress > 0) {
                    Bitmap bmp2 = blurfast(origBitmap, thisb.blurSeekBar.getProgress(), progress);
                    thisb.backgroundImage.setImageBitmap(bmp2);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The white select-image button is routed through onClick(View) below.
        thisb.imgSelectImageWhite.setOnClickListener(this);

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        thisb.setLifecycleOwner((LifecycleOwner) this);
    }

    //region on click select image from gallery.
    @Override
    public void onClick(View v) {
        // Only the white select-image button is handled; other view ids fall through with no
        // action.
        int id = v.getId();

        switch (id) {
            case R.id.img_select_image_white:
                // Marks the crop result for the profile picture; onActivityResult reads isbg when
                // the cropped image comes back.
                isbg = "user_img";
                boolean result = PosterUtils.checkPermission(true, DailyQuotesDetailActviity.this, CAMERA_REQUEST_CODE);
                if (result) {
                    CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                    cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                    cropBuilder.setAspectRatio(1, 1);
                    // Square crop with guidelines, drawn as a rectangle on API 28 and up and as an
                    // oval below; rotation and flipping are turned off.
                    CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE
                            : CropImageView.CropShape.OVAL;
                    cropBuilder.setCropShape(cropShape);
                    cropBuilder.setAllowRotation(false);
                    cropBuilder.setAllowFlipping(false);
                    // The cropper returns through onActivityResult with its request code 203.
                    cropBuilder.start(this);
                }
                break;

        }
    }
    //endregion


    // **** Handled the request of permissions. Permission result with following cases. ******
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial or an empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Reopens the same square cropper; isbg still holds the value set before the
            // permission request, so the image goes to the view that asked for it.
            if (requestCode == CAMERA_REQUEST_CODE) {
                CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                cropBuilder.setAspectRatio(1, 1);
                CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE
                        : CropImageView.CropShape.OVAL;
                cropBuilder.setCropShape(cropShape);
                cropBuilder.setAllowRotation(false);
                cropBuilder.setAllowFlipping(false);
                cropBuilder.start(DailyQuotesDetailActviity.this);
            } else {
                shareImg();
            }
        }
    }

    //endregion

    //region create and handled the background of Quotes page by selection of edit listener.
    @Override
    public void selectBgEdit(int position, int oldPosition) {
        // Clears the old tab's flag, sets the new one and refreshes the whole adapter so one tab
        // shows as selected; if both positions are equal the tab simply stays selected.
        prePosition = position;
        editingList.get(oldPosition).success = false;
        editingList.get(position).success = true;
        bgAdapter.items = editingList;
        bgAdapter.notifyDataSetChanged();
        RecyclerView.Adapter adapterSticker;
        // Tabs 0, 1, 2 and 4 rebuild their data from PosterUtils and a new adapter each time, and
        // the common line at the end installs that adapter.
        if (position == 0) {
            thisb.setEffectsVisibility(View.GONE);
            thisb.setListVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            thisb.optionsRecycler.setLayoutManager(layoutManager);
            bgList = PosterUtils.getStickers(this);
            adapterSticker = new DrawableAdapter(this, bgList, this);
        } else if (position == 1) {
            thisb.setEffectsVisibility(View.GONE);
            thisb.setListVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            thisb.optionsRecycler.setLayoutManager(layoutManager);
            gradiantList = PosterUtils.getColorPalettes(this);
            adapterSticker = new GradientAdapter(this, gradiantList, this);
        } else if (position == 2) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            thisb.optionsRecycler.setLayoutManager(layoutManager);
            thisb.setEffectsVisibility(View.GONE);
            thisb.setListVisibility(View.VISIBLE);
            textColorList = PosterUtils.getColorOptions(this);
            adapterSticker = new ColorAdapter(this, textColorList, this);
        } else if (position == 3) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            thisb.optionsRecycler.setLayoutManager(layoutManager);
            // Effects tab: snapshots the current background. A bitmap background is taken as it
            // is; a gradient is drawn at the view's current size, which must be non-zero for
            // createBitmap to succeed.
            if (thisb.backgroundImage.getDrawable() != null) {
                if (isBgSelected) {
                    mainBmp = ((BitmapDrawable) thisb.backgroundImage.getDrawable()).getBitmap();
                } else {
                    mainBmp = convertToBitmap(thisb.backgroundImage.getDrawable(), thisb.backgroundImage.getWidth(), thisb.backgroundImage.getHeight());
                }
                origBitmap = Bitmap.createBitmap(mainBmp);
            }
            thisb.setEffectsVisibility(View.VISIBLE);
            thisb.setListVisibility(View.GONE);
            // Returns before the adapter swap because this tab shows the sliders instead of the
            // list.
            return;
        } else if (position == 4) {
            thisb.setEffectsVisibility(View.GONE);
            thisb.setListVisibility(View.VISIBLE);
            // Fonts are listed vertically instead of in the five-column grid used by the other
            // tabs.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            thisb.optionsRecycler.setLayoutManager(layoutManager);
            fontList = PosterUtils.getRegularFonts();
            adapterSticker = new FontAdapter(this, fontList, this);
        } else {
            // Any other position changes the tab highlight only.
            return;
        }
        thisb.optionsRecycler.setAdapter(adapterSticker);
    }
    //endregion

    //region select the color of background text from Quotes page.
    @Override
    public void selectColor(int colorPosition) {
        // Position 0 is the custom-colour entry that opens the picker; any other entry's name
        // field is parsed as a colour string, and an unparsable one makes Color.parseColor throw
        // IllegalArgumentException.
        if (colorPosition == 0) {
            isbg = "text";
            openColorPicker();
        } else {
            thisb.nameText.setTextColor(Color.parseColor(textColorList.get(colorPosition).name));
            thisb.quoteText.setTextColor(Color.parseColor(textColorList.get(colorPosition).name));
        }
    }
    //endregion

    //region select background in drawble background.
    @Override
    public void selectDrawbleBg(int itemPosition) {
        // Resets full opacity and all three sliders to 0 so the new background starts without
        // effects; setting opacity to 0 also makes its listener clear the overlay alpha.
        thisb.backgroundImage.setAlpha(255);
        thisb.vignetteSeekBar.setProgress(0);
        thisb.opacitySeekBar.setProgress(0);
        thisb.blurSeekBar.setProgress(0);
        // Index 0 restores the default gradient, so isBgSelected is false and the Effects tab will
        // render it through convertToBitmap.
        if (itemPosition == 0) {
            isBgSelected = false;
            thisb.backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.gradient_five));
        } else if (itemPosition == 1) {
            // Index 1 opens the cropper for the main background with isbg "main", so the result
            // goes to backgroundImage.
            isBgSelected = true;
            isbg = "main";
            boolean result = PosterUtils.checkPermission(true, DailyQuotesDetailActviity.this, CAMERA_REQUEST_CODE);
            if (result) {
                CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                cropBuilder.setAspectRatio(1, 1);
                CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE
                        : CropImageView.CropShape.OVAL;
                cropBuilder.setCropShape(cropShape);
                cropBuilder.setAllowRotation(false);
                cropBuilder.setAllowFlipping(false);
                cropBuilder.start(this);
            }
        } else {
            isBgSelected = true;
            thisb.backgroundImage.setImageDrawable(bgList.get(itemPosition));
        }
    }
    //endregion

    //region select font of text in Quotes Page.
    @Override
    public void selectFont(int itemPosition) {
        // Picking a font ends the first-bold mode, loads the bold list and clears the bold state,
        // so the next bold tap switches to boldFontList at this position.
        isFirstBold = false;
        fontPosition = itemPosition;
        boldFontList = PosterUtils.getBoldFonts();
        isFontBold = false;

        // The item's visible flag says whether a bold version exists; without it the bold button
        // is disabled and greyed.
        if (fontList.get(itemPosition).visible) {
            thisb.boldButton.setEnabled(true);
            thisb.boldButton.setClickable(true);
            thisb.boldButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            thisb.boldButton.setEnabled(false);
            thisb.boldButton.setClickable(false);
            thisb.boldButton.setColorFilter(ContextCompat.getColor(this, R.color.bold_grey_color), PorterDuff.Mode.SRC_IN);
        }
        Typeface tf = ResourcesCompat.getFont(this, fontList.get(itemPosition).columns);
        thisb.quoteText.setTypeface(tf);
        // The first font uses fixed sizes, 12 for the quote and 22 for the name, through the
        // one-argument setTextSize, which uses sp, and keeps gilroy_semibold for the name. Other
        // fonts use the item's rows value for both.
        if (itemPosition == 0) {
            tf = ResourcesCompat.getFont(this, R.font.gilroy_semibold);
            thisb.nameText.setTypeface(tf);
            thisb.quoteText.setTextSize(12);
            thisb.nameText.setTextSize(22);
        } else {
            thisb.quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontList.get(itemPosition).rows);
            thisb.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontList.get(itemPosition).rows);
            thisb.nameText.setTypeface(tf);
        }
    }
    //endregion

    //region select the gradiant of backgroung in Quotes page
    @Override
    public void selectGradiant(int position) {
        // Gradients are drawables, not bitmaps, so the Effects tab will render this one through
        // convertToBitmap; opacity and sliders are reset as in selectDrawbleBg.
        isBgSelected = false;
        thisb.backgroundImage.setAlpha(255);
        thisb.vignetteSeekBar.setProgress(0);
        thisb.opacitySeekBar.setProgress(0);
        thisb.blurSeekBar.setProgress(0);
        if (position == 0) {
            thisb.backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.gradient_five));
        } else {
            // name and description hold the start and end colour strings, and code holds the
            // gradient type passed to RoundedGradientDrawable.
            Drawable gd = new RoundedGradientDrawable(
                    Color.parseColor(gradiantList.get(position).name)
                    , Color.parseColor(gradiantList.get(position).description)
                    , gradiantList.get(position).code);
            thisb.backgroundImage.setImageDrawable(gd);
        }
    }
    //endregion

    //region create blur image the application
    private Bitmap blurfast(Bitmap bmp, int radius, int vign) {
        // Works on a 40% copy to keep each slider tick fast; a 1000x800 bitmap becomes 400x320.
        // The returned bitmap keeps that smaller size, and the ImageView scales it back up.
        float smallerWidth = bmp.getWidth() * 0.4f;
        float smallerHeight = bmp.getHeight() * 0.4f;
        // Slider progress is divided by 10, so progress 50 gives a blur radius of 5.0.
        float radiuss = radius / 10.0f;
        Bitmap smaller = Bitmap.createScaledBitmap(bmp, Math.round(smallerWidth), Math.round(smallerHeight), false);
        Bitmap bitmap = Bitmap.createBitmap(smaller);
        RenderScript rs = RenderScript.create(this);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, smaller);
        Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);
        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so a zero radius is
        // replaced by 1.
        if (radius > 0) {
            theIntrinsic.setRadius(radiuss);
        } else {
            theIntrinsic.setRadius(1);
        }
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(bitmap);
        // A new RenderScript context is created on every call, so every allocation and the context
        // are destroyed before returning.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // The vignette radius starts at the longer side and shrinks by vign*padding/3, where
        // padding is 2% of that side. For 400x320, padding is 8 and vign 30 gives 400 - 240/3 =
        // 320.
        int radiusa = 0;

        if (bitmap.getWidth() < bitmap.getHeight()) {
            int padding = (2 * bitmap.getHeight()) / 100;
            radiusa = bitmap.getHeight() - ((vign * padding) / 3);
        } else {
            int padding = (2 * bitmap.getWidth()) / 100;
            radiusa = bitmap.getWidth() - ((vign * padding) / 3);
        }
        // A large vign makes the radius zero or negative (vign 150 at width 400), and then the
        // blurred bitmap is returned without a vignette.
        if (radiusa <= 0)
            return bitmap;

        // draw my radial gradient on my bitmap (bmp)
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        RectF rectF = new RectF(rect);
        // Fully transparent up to 10% of the radius, then ramping to opaque black at the radius;
        // CLAMP keeps everything beyond it black, which darkens the corners.
        int[] colors = {0x00000000, 0x00000000, 0xFF000000};
        float[] positions = {0.0f, 0.10f, 1.0f};

        RadialGradient radialGradient = new RadialGradient(rect.centerX(), rect.centerY(), radiusa,
                colors, positions, Shader.TileMode.CLAMP);
        Paint paint2 = new Paint();
        paint2.setShader(radialGradient);
        paint2.setAntiAlias(true);
        paint2.setDither(true);

        //Remove the vignette if here is no value.
        if (vign <= 3)
            paint2.setAlpha(0);
        else
            paint2.setAlpha(255);
        // With vign at 3 or below the paint alpha was set to 0 above, so this draw leaves the blur
        // unchanged and very small slider values show no vignette.
        canvas.drawRect(rectF, paint2);

        return bitmap;
    }
    //endregion

    private void changeBackgroundColor(int selectedColor) {
        // Only records the colour for the picker's next opening; the text colours are set by the
        // caller.
        currentBackgroundColor = selectedColor;
    }

    //region Called of ads display function.
    private void displayAd() {
        // Shows the interstitial only while App.initialized is false and an ad has loaded; any
        // exception thrown while showing is caught and printed.
        if (!App.initialized) {
            try {
                if (mInterstitialAdShare.isLoaded()) {
                    mInterstitialAdShare.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

    //region get random number from 0 to generate numbers of emoji.
    private int getRandomNumber(int min, int max) {
        // Both bounds are inclusive: (0, 4) calls nextInt(5) and yields 0 to 4.
        return (new Random()).nextInt((max - min) + 1) + min;
    }
    //endregion

    //region call the Admob ads from callback of ads.
    private void loadAd() {
        // Creates the one interstitial used by share and download with the unit id from resources
        // and starts loading it. A load failure sets isAdFailed so the download flow can show the
        // dialog itself.
        try {
            mInterstitialAdShare = new InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));
            AdRequest adRequest = new
                    AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            mInterstitialAdShare.loadAd(adRequest);
            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    isAdFailed = true;
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // After a download, closing the ad either shows the dialog or resets the
                    // "showNumeroInsta" counter when the popup is off.
                    if (isDownlaod) {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        } else {
                            prefs.setInt("showNumeroInsta", 0);
                        }
                    }
                    // Starts loading the next ad right after this one closes, so a later share or
                    // download can show it.
                    requestNewAds();
                }

                @Override
                public void onAdClicked() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region set a rounded gradient drawable on an image view.
    private void loadingImg(String from_color, String to_color, int type, ImageView iv) {
        // Parses both colour strings and sets a RoundedGradientDrawable of the given type on the
        // passed ImageView, as selectGradiant does for the background.
        Drawable gd = new RoundedGradientDrawable(
                Color.parseColor(from_color)
                , Color.parseColor(to_color)
                , type);
        iv.setImageDrawable(gd);
    }
    //endregion

    //region request for the new ads from the admob
    private void requestNewAds() {
        // Reuses the existing interstitial object, so its listener stays in place across loads.
        try {
            AdRequest adRequest = new
                    AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region draw a drawable into a new bitmap of the given size.
    public Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
        // The drawable's bounds are set to the full bitmap so it fills it exactly; a width or
        // height of 0, as before layout, makes createBitmap throw IllegalArgumentException.
        Bitmap mutableBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);
        return mutableBitmap;
    }
    //endregion

    //region on Activity result to retreive the photo from gallery.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 4 is a gallery pick: the file path is read from the MediaStore DATA column
        // of the returned URI and decoded into the view chosen by isbg.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imgDecodableString = cursor.getString(columnIndex);
            cursor.close();
            if (isbg.equals("user_img")) {
                thisb.userImage.setImageBitmap(BitmapFactory.decodeFile(imgDecodableString));
            } else {
                thisb.backgroundImage.setImageBitmap(BitmapFactory.decodeFile(imgDecodableString));
            }
        }

        // result of the image crop screen
        if (requestCode == 203) {
            // Request code 203 is the cropper's result; on success the cropped image URI goes to
            // userImage or backgroundImage according to isbg.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri sImage = result.getUri();
                if (isbg.equals("user_img")) {
                    thisb.userImage.setImageURI(sImage);
                } else {
                    thisb.backgroundImage.setImageURI(sImage);
                }
            } else if (resultCode == 204) {
                // Code 204 is the cropper's error result code.
                Exception error = result.getError();
            }
        }
    }
    //endregion

    // **** translate the quote into the selected language ******
    private void translateValue(String value) {
        // Translates from an automatically detected source language into langCode and updates the
        // quote from the listener. On failure the untranslated text is shown, and quotes_translate
        // keeps its previous value, which is empty for quote id 1 until a success.
        TranslateAPI req = new TranslateAPI("auto", langCode, value);
        req.setTranslateListener(new TranslateAPI.TranslateListener() {
            @Override
            public void onSuccess(String translatedText) {
                try {
                    quotes_translate = translatedText;
                    thisb.setQuote(translatedText);
                } catch (Exception e) {
                    thisb.setQuote(value);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                thisb.setQuote(value);
            }
        });
    }

    //region Take Screenshot of App
    public void shareImg() {

        // The background drawable is copied onto captureLayout so the rendered bitmap includes it
        // behind the text.
        thisb.captureLayout.setBackground(thisb.backgroundImage.getDrawable());
        Bitmap b = null;
        try {
            b = PosterUtils.viewToBitmap(thisb.captureLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (b != null) {
            try {
                boolean success = true;
                // The folder is a single level under external storage named after the app; mkdir
                // returns false if it cannot be created, and then nothing is written.
                File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name));
                if (!folder.exists()) {
                    System.out.println("creating directory: " + folder.getName());
                    try {
                        success = folder.mkdir();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                    if (success) {
                        System.out.println("DIR created");
                    }
                }
                if (success) {
                    java.util.Date date = new java.util.Date();
                    CharSequence dateStr = DateFormat.format("MMddyy_hhmmss", date.getTime());
                    // The file name is the user name, an underscore and a MMddyy_hhmmss timestamp.
                    path = Environment.getExternalStorageDirectory() + "/"
                            + getResources().getString(R.string.app_name) + "/" + name + "_" + dateStr + ".jpg";
                    FileOutputStream out = new FileOutputStream(path);
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    // Share mode hands the written file to PosterUtils.shareImage; download mode
                    // shows a toast and passes the path to PosterUtils.scanFile.
                    if (!isDownlaod) {
                        PosterUtils.shareImage("image/*", path, DailyQuotesDetailActviity.this, false);
                    } else {
                        isImageSaved = false;
                        Toast.makeText(DailyQuotesDetailActviity.this, "Image Saved", Toast.LENGTH_SHORT).show();
                        try {
                            PosterUtils.scanFile(path, DailyQuotesDetailActviity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(DailyQuotesDetailActviity.this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                }
                // Every path ends by clearing captureLayout's background so the copied drawable
                // does not stay on screen.
                thisb.captureLayout.setBackgroundColor(Color.TRANSPARENT);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                thisb.captureLayout.setBackgroundColor(Color.TRANSPARENT);
            } catch (IOException e) {
                e.printStackTrace();
                thisb.captureLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            thisb.captureLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
    //endregion

    //region function that show Instagram dialog screen on some frequency.
    public void showInstaDialog() {
        // The counter starts at 1 on first use. The dialog appears when the count is 1 or a
        // multiple of 5, that is, on the 1st, 5th, 10th and 15th call, and the count goes up on
        // every call.
        if (prefs.getInt("showQuotesInsta") == 0) {
            prefs.setInt("showQuotesInsta", 1);
        }
        int counter = prefs.getInt("showQuotesInsta");
        if (counter % 5 == 0 || counter == 1) {
            PosterUtils.showInstagramDialog(this);
        }
        counter++;
        prefs.setInt("showQuotesInsta", counter);
    }
    //endregion

    //region Function that activate the vignette effect on Bitmap.
    public Bitmap vignett(Bitmap bmp, int vign) {
        // Applies the same vignette as blurfast, without blur and at full size, to a new ARGB_8888
        // copy of bmp. Here the gradient is always opaque, so even small vign values darken the
        // edges.
        Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bmp, 0, 0, paint);
        int radiusa = 0;

        // Radius as in blurfast: for 1080x1920, padding is 38 and vign 30 gives 1920 - 1140/3 =
        // 1540.
        if (bmp.getWidth() < bmp.getHeight()) {
            int padding = (2 * bmp.getHeight()) / 100;
            radiusa = bmp.getHeight() - ((vign * padding) / 3);
        } else {
            int padding = (2 * bmp.getWidth()) / 100;
            radiusa = bmp.getWidth() - ((vign * padding) / 3);
        }
        if (radiusa <= 0)
            return bitmap;

        // draw my radial gradient on my bitmap (bmp)
        Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());

        RectF rectF = new RectF(rect);
        int[] colors = {0x00000000, 0x00000000, 0xFF000000};
        float[] positions = {0.0f, 0.10f, 1.0f};

        RadialGradient radialGradient = new RadialGradient(rect.centerX(), rect.centerY(), radiusa,
                colors, positions, Shader.TileMode.CLAMP);
        Paint paint2 = new Paint();
        paint2.setShader(radialGradient);
        paint2.setAntiAlias(true);
        paint2.setDither(true);
        paint2.setAlpha(255);
        canvas.drawRect(rectF, paint2);

        return bitmap;
    }
    //endregion
}
