/*
 * Connects a poster editing screen's buttons to a ProgressViewModel: nine views get ClickHandler
 * listeners with ids 1 to 9, and onClick turns each id into a view-model action. The actions are
 * going back, putting getCount() into scoreData or countData, firing refreshEvent, calling
 * triggerRefresh, or calling a PosterUtils helper with the activity. No value flows from the view
 * model into any view; executeBindings only attaches the listeners when the full-refresh bit 0x2
 * is set. The view model is observed in slot 0, so a change to it sets 0x1, which marks a pending
 * binding but updates nothing on screen.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.data.local.PosterUtils;
import app.viewmodel.ProgressViewModel;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.sticker.CustomeTextView;
import com.Ak.yournamemeaningfact.sticker.StickerView;
import com.Ak.yournamemeaningfact.widget.MotionView;

import generated.callback.ClickHandler;

public  class PosterEditBinding extends ViewDataBinding  implements ClickHandler.ClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views with no binding expressions, placed at slots 10 to 19 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.txt_title_poster_detail, 11);
        sViewsWithIds.put(R.id.viewTest, 12);
        sViewsWithIds.put(R.id.custome_text, 13);
        sViewsWithIds.put(R.id.linear_main, 14);
        sViewsWithIds.put(R.id.img_main_poster_detail, 15);
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(R.id.motion_view, 17);
        sViewsWithIds.put(R.id.sticker, 18);
        sViewsWithIds.put(R.id.relative_bottom_poster_detail, 19);
    }
    
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;
    
    public final LinearLayout toolbarLayout;
    public ProgressViewModel mViewModel;
    public final CardView backCard;
    public final CardView shareCard;
    
    public final CustomeTextView customText;
    public final AppCompatImageView bgButton;
    public final AppCompatImageView mainPosterImage;
    public final AppCompatImageView textButton;
    public final AppCompatImageView saveButton;
    public final AppCompatImageView downloadButton;
    public final StickerView stickerView;
    public final TextView titleText;
    public final View.OnClickListener downloadListener;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener textListener;
    public final CardView frameCard;
    public final View.OnClickListener shareListener;
    
    public final RelativeLayout mainLayout;
    public final View.OnClickListener toolbarListener;
    
    public final TextView labelText;
    public final View.OnClickListener labelListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener bgListener;
    
    public final View.OnClickListener frameListener;
    
    public final View testView;
    
    public PosterEditBinding(View view) {
        // One observed slot, slot 0, which setViewModel fills.
        super(view, 1);
        // 20 slots: 0 to 9 are tagged views whose tags are cleared below, 10 to 19 are found
        // through sViewsWithIds.
        Object[] bindings = mapBindings(view, 20, sIncludes, sViewsWithIds);
        this.backCard = (CardView) bindings[1];
        this.backCard.setTag(null);
        this.shareCard = (CardView) bindings[6];
        this.shareCard.setTag(null);
        this.bgButton = (AppCompatImageView) bindings[9];
        this.bgButton.setTag(null);
        // Kept as public fields for code that uses the views directly; no binding expression here
        // touches them.
        this.customText = (CustomeTextView) bindings[13];
        this.downloadButton = (AppCompatImageView) bindings[4];
        this.downloadButton.setTag(null);
        FrameLayout frame = (FrameLayout) bindings[16];
        this.frameCard = (CardView) bindings[7];
        this.frameCard.setTag(null);
        AppCompatImageView imgBack = (AppCompatImageView) bindings[10];
        this.mainLayout = (RelativeLayout) bindings[14];
        this.mainPosterImage = (AppCompatImageView) bindings[15];
        MotionView motionView = (MotionView) bindings[17];
        CardView relativeBottomPosterDetail = (CardView) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (AppCompatImageView) bindings[2];
        this.saveButton.setTag(null);
        this.textButton = (AppCompatImageView) bindings[8];
        this.textButton.setTag(null);
        this.stickerView = (StickerView) bindings[18];
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.toolbarLayout = (LinearLayout) bindings[5];
        this.toolbarLayout.setTag(null);
        this.testView = (View) bindings[12];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids for onClick: 1 back, 2 save, 3 label, 4 download, 5 toolbar, 6 share, 7
        // frame, 8 text, 9 background.
        this.downloadListener = new ClickHandler(this, 4);
        this.saveListener = new ClickHandler(this, 2);
        this.textListener = new ClickHandler(this, 8);
        this.shareListener = new ClickHandler(this, 6);
        this.toolbarListener = new ClickHandler(this, 5);
        this.labelListener = new ClickHandler(this, 3);
        this.backListener = new ClickHandler(this, 1);
        this.bgListener = new ClickHandler(this, 9);
        this.frameListener = new ClickHandler(this, 7);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 is only set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh: the listeners are final and read the view model at
            // tap time, so a new view model needs no reattachment.
            this.backCard.setOnClickListener(this.backListener);
            this.shareCard.setOnClickListener(this.shareListener);
            this.bgButton.setOnClickListener(this.bgListener);
            this.textButton.setOnClickListener(this.textListener);
            this.saveButton.setOnClickListener(this.saveListener);
            this.downloadButton.setOnClickListener(this.downloadListener);
            this.toolbarLayout.setOnClickListener(this.toolbarListener);
            this.frameCard.setOnClickListener(this.frameListener);
            this.labelText.setOnClickListener(this.labelListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once so the chosen case acts on the current instance; every case ignores the tap
        // when it is null.
        ProgressViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Save puts the current getCount() into scoreData, while the background button
                    // (case 9) puts the same count into countData.
                    viewModel.scoreData.setValue(viewModel.getCount());
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    PosterUtils.openInstagram(viewModel.activity);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // The Void cast with null sends a signal that carries no data.
                    viewModel.refreshEvent.setValue((Void)null);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // Cases 5 to 8 all call triggerRefresh, so toolbar, share, frame and text taps
                    // have the same effect here.
                    viewModel.triggerRefresh();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.triggerRefresh();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.triggerRefresh();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.triggerRefresh();
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.countData.setValue(viewModel.getCount());
                }
                break;
            }
        }
    }
    public void setViewModel(ProgressViewModel viewModel) {
        // Observing slot 0 routes the view model's property notifications to onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProgressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled: it sets 0x1 and returns true so a rebind is scheduled; any other
     * id is ignored.
     */
    public final boolean onChangeViewModel(ProgressViewModel Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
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
     * Assigns 0x2, dropping any pending 0x1, so the next pass attaches every listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
