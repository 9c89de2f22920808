/*
 * Binds the festival name screen's views to a FestivalViewModel. The constructor captures the
 * views from the inflated layout and creates five ClickHandler listeners. setViewModel registers
 * the model as an observable, and executeBindings pushes gender, name and error text into the
 * views. Model property changes arrive through onFieldChange and onChangeViewModel as dirty bits,
 * which executeBindings reads and clears under the binding's lock before touching any view. Clicks
 * come back to onClick with the listener's id, where each action checks the current model for null
 * and the poster actions check the network first.
 */
package app.databinding2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.Activity.FestivalPosterActivity;
import com.Ak.yournamemeaningfact.Activity.FestivalPosterNameActivity;
import com.Ak.yournamemeaningfact.Activity.FestivalPosterWithImage;
import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import generated.callback.ClickHandler;
import app.viewmodel.FestivalViewModel;
import app.data.local.PosterUtils;

public class FestivalNameBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    /**
     * Watcher built around this binding; executeBindings attaches it to nameEditText once, on the
     * first pass.
     */
    public InverseBindingListener editTextWatcher = new OwnerTextListener(this);
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views found by id to their slots, 8 to 16, in the array mapBindings returns;
     * slots 0 to 7 hold the tagged views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View.OnClickListener backClickListener;
    /**
     * Read afresh on every click and binding pass; it is null until setViewModel runs, and every
     * use checks for that.
     */
    public FestivalViewModel viewModel;
    public final View.OnClickListener posterCardClickListener;
    /**
     * Bits 1, 2, 4 and 8 mark view-model changes and bit 16 marks the one-time listener setup;
     * starting at -1 sets every bit until invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public final CardView maleCard;
    public final CardView femaleCard;
    public final CardView festivalCard;
    public final EditText nameEditText;
    public final View.OnClickListener maleCardClickListener;
    public final View.OnClickListener femaleCardClickListener;

    static {
        viewsWithIds.put(R.id.tv_actionbar_title, 8);
        viewsWithIds.put(R.id.txt_find, 9);
        viewsWithIds.put(R.id.txt_your_name, 10);
        viewsWithIds.put(R.id.linear_gender, 11);
        viewsWithIds.put(R.id.img_male, 12);
        viewsWithIds.put(R.id.img_female, 13);
        viewsWithIds.put(R.id.txt_find_name, 14);
        viewsWithIds.put(R.id.adView, 15);
        viewsWithIds.put(R.id.banner_container, 16);
    }

    public final LinearLayout genderLayout;
    public final CardView posterCard;
    public final RelativeLayout backLayout;
    public final TextView titleText;
    public final TextInputLayout nameInputLayout;
    public final View.OnClickListener nameCardClickListener;
    /**
     * Static accessor for the current model, which is null until setViewModel is called.
     */
    public static FestivalViewModel getViewModel(FestivalNameBinding festivalNameBinding) {
        return festivalNameBinding.viewModel;
    }

    public FestivalNameBinding(View view) {
        super(view, 1);
        // Fills 17 slots, indices 0 to 16, from the view tree; each cast below depends on the
        // layout placing that view type in that slot.
        Object[] objects = mapBindings(view, 17, includes, viewsWithIds);
        AdView adView = (AdView) objects[15];
        LinearLayout linearBanner = (LinearLayout) objects[16];
        this.maleCard = (CardView) objects[5];
        // Each tagged view has its tag set back to null once it is captured, here and for every
        // tagged view below.
        this.maleCard.setTag(null);
        this.femaleCard = (CardView) objects[7];
        this.femaleCard.setTag(null);
        this.festivalCard = (CardView) objects[4];
        this.festivalCard.setTag(null);
        this.nameEditText = (EditText) objects[3];
        this.nameEditText.setTag(null);
        AppCompatImageView imageFemale = (AppCompatImageView) objects[13];
        AppCompatImageView imageMale = (AppCompatImageView) objects[12];
        LinearLayout linearGender = (LinearLayout) objects[11];
        this.genderLayout = (LinearLayout) objects[0];
        this.genderLayout.setTag(null);
        this.posterCard = (CardView) objects[6];
        this.posterCard.setTag(null);
        this.backLayout = (RelativeLayout) objects[1];
        this.backLayout.setTag(null);
        this.titleText = (TextView) objects[8];
        TextView findText = (TextView) objects[9];
        TextView findName = (TextView) objects[14];
        this.nameInputLayout = (TextInputLayout) objects[2];
        this.nameInputLayout.setTag(null);
        TextView yourName = (TextView) objects[10];
        // Storing the binding on the root view under the library's dataBinding id lets the library
        // find this binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each ClickHandler is the case onClick switches on: 1 is back press,
        // 2 selectMale, 3 selectFemale, 4 opens FestivalPosterActivity, and 5 checks the name
        // before opening FestivalPosterWithImage.
        this.nameCardClickListener = new ClickHandler(this, 5);
        this.maleCardClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        this.posterCardClickListener = new ClickHandler(this, 4);
        this.femaleCardClickListener = new ClickHandler(this, 2);
        // Replaces the flags with 16 and schedules the first executeBindings, which attaches the
        // listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public final void onClick(int position, View view) {
        boolean isTrue;
        switch (position) {
            case 1:
                {
                    // Copying the field into a local means the null check and the call below
                    // always use the same model object.
                    FestivalViewModel festivalViewModel = this.viewModel;
                    isTrue = (festivalViewModel != null) ? true : false;
                    if (isTrue) {
                        festivalViewModel.activity.onBackPressed();
                    }
                }
                break;
            case 2:
                {
                    FestivalViewModel viewModel = this.viewModel;
                    isTrue = (viewModel != null) ? true : false;
                    if (isTrue) {
                        viewModel.selectMale();
                    }
                }
                break;
            case 3:
                {
                    FestivalViewModel viewModel = this.viewModel;
                    isTrue = (viewModel != null) ? true : false;
                    if (isTrue) {
                        viewModel.selectFemale();
                    }
                }
                break;
            case 4:
                {
                    FestivalViewModel festivalViewModel = this.viewModel;
                    isTrue = (festivalViewModel != null) ? true : false;
                    if (isTrue) {
                        // Offline, a short toast is shown and nothing loads; online, the poster
                        // screen opens without looking at the name.
                        boolean isNetworkConnected = PosterUtils.isNetworkConnected(festivalViewModel.activity);
                        if (isNetworkConnected) {
                            festivalViewModel.loadFestivalData(FestivalPosterActivity.class);
                        } else {
                            Activity activity = festivalViewModel.activity;
                            Toast.makeText(activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 5:
                FestivalViewModel festivalViewModel = this.viewModel;
                isTrue = (festivalViewModel != null) ? true : false;
                if (isTrue) {
                    // The network check runs before the name check, so when offline the toast
                    // appears even if the name is blank.
                    isTrue = PosterUtils.isNetworkConnected(festivalViewModel.activity);
                    if (isTrue) {
                        // Because of trim, a name of only spaces, such as three spaces, counts as
                        // empty; any visible character passes.
                        boolean isEmpty = TextUtils.isEmpty(festivalViewModel.name.trim());
                        if (!isEmpty) {
                            festivalViewModel.loadFestivalData(FestivalPosterWithImage.class);
                        } else {
                            // The message goes into zodiacSign, and notifying property 14 makes
                            // onChangeViewModel set bit 2, so the next executeBindings passes it
                            // to setError on nameInputLayout.
                            festivalViewModel.zodiacSign = "Please Enter Name!";
                            festivalViewModel.notifyPropertyChanged(14);
                        }
                    } else {
                        Activity activity = festivalViewModel.activity;
                        Toast.makeText(activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long varDirtyFlags;
        String selectedGender = null;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass.
            varDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FestivalViewModel viewModel = this.viewModel;
        String setText = null;
        String name = null;
        // 0x1f covers bits 1 to 16. Each mask below includes bit 16 and bit 1, so the first pass
        // and a new model refresh all three values, while a single property change refreshes only
        // its own view. Example: bit 4 alone matches only 0x15, so only the name text is set.
        if ((0x1f & varDirtyFlags) != 0L) {
            // With no model the value stays null, and that null is still passed on to the view
            // below.
            if ((0x19L & varDirtyFlags) != 0L && (viewModel != null)) {
                selectedGender = viewModel.gender;
            }
            if ((0x13L & varDirtyFlags) != 0L && (viewModel != null)) {
                setText = viewModel.zodiacSign;
            }
            if ((0x15L & varDirtyFlags) != 0L && (viewModel != null)) {
                name = viewModel.name;
            }
        }
        // Bit 16 is only set by invalidateAll, so listeners and the text watcher are attached
        // once.
        if ((0x10L & varDirtyFlags) != 0L) {
            this.maleCard.setOnClickListener(this.maleCardClickListener);
            this.femaleCard.setOnClickListener(this.nameCardClickListener);
            this.festivalCard.setOnClickListener(this.femaleCardClickListener);
            // All three text-watcher callbacks are null and only the inverse listener is given,
            // which the adapter calls on each text change.
            TextViewBindingAdapter.setTextWatcher
                    (this.nameEditText, null, null, null, this.editTextWatcher);
            this.posterCard.setOnClickListener(this.posterCardClickListener);
            this.backLayout.setOnClickListener(this.backClickListener);
        }
        if ((0x19L & varDirtyFlags) != 0L) {
            // selectGender receives festivalCard and the gender string, which is null when there
            // is no model.
            FestivalPosterNameActivity.selectGender(this.festivalCard, selectedGender);
        }
        if ((0x15L & varDirtyFlags) != 0L) {
            // The adapter does not rewrite text that already matches, so echoing back a name typed
            // into the field leaves the field as it is.
            TextViewBindingAdapter.setText(this.nameEditText, name);
        }
        if ((0x13L & varDirtyFlags) != 0L) {
            FestivalPosterNameActivity.setError(this.nameInputLayout, setText);
        }
    }

    public void setViewModel(FestivalViewModel festivalViewModel) {
        // Registers the model under local field id 0, the id onFieldChange switches on; a later
        // call replaces the earlier registration.
        this.updateRegistration(0, festivalViewModel);
        this.viewModel = festivalViewModel;
        synchronized (this) {
            // Bit 1 alone matches all three masks in executeBindings, so a new model refreshes
            // gender, name and error text.
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding that its property 37 changed; requestRebind then
        // schedules executeBindings instead of running it now.
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int position, Object object, int value) {
        switch (position) {
            case 0:
                // Field 0 is the model registered in setViewModel; returning true asks the library
                // for a rebind.
                return onChangeViewModel((FestivalViewModel) object, value);
            default:
                return false;
        }
    }

    /**
     * Turns a model property id into a dirty bit: 0 (the whole object) becomes 1, 14 (read as
     * zodiacSign) becomes 2, 75 (name) becomes 4, and 77 (gender) becomes 8. Any other id returns
     * false and schedules nothing.
     */
    public final boolean onChangeViewModel(FestivalViewModel festivalViewModel, int position) {
        switch (position) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 14:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 75:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 77:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the first-pass bit 16, means executeBindings still has work
            // to do.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits; bit 16 is in every mask in executeBindings, so
            // the next pass redoes everything.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
