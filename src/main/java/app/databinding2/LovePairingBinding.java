/*
 * Binds the love pairing form, where a male and a female name are entered and submitted, to a
 * NameFormViewModel. setViewModel registers the model as observable slot 0. Its change notices
 * flow through onFieldChange into getViewModel, which sets dirty bits. executeBindings reads those
 * bits to copy the two names and two error messages from the model into the edit texts and input
 * layouts. Clicks on the back icon and the submit card reach onClick through ClickHandler IDs 1
 * and 2. Text watchers built from the two InverseBindingListener fields are attached to the edit
 * texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.data.local.PosterUtils;
import app.viewmodel.NameFormViewModel;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.Activity.LovePairingActivity;
import com.Ak.yournamemeaningfact.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class LovePairingBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Lists only the views without binding expressions, slots 7 to 12. Slots 1 to 6 are found
     * through their layout tags, and 13 slots are mapped in all.
     */
    public static final SparseIntArray viewsWithIds;

    public NameFormViewModel viewModel;

    public InverseBindingListener femaleNameListener;

    public InverseBindingListener maleNameListener;

    /**
     * Bit 1 means the model itself changed, bit 2 the field reported as ID 7, bit 4 the field
     * reported as ID 20, and bit 8 a full refresh from invalidateAll.
     */
    public long dirtyFlags;

    public final CardView submitCard;

    public final EditText edtFemaleName;

    public final EditText edtMaleName;

    public final CircleImageView imgFemalePair;

    public final CircleImageView imgMalePair;

    public final AppCompatImageView imgSelectFemalePair;

    public final AppCompatImageView imgSelectMalePair;

    public final LinearLayout rootLayout;

    public final AppCompatImageView imgBack;

    public final TextInputLayout tilFemaleName;

    public final TextInputLayout tilMaleName;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener submitClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_actionbar_title, 7);
        sparseIntArray.put(R.id.img_male_pair, 8);
        sparseIntArray.put(R.id.img_select_male_pair, 9);
        sparseIntArray.put(R.id.lottie_love, 10);
        sparseIntArray.put(R.id.img_female_pair, 11);
        sparseIntArray.put(R.id.img_select_female_pair, 12);
    }

    public LovePairingBinding(View root) {
        // The 1 tells the base class there is one observable slot: the view model, which
        // setViewModel registers as slot 0.
        super(root, 1);
        this.femaleNameListener = new PrimaryTextSync(this);
        this.maleNameListener = new SecondaryTextSync(this);
        this.dirtyFlags = -1L;
        Object[] v = mapBindings(root, 13, includes, viewsWithIds);
        CardView submitCard = (CardView) v[6];
        this.submitCard = submitCard;
        submitCard.setTag(null);
        EditText edtFemaleName = (EditText) v[5];
        this.edtFemaleName = edtFemaleName;
        edtFemaleName.setTag(null);
        EditText edtMaleName = (EditText) v[3];
        this.edtMaleName = edtMaleName;
        edtMaleName.setTag(null);
        this.imgFemalePair = (CircleImageView) v[11];
        this.imgMalePair = (CircleImageView) v[8];
        this.imgSelectFemalePair = (AppCompatImageView) v[12];
        this.imgSelectMalePair = (AppCompatImageView) v[9];
        LottieAnimationView lottieLove = (LottieAnimationView) v[10];
        LinearLayout linearLayout = (LinearLayout) v[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView imgBack = (AppCompatImageView) v[1];
        this.imgBack = imgBack;
        imgBack.setTag(null);
        TextView tvActionbarTitle = (TextView) v[7];
        TextInputLayout tilFemaleName = (TextInputLayout) v[4];
        this.tilFemaleName = tilFemaleName;
        tilFemaleName.setTag(null);
        TextInputLayout tilMaleName = (TextInputLayout) v[2];
        this.tilMaleName = tilMaleName;
        tilMaleName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick branches on the IDs given here: 1 for the back icon and 2 for the submit card.
        this.backClickListener = new ClickHandler(this, 1);
        this.submitClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Turns a change notice from the model into a dirty bit and returns true so the base class
     * schedules a rebind. Any field ID other than 0, 7 or 20 returns false and leaves the flags
     * untouched.
     */
    public final boolean getViewModel(NameFormViewModel lovePairingViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 7) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 20) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // generated.binding.click.callback.ClickHandler.ClickCallback
    public final void onClick(int ID, View view) {
        // Both actions do nothing while no model is set.
        if (ID == 1) {
            NameFormViewModel o = this.viewModel;
            if (!(o != null)) {
                return;
            }
            o.activity.onBackPressed();
        } else if (ID == 2) {
            NameFormViewModel o2 = this.viewModel;
            if (!(o2 != null)) {
                return;
            }
            // Validation runs only when a network connection is present; otherwise a toast is all
            // that happens. Here title holds the female name and subtitle the male name, matching
            // how executeBindings fills the edit texts.
            if (PosterUtils.isNetworkConnected(o2.activity)) {
                String str = o2.title;
                if (str != null) {
                    String str2 = o2.subtitle;
                    if (str2 != null) {
                        // Fires dismissEvent when both names are non-blank. Otherwise a blank male
                        // name is reported first through setName, and a blank female name after
                        // that through setBirthDate. For example, title "A" with subtitle " "
                        // gives the male message, and title " " with subtitle "B" gives the female
                        // one.
                        if (!str.trim().equals("") && !o2.subtitle.trim().equals("")) {
                            o2.dismissEvent.setValue(null);
                        } else if (o2.subtitle.trim().equals("")) {
                            o2.setName("Please Enter Male Name!");
                        } else if (!o2.title.trim().equals("")) {
                        } else {
                            o2.setBirthDate("Please Enter Female Name!");
                        }
                    } else {
                        o2.setName("Please Enter Male Name!");
                    }
                } else if (o2.subtitle == null) {
                    o2.setName("Please Enter Male Name!");
                } else {
                    o2.setBirthDate("Please Enter Female Name!");
                }
            } else {
                Toast.makeText(o2.activity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlag;
        String femaleError;
        String maleName;
        String femaleName;
        String maleError;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NameFormViewModel o = this.viewModel;
        // Each value is read only when one of its bits is dirty. The names need bit 1 or 8 (mask
        // 9), the female error bit 1, 4 or 8 (mask 13), and the male error bit 1, 2 or 8 (mask
        // 11). For example, dirty value 2 reads and applies only the male error, while dirty value
        // 1 refreshes all four. A null model yields nulls, which are applied as they are.
        if ((dirtyFlag & 15) != 0) {
            if ((dirtyFlag & 13) == 0 || o == null) {
                femaleError = null;
            } else {
                femaleError = o.femaleError;
            }
            if ((dirtyFlag & 9) == 0 || o == null) {
                maleName = null;
            } else {
                maleName = o.subtitle;
            }
            if ((dirtyFlag & 9) == 0 || o == null) {
                femaleName = null;
            } else {
                femaleName = o.title;
            }
            if ((dirtyFlag & 11) == 0 || o == null) {
                maleError = null;
            } else {
                maleError = o.maleError;
            }
        } else {
            femaleError = null;
            maleName = null;
            femaleName = null;
            maleError = null;
        }
        // Listeners and text watchers do not depend on the model, so they are attached only on the
        // full refresh from invalidateAll.
        if ((dirtyFlag & 8) != 0) {
            this.submitCard.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtFemaleName, null, null, null, this.femaleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.edtMaleName, null, null, null, this.maleNameListener);
            this.imgBack.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlag & 9) != 0) {
            TextViewBindingAdapter.setText(this.edtFemaleName, femaleName);
            TextViewBindingAdapter.setText(this.edtMaleName, maleName);
        }
        if ((dirtyFlag & 13) != 0) {
            LovePairingActivity.setFemaleError(this.tilFemaleName, femaleError);
        }
        if ((dirtyFlag & 11) != 0) {
            LovePairingActivity.setMaleError(this.tilMaleName, maleError);
        }
    }

    public static NameFormViewModel viewModelOf(LovePairingBinding binding) {
        return binding.viewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers a full pass, because every mask tested in executeBindings
            // includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(NameFormViewModel viewModel) {
        // Registering as slot 0 routes this model's later change notices to onFieldChange with
        // localFieldId 0. Registering a new model drops the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding under its generated property ID, then schedules the
        // pass that applies bit 1.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the only registered source, so notices from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return getViewModel((NameFormViewModel) obj, fieldId);
    }
}
