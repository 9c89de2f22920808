/*
 * Binds a poster screen layout to a WithoutOptionViewModel for click handling only: no view
 * content is set from data, only listeners. The constructor maps 21 views, exposes several of them
 * under a second set of field names, and creates nine ClickHandler callbacks, which
 * executeBindings attaches once after invalidateAll. Taps arrive in onClick with the callback id
 * and become calls on the view model, which is read at click time. The view model is also observed
 * through updateRegistration, so its property changes set dirty bit 0x1 and schedule a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.data.local.PosterUtils;
import app.viewmodel.WithoutOptionViewModel;

import generated.callback.ClickHandler;

public class MainScreenBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public WithoutOptionViewModel viewModel;
    /**
     * Bits: 0x1 is set when the view model is set or reports a change, and 0x2 marks a full
     * invalidation; the constructor replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final CardView topCard;
    public final AppCompatImageView backImage;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView languageButton;
    public final AppCompatImageView festiveNameImage;
    public final AppCompatImageView flagImage;
    public final AppCompatImageView saveButton;
    public final LinearLayout bottomActionLayout;
    public final LinearLayout mainLayout;
    public final LinearLayout quoteLayout;
    public final LinearLayout rootLayout;
    public final AppCompatImageView imgShare;
    public final LinearLayout changeLayout;
    public final CardView cardTop;
    public final RelativeLayout relativeMain;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    public final TextView quoteView;
    public final TextView toolbarTitleView;
    // the names FestivalPosterActivity uses for these views
    public final View bottomBar, posterContainer, posterFrame, sideBar;
    public final AppCompatImageView leftIcon, rightIcon, logoImage, nextBackgroundImage;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.toolbar, 10);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.linear_actionbar, 11);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.txt_title, 12);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.rel_main, 13);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.img_bg, 14);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.linear_main, 15);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.img_festive_name, 16);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.linear_quote, 17);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.txt_quote, 18);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.img_flag, 19);
        sViewsWithIds.put(com.Ak.yournamemeaningfact.R.id.linear_bottom_action, 20);
    }

    public MainScreenBinding(View view) {
        // The 1 reserves one observed-object slot, which setViewModel fills through
        // updateRegistration with local id 0.
        super(view, 1);
        // A size of 21 covers indices 0 to 20: slots 10 to 20 come from the id table and slots 0
        // to 9 from binding tags.
        Object[] bindings = mapBindings(view, 21, sIncludes, sViewsWithIds);
        topCard = (CardView) bindings[6];
        topCard.setTag(null);
        backImage = (AppCompatImageView) bindings[1];
        backImage.setTag(null);
        backgroundImage = (AppCompatImageView) bindings[14];
        languageButton = (AppCompatImageView) bindings[4];
        languageButton.setTag(null);
        festiveNameImage = (AppCompatImageView) bindings[16];
        flagImage = (AppCompatImageView) bindings[19];
        saveButton = (AppCompatImageView) bindings[9];
        saveButton.setTag(null);
        LinearLayout actionBarLayout = (LinearLayout) bindings[11];
        bottomActionLayout = (LinearLayout) bindings[20];
        mainLayout = (LinearLayout) bindings[15];
        quoteLayout = (LinearLayout) bindings[17];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        imgShare = (AppCompatImageView) bindings[8];
        imgShare.setTag(null);
        changeLayout = (LinearLayout) bindings[5];
        changeLayout.setTag(null);
        cardTop = (CardView) bindings[7];
        cardTop.setTag(null);
        relativeMain = (RelativeLayout) bindings[13];
        headerLayout = (RelativeLayout) bindings[2];
        headerLayout.setTag(null);
        Toolbar toolbar = (Toolbar) bindings[10];
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        quoteView = (TextView) bindings[18];
        toolbarTitleView = (TextView) bindings[12];
        // Each alias is the same view object as its counterpart, not a copy: sideBar is the
        // action-bar layout at index 11 and posterFrame is relativeMain. A change made through
        // either name affects the one view.
        sideBar = actionBarLayout;
        posterFrame = relativeMain;
        posterContainer = mainLayout;
        bottomBar = quoteLayout;
        logoImage = festiveNameImage;
        // nextBackgroundImage is imgShare, the view that gets callback 8 and therefore triggers
        // fireConfirm.
        nextBackgroundImage = imgShare;
        leftIcon = languageButton;
        rightIcon = saveButton;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback8 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        switch (callbackId) {
            // The back action goes through the view model's activity field; this binding has no
            // activity field of its own.
            case 1: {
                WithoutOptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                WithoutOptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showWithoutDialog();
                }
                break;
            }
            case 3: {
                WithoutOptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    PosterUtils.openInstagram(viewModel.activity);
                }
                break;
            }
            case 4: {
                WithoutOptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Both the language button (id 4) and the save button (id 9) post selectedCount + 1,
                    // but to different observers, selectedLive (save) and countLive (share).
                    viewModel.selectedLive.setValue(Integer.valueOf(viewModel.selectedCount + 1));
                }
                break;
            }
            case 5:
            case 6:
            case 7:
            // Callbacks 5 to 8 belong to changeLayout, topCard, cardTop and imgShare, so all four
            // fire the same confirm action.
            case 8: {
                WithoutOptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireConfirm();
                }
                break;
            }
            case 9: {
                WithoutOptionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // With selectedCount at 2 this posts 3. The binding never changes
                    // selectedCount itself, so repeated taps post the same value unless other code
                    // updates it.
                    viewModel.countLive.setValue(Integer.valueOf(viewModel.selectedCount + 1));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a change reported while binding is
            // in progress stays pending for the next pass.
            mDirtyFlags = 0L;
        }
        WithoutOptionViewModel viewModel = this.viewModel;
        // bit 0x2 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 0x2L) != 0L) {
            // The pairing of view to callback id is: backImage 1, headerLayout 2, titleView 3,
            // languageButton 4, changeLayout 5, topCard 6, cardTop 7, imgShare 8, saveButton 9.
            this.topCard.setOnClickListener(mCallback6);
            this.backImage.setOnClickListener(mCallback1);
            this.languageButton.setOnClickListener(mCallback4);
            this.saveButton.setOnClickListener(mCallback9);
            this.imgShare.setOnClickListener(mCallback8);
            this.changeLayout.setOnClickListener(mCallback5);
            this.cardTop.setOnClickListener(mCallback7);
            this.headerLayout.setOnClickListener(mCallback2);
            this.titleView.setOnClickListener(mCallback3);
        }
    }

    public void setViewModel(WithoutOptionViewModel ViewModel) {
        // Registering before storing the field moves observation from any previous view model to
        // the new one, so a replaced view model no longer marks this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered, so any other id is reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((WithoutOptionViewModel) object, fieldId);
    }

    public final boolean onChangeViewModel(WithoutOptionViewModel ViewModel, int fieldId) {
        // fieldId 0 is the library's id for "all properties changed" and is the only change this
        // binding reacts to; returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x2, so a pending 0x1 is dropped; nothing is lost because no view reads
            // that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
