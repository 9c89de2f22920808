/*
 * Binds the festival poster screen to a WithOptionViewModel, mostly by routing clicks. The
 * constructor captures 21 views, exposes several of them under a second set of field names, and
 * creates seven ClickHandler listeners numbered 1 to 7. The first executeBindings attaches those
 * listeners; later passes change no views. Each click lands in onClick, which reads the current
 * model, does nothing if it is null, and otherwise runs a dialog, Instagram, confirm or
 * value-posting action on it. The model is observed through setViewModel and onFieldChange, but
 * only a whole-object change marks it dirty.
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

import com.Ak.yournamemeaningfact.R;

import de.hdodenhof.circleimageview.CircleImageView;

import generated.callback.ClickHandler;
import app.data.local.PosterUtils;
import app.viewmodel.WithOptionViewModel;

public class FestivalPosterBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views found by id to slots 8 to 20 of the mapBindings array; slots 0 to 7
     * are the tagged views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final View.OnClickListener confirmListener;

    public final LinearLayout linearBottomAction;
    public final View.OnClickListener actionCardListener;

    public final View.OnClickListener openInstagramListener;
    public final CardView cardFire;
    public final TextView txtInstagram;
    public final View.OnClickListener showWithDialogListener;
    public final RelativeLayout relativeDialog;
    public final TextView txtQuote;
    public final CardView card;

    /**
     * Bit 1 marks a view model change and bit 2 the first pass; -1 sets all bits until
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout linearMain;
    public final LinearLayout linearQuote;
    public final AppCompatImageView imgFestiveName;
    public final AppCompatImageView imgBackground;
    public final CircleImageView imgProfile;
    public final AppCompatImageView imgCount;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgConfirm;

    public final AppCompatImageView imgFlag;
    // the names FestivalPosterWithImage uses for these views
    public final View actionCard, layoutHeader, layoutPoster, layoutRoot, linearSelectColor;
    public final AppCompatImageView btnStart, btnEnd, imgFestivalTitle, imgNextBackground;
    public final TextView txtCaption;
    static {
        viewsWithIds.put(R.id.linear_actionbar, 8);
        viewsWithIds.put(R.id.img_back, 9);
        viewsWithIds.put(R.id.txt_title, 10);
        viewsWithIds.put(R.id.img_bg, 11);
        viewsWithIds.put(R.id.linear_main, 12);
        viewsWithIds.put(R.id.img_profile, 13);
        viewsWithIds.put(R.id.txt_wishes, 14);
        viewsWithIds.put(R.id.img_festive_name, 15);
        viewsWithIds.put(R.id.linear_quote, 16);
        viewsWithIds.put(R.id.txt_quote, 17);
        viewsWithIds.put(R.id.img_flag, 18);
        viewsWithIds.put(R.id.img_camera, 19);
        viewsWithIds.put(R.id.linear_bottom_action, 20);
    }

    public final CircleImageView imgCamera;
    /**
     * Null until setViewModel runs; onClick checks it on every click.
     */
    public WithOptionViewModel viewModel;
    public final TextView txtTitle;
    public final TextView txtWishes;
    public final AppCompatImageView imgSelect;
    public final View.OnClickListener fireListener;
    public final View.OnClickListener countListener;
    public final View.OnClickListener selectListener;

    /**
     * Only property id 0, the whole model, sets bit 1; any other id returns false, so changes to
     * single properties schedule no rebind.
     */
    public final boolean onChangeViewModel(WithOptionViewModel withOptionViewModel, int val) {
        switch (val) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public FestivalPosterBinding(View view) {
        super(view, 1);
        // Fills 21 slots, indices 0 to 20; each cast depends on the layout placing that view type
        // in that slot.
        Object[] objArray = mapBindings(view, 21, includes, viewsWithIds);
        card = (CardView) objArray[4];
        // Each tagged view has its tag reset to null after capture; views found by id keep their
        // tags.
        card.setTag(null);
        imgBack = (AppCompatImageView) objArray[9];
        imgBackground = (AppCompatImageView) objArray[11];
        imgCamera = (CircleImageView) objArray[19];
        imgSelect = (AppCompatImageView) objArray[3];
        imgSelect.setTag(null);
        imgFestiveName = (AppCompatImageView) objArray[15];
        imgFlag = (AppCompatImageView) objArray[18];
        imgProfile = (CircleImageView) objArray[13];
        imgCount = (AppCompatImageView) objArray[7];
        imgCount.setTag(null);
        LinearLayout linearActionbar = (LinearLayout) objArray[8];
        this.linearBottomAction = (LinearLayout) objArray[20];
        this.linearMain = (LinearLayout) objArray[12];

        linearQuote = (LinearLayout) objArray[16];
        rootLayout = (LinearLayout) objArray[0];
        rootLayout.setTag(null);
        imgConfirm = (AppCompatImageView) objArray[6];
        imgConfirm.setTag(null);
        cardFire = (CardView) objArray[5];
        cardFire.setTag(null);
        relativeDialog = (RelativeLayout) objArray[1];
        relativeDialog.setTag(null);
        txtInstagram = (TextView) objArray[2];
        txtInstagram.setTag(null);
        txtQuote = (TextView) objArray[17];
        txtTitle = (TextView) objArray[10];
        txtWishes = (TextView) objArray[14];
        // These aliases point at the same view objects as the fields above, so btnStart and
        // imgSelect, for example, are one view carrying the select listener. Each alias is
        // assigned after its source, as Java needs a final field set before it is read.
        layoutRoot = rootLayout;
        layoutHeader = linearActionbar;
        layoutPoster = linearMain;
        linearSelectColor = linearQuote;
        imgFestivalTitle = imgFestiveName;
        txtCaption = txtInstagram;
        actionCard = card;
        imgNextBackground = imgConfirm;
        btnStart = imgSelect;
        btnEnd = imgCount;
        // Stored on the root view under the library's dataBinding id so the library can find this
        // binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number here is the case onClick switches on: 1 dialog, 2 Instagram, 3 select, 4 to
        // 6 confirm, and 7 count.
        actionCardListener = new ClickHandler(this, 4);
        selectListener = new ClickHandler(this, 3);
        countListener = new ClickHandler(this, 7);
        confirmListener = new ClickHandler(this, 6);
        fireListener = new ClickHandler(this, 5);
        showWithDialogListener = new ClickHandler(this, 1);
        openInstagramListener = new ClickHandler(this, 2);

        // Sets dirty bit 2 and schedules the pass that attaches these listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int viewPosition, View view) {
        switch (viewPosition) {
            case 1:
                {
                    // Each case copies the field into a local and checks it, so a click before
                    // setViewModel does nothing.
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        viewModel.showWithDialog();
                    }
                }
                break;
            case 2:
                {
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        // The activity held by the model serves as the context for openInstagram.
                        PosterUtils.openInstagram(viewModel.activity);
                    }
                }
                break;
            case 3:
                {
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        // Sends the view model's count to the save observer.
                        viewModel.selectedLive.setValue(viewModel.selectedCount);
                    }
                }
                break;
            case 4:
                {
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        // Cases 4, 5 and 6 all call fireConfirm, so card, cardFire and imgConfirm
                        // trigger the same action.
                        viewModel.fireConfirm();
                    }
                }
                break;
            case 5:
                {
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        viewModel.fireConfirm();
                    }
                }
                break;
            case 6:
                {
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        viewModel.fireConfirm();
                    }
                }
                break;
            case 7:
                {
                    WithOptionViewModel viewModel = this.viewModel;
                    boolean viewModelSet = viewModel != null;
                    if (viewModelSet) {
                        // Same value as the select case, but sent to the share observer.
                        viewModel.countLive.setValue(viewModel.selectedCount);
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long varDirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a change made during this pass
            // schedule a pass of its own.
            varDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WithOptionViewModel viewModel = this.viewModel;
        // Bit 2 is only set by invalidateAll, so listeners are attached once; a new view model
        // needs no rewiring because onClick reads this.viewModel at click time.
        if ((2L & varDirtyFlags) != 0L) {
            this.card.setOnClickListener(this.actionCardListener);
            this.imgSelect.setOnClickListener(this.selectListener);
            this.imgCount.setOnClickListener(this.countListener);
            this.imgConfirm.setOnClickListener(this.confirmListener);
            this.cardFire.setOnClickListener(this.fireListener);
            this.relativeDialog.setOnClickListener(this.showWithDialogListener);
            this.txtInstagram.setOnClickListener(this.openInstagramListener);
        }
    }

    public void setViewModel(WithOptionViewModel fragmentPosterViewerViewModel) {
        // Registers the model under local id 0, the id onFieldChange dispatches on; a later call
        // replaces the registration.
        this.updateRegistration(0, fragmentPosterViewerViewModel);
        this.viewModel = fragmentPosterViewerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies this binding's observers of property 23, then schedules a binding pass.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int value, Object object, int valueChange) {
        switch (value) {
            case 0:
                // Field 0 is the view model; no other ids are registered, so they return false.
                return this.onChangeViewModel((WithOptionViewModel) object, valueChange);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the first-pass bit from invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, so the next pass attaches every listener again,
            // each replacing the one already set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
