/*
 * Binds a poster detail screen layout: the constructor pulls twenty views out of the inflated
 * tree, keeps most of them in final fields, and creates eight click handlers that all route back
 * through onClick by a numeric id. Each setter stores a value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those flags under the object lock and
 * touches only the views whose bits are set. The activity and view model are never pushed into
 * views; onClick reads them at click time, so they can be set in any order before the first tap.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.Activity.familyPosterDetail.FamilyPosterDetailViewModel;

import generated.callback.ClickHandler;

public class FamilyPosterDetailBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 through 19 of the bindings array; slots 0 to 12 hold views that
     * carry binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String title;
    public String subtitle;
    public String date;
    public String description;
    public Activity activity;
    public FamilyPosterDetailViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs. Bits: 0x1 title, 0x2 subtitle, 0x4 date, 0x8 description, 0x10 activity,
     * 0x20 view model, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final CardView topCard;
    public final CardView bottomCard;
    public final ImageView backgroundImage;
    public final AppCompatImageView downloadImage;
    public final AppCompatImageView shareImage;
    public final ImageView nameImage;
    public final AppCompatImageView changeBackgroundImage;
    public final RelativeLayout rootLayout;
    public final CardView backgroundCard;
    public final TextView tagText;
    public final LinearLayout changeBackgroundLayout;
    public final RelativeLayout posterLayout;
    public final TextView titleView;
    public final TextView englishFactText;
    public final TextView surnameText;
    public final TextView hindiFactText;
    /**
     * Each callback is a ClickHandler carrying its id. The id, not the field name, decides which
     * branch of onClick runs, and executeBindings decides which view gets which callback.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.linear_top, 13);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.img_back, 14);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.imgLanguage, 15);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.rel_capture, 16);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.img_bg, 17);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.img_tag_top, 18);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.relative_save, 19);
    }

    public FamilyPosterDetailBinding(View view) {
        super(view, 0);
        // A size of 20 covers indices 0 to 19, and each view is returned at its index whether it
        // was matched by tag or through the sViewsWithIds table.
        Object[] bindings = mapBindings(view, 20, sIncludes, sViewsWithIds);
        topCard = (CardView) bindings[1];
        // Clearing the tag after mapping leaves the view's tag free for other use; every tagged
        // view below gets the same treatment.
        topCard.setTag(null);
        bottomCard = (CardView) bindings[9];
        bottomCard.setTag(null);
        AppCompatImageView backImage = (AppCompatImageView) bindings[14];
        backgroundImage = (ImageView) bindings[17];
        downloadImage = (AppCompatImageView) bindings[7];
        downloadImage.setTag(null);
        AppCompatImageView languageImage = (AppCompatImageView) bindings[15];
        shareImage = (AppCompatImageView) bindings[12];
        shareImage.setTag(null);
        nameImage = (ImageView) bindings[18];
        changeBackgroundImage = (AppCompatImageView) bindings[11];
        changeBackgroundImage.setTag(null);
        LinearLayout topLayout = (LinearLayout) bindings[13];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        backgroundCard = (CardView) bindings[10];
        backgroundCard.setTag(null);
        tagText = (TextView) bindings[6];
        tagText.setTag(null);
        changeBackgroundLayout = (LinearLayout) bindings[8];
        changeBackgroundLayout.setTag(null);
        posterLayout = (RelativeLayout) bindings[16];
        CardView saveCard = (CardView) bindings[19];
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        englishFactText = (TextView) bindings[4];
        englishFactText.setTag(null);
        surnameText = (TextView) bindings[5];
        surnameText.setTag(null);
        hindiFactText = (TextView) bindings[2];
        hindiFactText.setTag(null);
        // Storing this binding on the root view under the data-binding key lets the library find
        // the binding from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback8 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings attaches the listeners
        // and sets every text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock. A setter that runs while binding is in
            // progress sets its bit in the fresh zero value, so its change is picked up on the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String date = this.date;
        String description = this.description;
        Activity activity = this.activity;
        FamilyPosterDetailViewModel viewModel = this.viewModel;
        // Each mask pairs one setter's bit with 0x40, so a text redraws when its own setter ran or
        // after invalidateAll. For example, after setTitle alone dirtyFlags is 0x1: 0x1 & 0x41 is
        // nonzero, so titleView updates, while 0x1 & 0x42 is 0, so surnameText is left alone.
        long dirtyFlagsFor33 = dirtyFlags & 0x41L;
        long dirtyFlagsFor34 = dirtyFlags & 0x42L;
        long dirtyFlagsFor35 = dirtyFlags & 0x44L;
        long dirtyFlagsFor52 = dirtyFlags & 0x48L;
        // bit 0x40 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 0x40L) != 0L) {
            // The pairing of view to callback id is: topCard 1, tagText 2, downloadImage 3,
            // changeBackgroundLayout 4, bottomCard 5, backgroundCard 6, changeBackgroundImage 7,
            // shareImage 8.
            this.topCard.setOnClickListener(mCallback1);
            this.bottomCard.setOnClickListener(mCallback5);
            this.downloadImage.setOnClickListener(mCallback3);
            this.shareImage.setOnClickListener(mCallback8);
            this.changeBackgroundImage.setOnClickListener(mCallback7);
            this.backgroundCard.setOnClickListener(mCallback6);
            this.tagText.setOnClickListener(mCallback2);
            this.changeBackgroundLayout.setOnClickListener(mCallback4);
        }
        if (dirtyFlagsFor33 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsFor35 != 0L) {
            // englishFactText shows the date field, which setEnglishFact fills; surnameText
            // likewise shows subtitle, which setSurname fills.
            TextViewBindingAdapter.setText(this.englishFactText, date);
        }
        if (dirtyFlagsFor34 != 0L) {
            TextViewBindingAdapter.setText(this.surnameText, subtitle);
        }
        if (dirtyFlagsFor52 != 0L) {
            TextViewBindingAdapter.setText(this.hindiFactText, description);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Each branch reads its field at click time and does nothing while that field is still
        // null, so a tap before setActivity or setViewModel is ignored.
        switch (callbackId) {
            case 1: {
                Activity activity = this.activity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                FamilyPosterDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTagClick();
                }
                break;
            }
            case 3: {
                FamilyPosterDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDownloadPicClick();
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            // Four views share this action: changeBackgroundLayout, bottomCard, backgroundCard and
            // changeBackgroundImage.
            case 7: {
                FamilyPosterDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeBackgroundClick();
                }
                break;
            }
            case 8: {
                FamilyPosterDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public void setActivity(Activity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bits 0x10 and 0x20 fall in none of executeBindings' masks, so setting the activity
            // or the view model updates no view; only onClick uses them, and it reads the fields
            // directly.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners before scheduling the rebind. requestRebind defers the work,
        // so several setter calls in a row can be served by one executeBindings pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setViewModel(FamilyPosterDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor is given 0), so there is
        // never a field change to handle.
        return false;
    }

    public void setEnglishFact(String Date) {
        this.date = Date;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setSurname(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setHindiFact(String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x10 and 0x20, which change no view.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are dropped; 0x40 alone already
            // selects every text and the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
