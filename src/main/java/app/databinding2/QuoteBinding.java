/*
 * Drives the quote screen's click actions and coordinates two nested image bindings. The
 * constructor maps 20 view slots, wires the two included layouts as child bindings, and creates
 * four click listeners whose IDs onClick dispatches on. executeBindings attaches those listeners
 * on a full pass and then flushes both children. invalidateAll, hasPendingBindings and
 * executeBindings all cascade to the girl and user image bindings, so the parent and the children
 * are refreshed and queried together. Change notices are routed by slot: 0 to the model, 1 to the
 * user image binding and 2 to the girl image binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.PosterUtils;
import app.dialog.PairingSheetFragment;
import app.model.lovepairing.LovePairingResponse;
import app.viewmodel.QuotesViewModel;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.utils.YPWaveView;

import java.util.List;

/**
 * Binds the quote screen, including two included layouts. Dirty bits: 1 = view model, 2 =
 * mLayoutImageUser, 4 = mLayoutImageGirl, 8 = initial pass.
 */
public class QuoteBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the two included layouts, which mapBindings inflates into child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public QuotesViewModel viewModel;

    public long dirtyFlags;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgHeartQuote;

    public final AppCompatImageView imgVShape;

    public final LinearLayout linearActionbar;

    public final RelativeLayout linearHeart;

    public final RelativeLayout linearMain;

    public final AppCompatImageView imgShare;

    public final RelativeLayout relativeTags;

    public final RecyclerView rvTags;

    public final RelativeLayout relativeBackImg;

    public final RelativeLayout relativeSuggested;

    public final LinearLayout rootLayout;

    public final TextView txtShare;

    public final TextView txtQuote;

    public final TextView txtSuggested;

    public final BoyNameBinding mLayoutImageUser;

    public final GirlImageBinding mLayoutImageGirl;

    public final View viewSpaceQuote;

    public final YPWaveView waveView;

    public final View.OnClickListener suggestedClickListener;

    public final View.OnClickListener txtShareClickListener;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener imgShareClickListener;

    static {
        // 20 is the total number of binding slots. setIncludes places the girl and user image
        // layouts inside slot 3, the tags container, and assigns them slots 6 and 7. The
        // constructor reads those slots back as GirlImageBinding and BoyNameBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includes = includedLayouts;
        includedLayouts.setIncludes(3, new String[]{"layout_image_girl", "layout_image_user"}, new int[]{6, 7}, new int[]{R.layout.layout_image_girl, R.layout.layout_image_user});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Lists the IDs of views with no binding expression. Slots 1 to 7 are filled from layout
        // tags or includes instead.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linear_actionbar, 8);
        sparseIntArray.put(R.id.txt_title, 9);
        sparseIntArray.put(R.id.linear_main, 10);
        sparseIntArray.put(R.id.relative_backImg, 11);
        sparseIntArray.put(R.id.img_v_shape, 12);
        sparseIntArray.put(R.id.view_Space_quote, 13);
        sparseIntArray.put(R.id.txt_quote, 14);
        sparseIntArray.put(R.id.img_heart_quote, 15);
        sparseIntArray.put(R.id.txt_suggested, 16);
        sparseIntArray.put(R.id.recycler_tag, 17);
        sparseIntArray.put(R.id.linear_heart, 18);
        sparseIntArray.put(R.id.waveAnimation, 19);
    }

    public QuoteBinding(View root) {
        // There are three observable slots: the view model (0), the user image binding (1) and the
        // girl image binding (2), matching onFieldChange.
        super(root, 3);
        this.dirtyFlags = -1L;
        Object[] v = mapBindings(root, 20, includes, viewsWithIds);
        AppCompatImageView imgBack = (AppCompatImageView) v[1];
        this.imgBack = imgBack;
        imgBack.setTag(null);
        this.imgHeartQuote = (AppCompatImageView) v[15];
        this.imgVShape = (AppCompatImageView) v[12];
        this.linearActionbar = (LinearLayout) v[8];
        this.linearHeart = (RelativeLayout) v[18];
        this.linearMain = (RelativeLayout) v[10];
        AppCompatImageView imgShare = (AppCompatImageView) v[2];
        this.imgShare = imgShare;
        imgShare.setTag(null);
        RelativeLayout relativeTags = (RelativeLayout) v[3];
        this.relativeTags = relativeTags;
        relativeTags.setTag(null);
        this.rvTags = (RecyclerView) v[17];
        this.relativeBackImg = (RelativeLayout) v[11];
        RelativeLayout relativeSuggested = (RelativeLayout) v[4];
        this.relativeSuggested = relativeSuggested;
        relativeSuggested.setTag(null);
        LinearLayout linearLayout = (LinearLayout) v[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView txtShare = (TextView) v[5];
        this.txtShare = txtShare;
        txtShare.setTag(null);
        this.txtQuote = (TextView) v[14];
        this.txtSuggested = (TextView) v[16];
        TextView txtTitle = (TextView) v[9];
        BoyNameBinding mLayoutImageUser = (BoyNameBinding) v[7];
        this.mLayoutImageUser = mLayoutImageUser;
        if (mLayoutImageUser != null) {
            // setContainedBinding records this binding as the child's container, so the child's
            // rebind requests are forwarded through this binding.
            setContainedBinding(mLayoutImageUser);
        }
        GirlImageBinding mLayoutImageGirl = (GirlImageBinding) v[6];
        this.mLayoutImageGirl = mLayoutImageGirl;
        if (mLayoutImageGirl != null) {
            setContainedBinding(mLayoutImageGirl);
        }
        this.viewSpaceQuote = (View) v[13];
        this.waveView = (YPWaveView) v[19];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These IDs select the actions in onClick. 1 is back, 2 is the share icon (refresh event),
        // 3 is the suggested panel (pairing sheet), and 4 is the share text (Instagram).
        this.suggestedClickListener = new ClickHandler(this, 3);
        this.txtShareClickListener = new ClickHandler(this, 4);
        this.backClickListener = new ClickHandler(this, 1);
        this.imgShareClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * A notice from the girl binding with field ID 0 sets bit 4 and asks for a rebind; any other
     * ID is ignored. The user binding and the model follow the same pattern with bits 2 and 1.
     */
    public final boolean getLayoutImageGirl(GirlImageBinding girlImageBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean getLayoutImageUser(BoyNameBinding boyNameBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean getViewModel(QuotesViewModel quotesViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // generated.binding.click.callback.ClickHandler.ClickCallback
    public final void onClick(int ID, View view) {
        // z records whether a model is set, and each action is skipped when it is null.
        boolean z = false;
        if (ID != 1) {
            if (ID == 2) {
                QuotesViewModel o = this.viewModel;
                if (o != null) {
                    z = true;
                }
                if (z) {
                    o.refreshEvent.setValue(null);
                }
            } else if (ID == 3) {
                QuotesViewModel o2 = this.viewModel;
                if (o2 != null) {
                    z = true;
                }
                if (z) {
                    // The sheet's items field is assigned the model's own quote list object before
                    // the sheet is shown.
                    List<LovePairingResponse.LoveQuote> h = o2.quoteList;
                    PairingSheetFragment newInstance = new PairingSheetFragment();
                    newInstance.items = h;
                    // The cast requires the view model's context to be an AppCompatActivity; any
                    // other context throws ClassCastException here.
                    AppCompatActivity activity = (AppCompatActivity) o2.context;
                    newInstance.show(activity.getSupportFragmentManager(), newInstance.getTag());
                }
            } else if (ID == 4) {
                QuotesViewModel o3 = this.viewModel;
                if (o3 != null) {
                    z = true;
                }
                if (z) {
                    PosterUtils.openInstagram(o3.activity);
                }
            }
        } else {
            QuotesViewModel o4 = this.viewModel;
            if (o4 != null) {
                z = true;
            }
            if (z) {
                o4.activity.onBackPressed();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so notices that arrive
            // mid-pass set bits for the next pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuotesViewModel o = this.viewModel;
        // Bit 8 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation. Bits 1, 2 and 4 cause no view updates in this method.
        if ((dirtyFlag & 8) != 0) {
            this.imgBack.setOnClickListener(this.backClickListener);
            this.imgShare.setOnClickListener(this.imgShareClickListener);
            this.relativeSuggested.setOnClickListener(this.suggestedClickListener);
            this.txtShare.setOnClickListener(this.txtShareClickListener);
        }
        // Both children are flushed on every pass, whatever this binding's flags were, so pending
        // work in either image binding is applied as part of the parent's pass.
        executeBindingsOn(this.mLayoutImageGirl);
        executeBindingsOn(this.mLayoutImageUser);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the parent's own flags are set or when either child has
        // pending work. The girl binding is checked before the user binding.
        if (this.mLayoutImageGirl.hasPendingBindings()) {
            return true;
        }
        if (this.mLayoutImageUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(QuotesViewModel vModel) {
        updateRegistration(0, vModel);
        this.viewModel = vModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Dispatches by registration slot: 0 is the model, 1 the user image and 2 the girl image.
        // An unknown slot returns false, so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return getLayoutImageGirl((GirlImageBinding) obj, fieldId);
            }
            return getLayoutImageUser((BoyNameBinding) obj, fieldId);
        }
        return getViewModel((QuotesViewModel) obj, fieldId);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 replaces any earlier bits. The children are invalidated as well, so
            // the next pass reruns all three bindings.
            this.dirtyFlags = 8L;
        }
        this.mLayoutImageGirl.invalidateAll();
        this.mLayoutImageUser.invalidateAll();
        requestRebind();
    }
}
