/*
 * Collects two names and an optional square photo per partner. Each photo tap records the partner
 * in isMalePick and starts the cropper. onActivityResult decodes the cropped URI, keeps the bitmap
 * in a static field and the URI as a string, and previews it. The dismissEvent observer then
 * starts LovePairingDetailActivity with the names and URI strings.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding2.LovePairingBinding;
import app.viewmodel.NameFormViewModel;

import com.Ak.yournamemeaningfact.R;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.InputStream;

/**
 * The love-pairing form: the two names (the view model's subtitle is the male name, its title the
 * female name) and an optional cropped photo per partner. A valid submit fires the view model's
 * dismissEvent, which opens LovePairingDetailActivity with the names and the photos' URIs; the
 * photos' bitmaps stay in the static fields that screen reads.
 */
public class LovePairingActivity extends AppCompatActivity {

    /**
     * Static so another screen can read them after this one hands over; onCreate nulls both so
     * photos from an earlier form do not carry over.
     */
    public static Bitmap mBoyImageBitmap, mGirlImageBitmap;
    public LovePairingBinding binding;
    public NameFormViewModel viewModel;
    public String malePic, femalePic;
    // Which partner the running crop is for.
    public boolean isMalePick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_love_pairing);
        viewModel = new NameFormViewModel(this, this);
        binding.setViewModel(viewModel);
        mBoyImageBitmap = null;
        mGirlImageBitmap = null;

        binding.imgSelectMalePair.setOnClickListener(v -> pickImage(true));
        binding.imgSelectFemalePair.setOnClickListener(v -> pickImage(false));

        viewModel.dismissEvent.observe(this, aVoid -> {
            Intent intent = new Intent(LovePairingActivity.this, LovePairingDetailActivity.class);
            intent.putExtra("maleName", viewModel.subtitle);
            intent.putExtra("femaleName", viewModel.title);
            // A partner without a picked photo sends a null URI string.
            intent.putExtra("malePic", malePic);
            intent.putExtra("femalePic", femalePic);
            startActivity(intent);
        });
    }

    private void pickImage(boolean male) {
        // The crop result arrives later without saying which partner it is for, so the flag is set
        // first.
        isMalePick = male;
        // Aspect ratio 1:1 makes the crop square.
        CropImage.activity().setAspectRatio(1, 1).start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and cancelled crops do nothing beyond super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = CropImage.getActivityResult(data).getUri();
            Bitmap bitmap;
            // try-with-resources closes the stream; if opening or decoding throws, the method
            // returns and the earlier photo of that partner stays.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (isMalePick) {
                mBoyImageBitmap = bitmap;
                malePic = uri.toString();
                binding.imgMalePair.setImageBitmap(bitmap);
            } else {
                mGirlImageBitmap = bitmap;
                femalePic = uri.toString();
                binding.imgFemalePair.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Both helpers set or clear a field's error; null clears it.
     */
    public static void setMaleError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
    }

    public static void setFemaleError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
    }
}
