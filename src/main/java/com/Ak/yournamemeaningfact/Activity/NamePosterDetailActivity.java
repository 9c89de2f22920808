/*
 * Shows a poster of a name's meaning, with one meaning entry per letter of the name drawn over a
 * background that the user can cycle, and saves or shares a captured image of the poster. onCreate
 * sets the binding, then bind() sets up state and ads, then the name is read and letterMeanings
 * filled, and a posted runnable measures testView before drawInStickerView renders the text as a
 * locked sticker. LiveData events on the view model drive four actions: opening the editor
 * (request 101), cycling the background, renaming, and the save/share dialog. The binding,
 * context, name and colors are static, so static helpers can reach them and each new instance
 * overwrites them.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.DynamicLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.Ak.yournamemeaningfact.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.model.CodeEntry;
import app.model.ContentRecord;
import app.data.local.PosterUtils;
import app.databinding2.PosterEditBinding;
import app.sticker.core.DrawableSticker;
import app.viewmodel.ProgressViewModel;
import app.common.util.CommonHelper;
import app.data.local.PreferenceStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NamePosterDetailActivity extends AppCompatActivity {


    /**
     * AdMob interstitial that displayAd tries first; its listener reloads it after each close.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;

    /**
     * The name comes from the intent or the rename dialog, and it ends up in the title, the editor
     * extras and the saved file name.
     */
    public static String name = "", nameMeaning = "";
    /**
     * Holds one entry per character of the lowercased name, in letter order, and is replaced
     * wholesale by the list the editor returns.
     */
    public ArrayList<CodeEntry> letterMeanings;
    /**
     * Poster backgrounds from PosterUtils, indexed by currentBgPosition; setData falls back to a
     * fixed drawable when the list is empty.
     */
    public List<Drawable> gradiantList;

    /**
     * Audience Network interstitial, used by displayAd only when the AdMob ad is not loaded.
     */
    public InterstitialAd interstitialAd;
    public int selectedColor = 0;
    public static ProgressDialog progressDialog;
    /**
     * bind() defaults these to red (letter borders and highlights) and black (text); they go to
     * the editor and come back in onActivityResult.
     */
    public static int nameColor, textColor;
    public ProgressViewModel detailViewModel;
    public Boolean isResume = false;
    public static PosterEditBinding thisb;
    public static Activity activity;
    public static Context context;
    /**
     * Height measured from testView, or 0 until the first layout pass; the zero check in
     * onCreate's runnable makes the measurement run once.
     */
    public int customeViewHeight = 0;
    public int customeViewWidth = 0;
    /**
     * Display size in pixels from bind(), used by drawTextToBitmap to place its text.
     */
    public static int height, width;
    /**
     * The save handler checks this to refuse a repeat save; bind() and each completed save reset
     * it to false.
     */
    public static boolean isImageSaved = false;
    /**
     * The dialog sets this to true for Save and false for Share before calling shareImg, which
     * reads it to choose between scanning the file and sharing it.
     */
    public static boolean isDownlaod = true;
    /**
     * Index of the next background to show, so it is one past the shown one after setData or a
     * cycle; shareImg relies on that with its minus one.
     */
    public int currentBgPosition = 0;

    /**
     * Initializes AdMob with the app id, creates and loads the interstitial, and attaches a
     * listener that reloads after close; any exception is printed and swallowed, and Audience
     * Network is initialized either way.
     */
    private void loadAd() {
        try {
            MobileAds.initialize(this, getResources().getString(R.string.app_id_live),null);
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));
            AdRequest adRequest = new AdRequest.Builder().build();

            mInterstitialAdShare.loadAd(adRequest);
            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // A shown interstitial cannot be shown again, so a fresh request is loaded for
                    // the next displayAd.
                    requestNewAds();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        AudienceNetworkAds.initialize(this);
    }

    /**
     * Reuses the existing AdMob instance; an exception, such as one from a missing instance, is
     * printed only.
     */
    private void requestNewAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows whichever interstitial is ready, AdMob first; if neither is loaded nothing is shown.
     */
    private void displayAd() {
        try {
            if (mInterstitialAdShare != null && mInterstitialAdShare.isLoaded()) {
                mInterstitialAdShare.show();
            } else {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Order matters: the view model must be on the binding before events fire, and gradiantList
     * and progressDialog must exist before setData, which reads the list and dismisses the dialog.
     */
    private void bind() {

        detailViewModel = new ProgressViewModel(this, this);
        thisb.setViewModel(detailViewModel);
        activity = this;
        context = this;
        isImageSaved = false;
        isDownlaod = true;
        letterMeanings = new ArrayList<>();
        gradiantList = new ArrayList<>();
        gradiantList = PosterUtils.getPosterBackgrounds(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        setData();
        // An empty VmPolicy turns off all VM policy detections for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


        loadAd();
        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size is read once here; later rotation does not update these statics.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        textColor = Color.BLACK;
        nameColor = Color.RED;

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Asks for a new name of at most 8 characters; OK rebuilds letterMeanings and redraws the
     * sticker, and Cancel just dismisses. The dialog is not cancelable, so only these buttons
     * close it.
     */
    private void openDialogChangeName() {

        final View dialogView = LayoutInflater.from(this).inflate(R.layout.change_name_dailog_fragment, null);

        final AlertDialog changeDialog = new AlertDialog.Builder(this).create();
        changeDialog.setCancelable(false);

        TextView txt_cancel_change_name = (TextView) dialogView.findViewById(R.id.txt_cancel_change_name);
        TextView txt_ok_change_name = (TextView) dialogView.findViewById(R.id.txt_ok_change_name);

        final EditText et_change_name = (EditText) dialogView.findViewById(R.id.et_change_name);
        et_change_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        changeDialog.setView(dialogView);

        txt_cancel_change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeDialog.dismiss();
            }
        });
        txt_ok_change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Hides the keyboard before validating, so it also closes when the name is
                    // rejected.
                    InputMethodManager imm = (InputMethodManager) NamePosterDetailActivity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //Hide the keyboard
                    imm.hideSoftInputFromWindow(et_change_name.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only an empty name is rejected; whitespace passes and each space gets its own
                // entry below.
                if (et_change_name.getText().toString().equals("")) {
                    et_change_name.setError("Please Enter Name!");
                } else {
                    NamePosterDetailActivity.name = et_change_name.getText().toString();
                    thisb.titleText.setText(CommonHelper.newBuilderWith("Meaning of ").append(name).toString());
                    // Each character is looked up in lowercase; for example "Ann" gives
                    // 'a','n','n', which is three entries, so the sticker gets half height.
                    char[] list = name.toLowerCase().toCharArray();
                    letterMeanings = new ArrayList<>();
                    for(char l : list){
                        letterMeanings.add(PosterUtils.randomWordForLetter(l));
                    }
                    thisb.customText.setNameList(letterMeanings);
                    // Redraws so the sticker matches the new list; this is the same rendering as
                    // at startup.
                    drawInStickerView(letterMeanings.size());
                    changeDialog.dismiss();
                }
            }
        });
        changeDialog.show();
    }

    /**
     * Both Save and Share set isDownlaod before the permission check (request code 1001), so when
     * permission must be asked first, onRequestPermissionsResult can rerun shareImg in the chosen
     * mode.
     */
    private void openShareDialog() {

        final View dialogView = LayoutInflater.from(this).inflate(R.layout.save_share_dailog_layout, null);

        final AlertDialog changeDialog = new AlertDialog.Builder(this).create();


        LinearLayout linear_save = (LinearLayout) dialogView.findViewById(R.id.linear_save);
        LinearLayout linear_share = (LinearLayout) dialogView.findViewById(R.id.linear_share);


        changeDialog.setView(dialogView);

        linear_save.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               isDownlaod = true;
                                               // Save is refused while isImageSaved is true; Share
                                               // has no such check.
                                               if (!isImageSaved) {
                                                   if (PosterUtils.checkPermission(false, NamePosterDetailActivity.this, 1001)) {
                                                       shareImg(selectedColor);
                                                   }
                                               } else {
                                                   Toast.makeText(NamePosterDetailActivity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
                                               }
                                               changeDialog.dismiss();
                                           }
                                       }

        );

        linear_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDownlaod = false;
                if (PosterUtils.checkPermission(false, NamePosterDetailActivity.this, 1001)) {
                    shareImg(selectedColor);
                }
                changeDialog.dismiss();
            }
        });
        changeDialog.show();
    }

    /**
     * Builds three guide entries, each tied to a view id, and hands them to
     * PosterUtils.showSpotlight.
     */
    private void showIntro() {

        ArrayList<ContentRecord> contentList = new ArrayList<>();
        contentList.add(new ContentRecord(getResources().getString(R.string.change_text), getResources().getString(R.string.change_text_desc), CommonHelper.concatInt("", 801), R.id.img_text_poster_detail));
        contentList.add(new ContentRecord(getResources().getString(R.string.gradient), getResources().getString(R.string.gradient_desc), CommonHelper.concatInt("", 802), R.id.card_select_color_poster_detail));
        contentList.add(new ContentRecord(getResources().getString(R.string.edit_poster_text), getResources().getString(R.string.edit_poster_text_desc), CommonHelper.concatInt("", 803), R.id.img_edit_poster));
        PosterUtils.showSpotlight(contentList, this);
    }

    /**
     * Uses the decor view's window token, so the keyboard hides no matter which view holds focus;
     * a null activity or window does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getWindow().getDecorView();
            //Hide the keyboard
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Acts only on UP or MOVE while an EditText (not a webkit view) has focus; the touch's raw
        // screen position is converted into the view's parent coordinates.
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Example: the view is at left 20 in its parent and x 100 on screen, and the touch has
            // rawX 90, so x = 90 + 20 - 100 = 10, which is below 20, so it lies outside and the
            // keyboard hides.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Sizes customText to half the measured height when there are fewer than four entries and to
     * the full height otherwise, then renders it into a bitmap and installs that as the only,
     * locked sticker. Example: with a height of 800, "Sam" gets 400 and "Maria" gets 800.
     */
    private void drawInStickerView(int listSize) {
        final int devideView = customeViewHeight / 2;
        if (letterMeanings.size() < 4) {
            thisb.customText.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, devideView));
        } else {
            thisb.customText.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, customeViewHeight));
        }
        thisb.customText.setBorderColor(nameColor);
        thisb.customText.setTextColor(textColor);
        thisb.customText.setCallback(this);
        thisb.customText.setStickerListener(this);
        // Posted so that the new layout params are applied and getWidth reflects them before
        // capture.
        thisb.customText.post(new Runnable() {
            @Override
            public void run() {
                int thisHeight;
                if(letterMeanings.size() < 4)
                {
                    thisHeight = devideView;
                }
                else
                {
                    thisHeight = customeViewHeight;
                }
                CommonHelper.logConcatInt(":",thisHeight);
                // The bitmap height repeats the height choice above, so it matches the layout
                // params just set.
                Bitmap b = Bitmap.createBitmap(thisb.customText.getWidth(), thisHeight, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // Re-lays the view at its current bounds before drawing it into the off-screen
                // canvas.
                thisb.customText.layout(thisb.customText.getLeft(), thisb.customText.getTop(), thisb.customText.getRight(), thisb.customText.getBottom());
                thisb.customText.draw(c);

                BitmapDrawable bd = new BitmapDrawable(getResources(), b);
                try {
                    // Clears earlier stickers so that each redraw leaves exactly one text sticker.
                    thisb.stickerView.removeAllStickers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                thisb.stickerView.addSticker(new DrawableSticker(bd));
                // Locking stops the user from moving or resizing the rendered text.
                thisb.stickerView.setLocked(true);
            }
        });
    }

    /**
     * Static so it can be called without an instance; it needs thisb to be set, and
     * Color.parseColor throws IllegalArgumentException for a string such as "red1".
     */
    public static void setTextColor(String colorCode) {
        thisb.labelText.setTextColor(Color.parseColor(colorCode));
    }

    /**
     * Saves the poster as an image file or shares it.
     */

    public void shareImg(int selectedColor) {
        // Sets the shown background just before capture: currentBgPosition has already moved one
        // past the shown image.
        thisb.mainPosterImage.setBackgroundDrawable(gradiantList.get(currentBgPosition - 1));
        Bitmap bitmap = null;
        try {
            // Captures the whole main layout; if capture fails, the method returns silently.
            bitmap = PosterUtils.viewToBitmap(thisb.mainLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return;
        }

        boolean success = true;

        try {
            String outFolderPath = Environment.getExternalStorageDirectory().toString() + "/"
                    + activity.getResources().getString(R.string.app_name);
            // The folder sits under external storage, named after the app; mkdir creates only this
            // one level.
            File sd = new File("" + outFolderPath);
            if (!sd.exists()) {

                // Create the folder.
                System.out.println("creating directory: " + sd.getName());
                try {
                    success = sd.mkdir();
                } catch (SecurityException se) {
                    // A SecurityException from mkdir is still treated as success, so the write
                    // below is still tried.
                    success = true;
                    se.printStackTrace();
                }
                if (success) {
                    System.out.println("DIR created");
                }
            }

            PreferenceStore ps = new PreferenceStore(context);
            if (success) {

                // Enforces a download limit from preferences; a stored limit of 0 falls back to
                // PosterUtils.maxNameLength. Example: with a count of 3 and a limit of 5 the image
                // is written and the count becomes 4; at 5 the limit message is shown instead.
                int downloadCount = ps.getInt(context.getResources().getString(R.string.downloadcount_poster));
                int posterCount = ps.getInt("Poster_count");
                if(posterCount == 0)
                {
                    posterCount = PosterUtils.maxNameLength;
                }
                if (downloadCount < posterCount) {
                    // The timestamp uses a 12-hour clock with no AM/PM, down to the second, so the
                    // name plus this stamp forms the file name.
                    final CharSequence takenDate = DateFormat.format("MMddyy_hhmmss",
                            new Date().getTime());

                    String saveFileName = android.os.Environment.getExternalStorageDirectory() + "/"
                            + context.getResources().getString(R.string.app_name)
                            + "/" + name + "_" + takenDate + ".jpg";
                    FileOutputStream fout = new FileOutputStream(saveFileName);
                    // Saving your image locally.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    fout.close();

                    // Save scans the file and shows a toast; Share hands the same file path to
                    // PosterUtils.shareImage.
                    if (isDownlaod) {

                        isImageSaved = false;
                        Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                        // Rescaning of image do's
                        try {
                            // A scan failure is only printed; the written file stays.
                            PosterUtils.scanFile(saveFileName, context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        PosterUtils.shareImage("image/*", saveFileName, this, false);
                    }
                    // Both save and share count toward the limit, and only after the file has been
                    // written.
                    ++downloadCount;
                    ps.setInt(getResources().getString(R.string.downloadcount_poster),downloadCount);

                } else {
                    // A custom limit message stored in preferences wins over the default text.
                    if (ps.getString("Poster_count_msg").equals("")) {
                        Toast.makeText(activity, "Daily download limit is over.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, ps.getString("Poster_count_msg"), Toast.LENGTH_SHORT).show();
                    }


                }

            } else {
                // Reached only when the folder could not be created.
                Toast.makeText(context, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the editor (request 101) are handled; a missing color extra defaults
        // to 0 (transparent), and the sticker is redrawn with the returned list.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK && data != null) {
                letterMeanings = (ArrayList<CodeEntry>) data.getSerializableExtra("nameList");
                nameColor = data.getIntExtra("nameColor", 0);
                textColor = data.getIntExtra("textColor", 0);
                thisb.customText.setNameList(letterMeanings);
                drawInStickerView(letterMeanings.size());
            }
        }

    }


    /**
     * Draws the name meaning text into a bitmap.
     */

    public Bitmap drawTextToBitmap(Context gContext) {
        Bitmap myBitmap = null;
        try {
            Resources resources = gContext.getResources();
            // Sizes scale with screen density; for example, density 2 makes the 20-unit size 40 px
            // and the 13-unit size 26 px.
            float scale = resources.getDisplayMetrics().density;

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(textColor);
            // text size in pixels
            paint.setTextSize((int) (20 * scale));
            // text shadow
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

            Rect bounds = new Rect();
            paint.getTextBounds(nameMeaning, 0, nameMeaning.length(), bounds);
            // The bitmap is sized to the bounds of the whole nameMeaning; an empty nameMeaning
            // gives zero width, createBitmap throws, and the catch returns null.
            myBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(myBitmap);


            Typeface font;
            font = ResourcesCompat.getFont(NamePosterDetailActivity.this, R.font.product_sans_regular);
            paint.setTypeface(font);
            // SRC_IN keeps source pixels only where the destination already has alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            paint.getTextBounds(nameMeaning, 0, nameMeaning.length(), bounds);

            int x = (width / 3);
            int y = (height / 3);

            String[] messageList = nameMeaning.split("\n");


            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            // Wrap width is the bitmap width minus 16 density units.
            int textWidth = canvas.getWidth() - (int) (16 * scale);
            textPaint.setTextSize((int) (13 * scale));
            textPaint.setColor(textColor);
            textPaint.setTypeface(font);

            Editable message = Editable.Factory.getInstance().newEditable("");
            // DynamicLayout watches the Editable, so text appended below reflows without
            // rebuilding the layout.
            DynamicLayout layout = new DynamicLayout(message, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            for (int i = 0; i < messageList.length; i++) {

                // First letter of each line gets the name color
                SpannableString word = new SpannableString(messageList[i]);
                // Colors only the first character of each line; an empty line, such as between
                // "a\n\nb", makes setSpan throw IndexOutOfBoundsException, and the method returns
                // null.
                word.setSpan(new ForegroundColorSpan(nameColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.append(word);

                message.append("\n");
            }

            canvas.save();

            // The offset is a quarter of the screen width and a third of the screen height, using
            // integer division; a 1080x1920 screen gives (270, 640).
            canvas.translate(width / 4, y);
            layout.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            return null;
        }

        return myBitmap;
    }

    /**
     * Crops the bitmap to its non-transparent area.
     */

    public static Bitmap createTrimmedBitmap(Bitmap bmp) {
        // Minimums start at the size and maximums at -1, so the first pixel with alpha above zero
        // sets all four bounds.
        int smallX = bmp.getWidth();
        int smallY = bmp.getHeight();
        int largeX = -1;
        int largeY = -1;

        for (int i = 0; i < bmp.getHeight(); i++) {
            for (int j = 0; j < bmp.getWidth(); j++) {
                // Pulls the alpha byte from the ARGB int; 0x80FF0000 gives 0x80 (128), which
                // counts as visible.
                if ((bmp.getPixel(j, i) >> 24 & 0xFF) > 0) {
                    //Pixel is not Transparent
                    if (j < smallX) smallX = j;
                    if (j > largeX) largeX = j;
                    if (i < smallY) smallY = i;
                    if (i > largeY) largeY = i;
                }
            }
        }

        // A fully transparent image leaves the maximums at -1 and returns null. Example: visible
        // pixels only at (2,3) and (5,7) give a 4x5 crop starting at (2,3).
        if (largeX >= smallX && largeY >= smallY) {
            return Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
        }
        return null;
    }

    private void setData() {

        // Shows the background at the current index on both the poster and the text button and
        // reveals the share card; with no backgrounds, a fixed gradient is shown and sharing is
        // hidden.
        if (gradiantList.size() != 0) {
            Glide.with(this).load(gradiantList.get(currentBgPosition)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.mainPosterImage);
            Glide.with(this).load(gradiantList.get(currentBgPosition)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.textButton);
            thisb.shareCard.setVisibility(View.VISIBLE);
            thisb.labelText.setAlpha(0.8f);
        } else {
            Glide.with(this).load(getResources().getDrawable(R.drawable.gradient_five)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.mainPosterImage);
            thisb.shareCard.setVisibility(View.INVISIBLE);
        }
        // After the first call the index is 1, one past the shown background, which is what
        // shareImg's minus one expects.
        if (currentBgPosition > gradiantList.size()) {
            currentBgPosition = 0;
        } else {
            currentBgPosition += 1;
        }
        // Closes the loading dialog that bind() opened just before calling this.
        progressDialog.dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("NamePosterDetailActivity");
        // The binding must be set before bind(), which writes to thisb.
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_name_poster_detail);
        bind();

        // With no extras, the name keeps its previous static value, which may be empty or left by
        // an earlier instance.
        if(getIntent().getExtras() != null)
        {
            name = CommonHelper.getIntentExtra(this,"name");
            thisb.titleText.setText(CommonHelper.newBuilderWith("Meaning of ").append(name).toString());

        }

        // letterMeanings was created empty in bind(), so this appends one entry per character of
        // the name.
        char[] list = name.toLowerCase().toCharArray();
        for(char l : list){
            letterMeanings.add(PosterUtils.randomWordForLetter(l));
        }
        thisb.customText.setNameList(letterMeanings);
        // Posted so that testView has been laid out and has a real height; drawInStickerView
        // depends on that height.
        thisb.testView.post(new Runnable() {
            @Override
            public void run() {
                if (customeViewHeight == 0) {
                    customeViewHeight = thisb.testView.getHeight();
                    customeViewWidth = thisb.testView.getWidth();
                    drawInStickerView(letterMeanings.size());
                }
            }
        });

        // A countData value opens the editor with the current name, list and colors, and passes
        // the value as bgColor; the result returns in onActivityResult.
        detailViewModel.countData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Intent moveToEditNamePoster = new Intent(NamePosterDetailActivity.this, EditNamePosterActivity.class);
                moveToEditNamePoster.putExtra("name", name);
                moveToEditNamePoster.putExtra("nameList", letterMeanings);
                moveToEditNamePoster.putExtra("nameColor", nameColor);
                moveToEditNamePoster.putExtra("textColor", textColor);
                moveToEditNamePoster.putExtra("bgColor", integer);
                startActivityForResult(moveToEditNamePoster, 101);
            }
        });

        detailViewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // When the index has reached the end it wraps to 0, and the text button takes
                // background 1, so this branch needs at least two backgrounds. Example: with 5
                // backgrounds and index 5, the poster gets 0 and the button gets 1, and the index
                // becomes 1.
                if (currentBgPosition >= gradiantList.size()) {
                    currentBgPosition = 0;
                    Glide.with(NamePosterDetailActivity.this).load(gradiantList.get(currentBgPosition)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.mainPosterImage);
                    Glide.with(NamePosterDetailActivity.this).load(gradiantList.get(currentBgPosition+1)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.textButton);
                } else {
                    Glide.with(NamePosterDetailActivity.this).load(gradiantList.get(currentBgPosition)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.mainPosterImage);
                    Glide.with(NamePosterDetailActivity.this).load(gradiantList.get(currentBgPosition)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thisb.textButton);
                }
                thisb.labelText.setAlpha(0.8f);
                // Incrementing keeps the index one past the shown background, matching setData.
                currentBgPosition++;
            }
        });

        // refreshEvent opens the rename dialog.
        detailViewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                openDialogChangeName();
            }
        });

        // scoreData opens the save/share dialog; the emitted value is ignored.
        detailViewModel.scoreData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                openShareDialog();
            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is accepted and only the first result is checked; on a grant, shareImg
        // runs in the mode the dialog already set.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareImg(selectedColor);
            }
        }
    }
}
