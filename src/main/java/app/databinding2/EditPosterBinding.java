/*
 * Binds the poster-editing layout to a PairValueViewModel and to ten clickable views, with no view
 * content bound from the view model. The first bind, marked by bit 0x2, attaches ten
 * ClickHandlers. onClick then routes each source id to publishFirst, publishSecond, a back press
 * through the view model's activity, or a reset of resetEvent. The view model is observed in slot
 * 0 and read afresh on every click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PairValueViewModel;
import generated.callback.ClickHandler;
import com.Ak.yournamemeaningfact.R;

/**
 * ClickCallback lets each of the ten ClickHandlers report back with the id chosen for it in the
 * constructor.
 */
public class EditPosterBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Ids for slots 11 to 14; slots 0 to 10 are located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title_edit_poster, 11);
        sViewsWithIds.put(R.id.linear_main, 12);
        sViewsWithIds.put(R.id.recyclerview_edit_name_poster, 13);
        sViewsWithIds.put(R.id.relative_bottom_edit_poster, 14);
    }

    

    

    

    
    /**
     * Observed as a whole in slot 0 through updateRegistration in setViewModel, and read directly
     * by every click case.
     */
    public PairValueViewModel viewModel;

    /**
     * Holds -1 until invalidateAll in the constructor replaces it with 0x2; bit 0x1 marks a change
     * of the view model.
     */
    public long mDirtyFlags = -1L;

    public EditPosterBinding(final View rootView) {

        // One local field slot, taken by the view model.
        super(rootView, 1);

        // 15 slots, 0 to 14. Slot 0 is the root, kept as layoutFontThree, which gets no click
        // listener.
        final Object[] bindings = mapBindings(rootView, 15, sIncludes, sViewsWithIds);
        this.cardTopLeft = (CardView) bindings[4];
        this.cardTopLeft.setTag(null);
        this.cardTopRight = (CardView) bindings[8];
        this.cardTopRight.setTag(null);
        this.imgBack = (AppCompatImageView) bindings[1];
        this.imgBack.setTag(null);
        this.imgSave = (AppCompatImageView) bindings[10];
        this.imgSave.setTag(null);
        this.layoutFontOne = (LinearLayout) bindings[5];
        this.layoutFontOne.setTag(null);
        this.layoutFontTwo = (LinearLayout) bindings[9];
        this.layoutFontTwo.setTag(null);
        this.relativeMain = (RelativeLayout) bindings[12];
        this.layoutFontThree = (LinearLayout) bindings[0];
        this.layoutFontThree.setTag(null);
        this.layoutFontFour = (LinearLayout) bindings[2];
        this.layoutFontFour.setTag(null);
        this.cardFontFive = (CardView) bindings[3];
        this.cardFontFive.setTag(null);
        this.layoutFontSix = (LinearLayout) bindings[6];
        this.layoutFontSix.setTag(null);
        this.cardFontSeven = (CardView) bindings[7];
        this.cardFontSeven.setTag(null);
        this.recyclerFontNames = (RecyclerView) bindings[13];
        // view without a binding field is only cast
        final CardView relativeBottomEditPoster = (CardView) bindings[14];
        this.txtTitleEditPoster = (TextView) bindings[11];

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onCardFontSevenClickListener = new ClickHandler(this, 7);
        // Listeners attach by field, not by name: onLayoutFontFiveClickListener, id 5, goes on
        // layoutFontOne, and onCardTopRightTwoClickListener, id 8, goes on cardTopRight.
        onLayoutFontFiveClickListener = new ClickHandler(this, 5);
        onLayoutFontSixClickListener = new ClickHandler(this, 6);
        onCardFontFiveClickListener = new ClickHandler(this, 3);
        onCardTopLeftClickListener = new ClickHandler(this, 4);
        onImgBackClickListener = new ClickHandler(this, 1);
        onLayoutFontFourClickListener = new ClickHandler(this, 2);
        onImgSaveClickListener = new ClickHandler(this, 10);
        onCardTopRightTwoClickListener = new ClickHandler(this, 8);
        onLayoutFontTwoClickListener = new ClickHandler(this, 9);
        // runs the MVVM binding process.
        invalidateAll();
    }
    /**
     * Any set bit, including the view-model bit 0x1, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the view model; a true return from onChangeViewModel schedules a rebind, and other
     * slots return false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PairValueViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1. executeBindings has no block for 0x1, so such a rebind leaves
     * the views as they are, and clicks keep reading this.viewModel directly.
     */
    public final boolean onChangeViewModel(final PairValueViewModel viewmodel, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the initial bit 0x2 does work here: it attaches all ten listeners. Example: after
     * setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is attached again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PairValueViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardTopLeft.setOnClickListener(this.onCardTopLeftClickListener);
            this.cardTopRight.setOnClickListener(this.onCardTopRightTwoClickListener);
            this.imgBack.setOnClickListener(this.onImgBackClickListener);
            this.imgSave.setOnClickListener(this.onImgSaveClickListener);
            this.layoutFontOne.setOnClickListener(this.onLayoutFontFiveClickListener);
            this.layoutFontTwo.setOnClickListener(this.onLayoutFontTwoClickListener);
            this.layoutFontFour.setOnClickListener(this.onLayoutFontFourClickListener);
            this.cardFontFive.setOnClickListener(this.onCardFontFiveClickListener);
            this.layoutFontSix.setOnClickListener(this.onLayoutFontSixClickListener);
            this.cardFontSeven.setOnClickListener(this.onCardFontSevenClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Ids 6, 7, 8 and 9 (layoutFontSix, cardFontSeven, cardTopRight, layoutFontTwo) call
        // publishFirst; ids 2, 3, 4 and 5 (layoutFontFour, cardFontFive, cardTopLeft,
        // layoutFontOne) call publishSecond. Every case does nothing while viewModel is null.
        switch(sourceId) {
            case 7: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishFirst();
                }
                break;
            }
            case 5: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishSecond();
                }
                break;
            }
            case 3: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishSecond();
                }
                break;
            }
            case 1: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    // The back press, id 1, goes through the activity field held by the view
                    // model.
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishSecond();
                }
                break;
            }
            case 4: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishSecond();
                }
                break;
            }
            case 8: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishFirst();
                }
                break;
            }
            case 9: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishFirst();
                }
                break;
            }
            case 6: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.publishFirst();
                }
                break;
            }
            case 10: {
                // viewModel
                final PairValueViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    // Save, id 10, sets resetEvent to null instead of calling a publish method.
                    viewModel.resetEvent.setValue(null);
                }
                break;
            }
        }
    }
    // Listeners
    public void setViewModel(final PairValueViewModel ViewModel) {
        // Registering slot 0 before storing the field moves the observer from the previous view
        // model to the new one, so change callbacks only come from the current one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    // marks every binding dirty and requests a rebind
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x2, so the next bind attaches all the listeners
        // again.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
// Instance Bindings

    public final CardView cardTopLeft;
    public final CardView cardTopRight;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgSave;
    public final RelativeLayout relativeMain;
    public final LinearLayout layoutFontOne;
    public final LinearLayout layoutFontTwo;
    public final LinearLayout layoutFontThree;
    public final LinearLayout layoutFontFour;
    public final CardView cardFontFive;
    public final LinearLayout layoutFontSix;
    public final CardView cardFontSeven;
    /**
     * The font list is never touched by executeBindings; it is only exposed as a field.
     */
    public final RecyclerView recyclerFontNames;
    public final TextView txtTitleEditPoster;
    public final android.view.View.OnClickListener onCardFontSevenClickListener;
    public final android.view.View.OnClickListener onLayoutFontFiveClickListener;
    public final android.view.View.OnClickListener onLayoutFontSixClickListener;
    public final android.view.View.OnClickListener onCardFontFiveClickListener;
    public final android.view.View.OnClickListener onCardTopLeftClickListener;
    public final android.view.View.OnClickListener onImgBackClickListener;
    public final android.view.View.OnClickListener onLayoutFontFourClickListener;
    public final android.view.View.OnClickListener onImgSaveClickListener;
    public final android.view.View.OnClickListener onCardTopRightTwoClickListener;
    public final android.view.View.OnClickListener onLayoutFontTwoClickListener;
}
