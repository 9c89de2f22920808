/*
 * Binds a poster detail screen: three plain strings (name, tagline, footer) fill three text views,
 * an Activity handles back, and a NameNewPosterDetailViewModel receives the translate, tag,
 * download, background and share taps. Each setter stores its value, sets its own dirty bit (name
 * 0x1, tagline 0x2, footer 0x4, activity 0x8, view model 0x10) and requests a rebind.
 * executeBindings then rewrites only the texts whose bit, or the full-refresh bit 0x20, is set.
 * Nothing is observed, so changes inside the view model or activity never trigger a rebind;
 * onClick reads mActivity and mViewModel at tap time instead.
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

import com.Ak.yournamemeaningfact.Activity.namePosterDetail.NameNewPosterDetailViewModel;
import com.Ak.yournamemeaningfact.R;

import generated.callback.ClickHandler;

public  class NamePosterDetailBinding extends ViewDataBinding  implements ClickHandler.ClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views with no binding expressions, placed at slots 10 to 17 of the mapped array.
        sViewsWithIds.put(R.id.linear_top, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.rel_capture, 12);
        sViewsWithIds.put(R.id.img_bg, 13);
        sViewsWithIds.put(R.id.rel_textinput, 14);
        sViewsWithIds.put(R.id.relative_save, 15);
        sViewsWithIds.put(R.id.card_select_color, 16);
        sViewsWithIds.put(R.id.linear_select_color, 17);
    }
    
    /**
     * Plain values with no observation: only their setters mark them dirty.
     */
    public String mName;
    public String mTagline;
    public String mFooter;
    public Activity mActivity;
    public NameNewPosterDetailViewModel mViewModel;
    
    public final RelativeLayout titleBar;
    public final TextView taglineText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    public long dirtyFlags = -1L;
    
    public final CardView backCard;
    public final AppCompatImageView downloadButton;
    public final AppCompatImageView translateButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView colorButton;
    public final RelativeLayout captureLayout;
    public final LinearLayout changeBgLayout;
    public final TextView nameText;
    public final TextView tagText;
    public final TextView footerText;
    
    public final View.OnClickListener changeBgListener;
    public final View.OnClickListener tagListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener shareListener;
    public final View.OnClickListener downloadListener;
    public final View.OnClickListener translateListener;
    
    public NamePosterDetailBinding(View view) {
        // The 0 means no observed slots, which is why onFieldChange always returns false.
        super(view, 0);
        // 18 slots: 0 to 9 are tagged views, 10 to 17 come from sViewsWithIds.
        Object[] bindings = mapBindings(view, 18, sIncludes, sViewsWithIds);
        this.backCard = (CardView) bindings[1];
        this.backCard.setTag(null);
        CardView cardSelectColor = (CardView) bindings[16];
        this.captureLayout = (RelativeLayout) bindings[12];
        this.colorButton = (AppCompatImageView) bindings[17];
        this.downloadButton = (AppCompatImageView) bindings[7];
        this.downloadButton.setTag(null);
        this.footerText = (TextView) bindings[2];
        this.footerText.setTag(null);
        AppCompatImageView imgBack = (AppCompatImageView) bindings[11];
        ImageView imgBg = (ImageView) bindings[13];
        LinearLayout linearTop = (LinearLayout) bindings[10];
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        CardView relativeSave = (CardView) bindings[15];
        RelativeLayout relativeTextinput = (RelativeLayout) bindings[14];
        this.shareButton = (AppCompatImageView) bindings[9];
        this.shareButton.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        this.taglineText = (TextView) bindings[5];
        this.taglineText.setTag(null);
        this.titleBar = (RelativeLayout) bindings[0];
        this.titleBar.setTag(null);
        this.translateButton = (AppCompatImageView) bindings[3];
        this.translateButton.setTag(null);
        this.changeBgLayout = (LinearLayout) bindings[8];
        this.changeBgLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids for onClick: 1 back, 2 translate, 3 tag, 4 download, 5 change background, 6
        // share.
        this.changeBgListener = new ClickHandler(this, 5);
        this.tagListener = new ClickHandler(this, 3);
        this.backListener = new ClickHandler(this, 1);
        this.shareListener = new ClickHandler(this, 6);
        this.downloadListener = new ClickHandler(this, 4);
        this.translateListener = new ClickHandler(this, 2);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three are read, but each is applied only when its own bit or the full-refresh bit is
        // set.
        java.lang.String name = mName;
        java.lang.String tagline = mTagline;
        java.lang.String footer = mFooter;
        // 0x20 is only set by invalidateAll()
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are final and do not depend on any variable, so attaching them once per
            // full refresh is enough.
            this.backCard.setOnClickListener(this.backListener);
            this.downloadButton.setOnClickListener(this.downloadListener);
            this.translateButton.setOnClickListener(this.translateListener);
            this.shareButton.setOnClickListener(this.shareListener);
            this.changeBgLayout.setOnClickListener(this.changeBgListener);
            this.tagText.setOnClickListener(this.tagListener);
        }
        // Each mask pairs one value bit with 0x20: after setTagline alone the flags are 0x2, so
        // only taglineText is rewritten and the name and footer keep their text.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.taglineText, tagline);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Back uses the activity variable rather than the view model, so it works when
                // only setActivity has been called.
                Activity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                NameNewPosterDetailViewModel viewModel = mViewModel;
                // The view model is read at tap time; with none set the tap does nothing.
                if (viewModel != null) {
                    viewModel.onLanguageTranslationClick();
                }
                break;
            }
            case 3: {
                NameNewPosterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTagClick();
                }
                break;
            }
            case 4: {
                NameNewPosterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDownloadPicClick();
                }
                break;
            }
            case 5: {
                NameNewPosterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangeBg();
                }
                break;
            }
            case 6: {
                NameNewPosterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShareClick();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Bit 0x8 is in none of the executeBindings masks, so it only keeps hasPendingBindings true
     * until the next pass; the activity itself is used only when back is tapped.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Like 0x8, bit 0x10 changes nothing on screen; the view model is used only by the click
     * cases.
     */
    public void setViewModel(NameNewPosterDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTagline(java.lang.String tagline) {
        this.mTagline = tagline;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }
    public void setName(java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setFooter(java.lang.String footer) {
        this.mFooter = footer;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 lies in every text mask (0x21, 0x22, 0x24) and in the listener check, so the next pass
     * sets all three texts and all six listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
