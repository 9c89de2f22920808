/*
 * Connects a name-entry screen layout to NameInputViewModel2 and a host Activity through the data
 * binding library. The constructor maps the layout's views, creates four click listeners and marks
 * everything dirty. Setters and live data callbacks OR bits into dirtyFlags, and executeBindings
 * later reads and clears those bits so that only the changed values reach the views. Three live
 * data values are observed, in slots 0 to 2: the view model's nameInput, the static selected
 * gender and the view model's errorEvent. Typed text flows back through SearchFieldCallback into
 * nameInput, and onClick forwards clicks to the activity or the view model.
 */
package app.databinding2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.viewmodel.NameInputViewModel2;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the name input, the gender choice and the click actions of their layout.
 */
public class GenderSearchBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 6 to 18 in the array
        // that mapBindings returns. Slots 0 to 5 hold the views the layout tags for binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_actionbar_title, 6);
        viewsWithIds.put(R.id.txt_input_layout, 7);
        viewsWithIds.put(R.id.linear_gender, 8);
        viewsWithIds.put(R.id.card_male, 9);
        viewsWithIds.put(R.id.img_male, 10);
        viewsWithIds.put(R.id.card_female, 11);
        viewsWithIds.put(R.id.img_female, 12);
        viewsWithIds.put(R.id.linear_lang_spinner, 13);
        viewsWithIds.put(R.id.spinner_lang, 14);
        viewsWithIds.put(R.id.txt_find_name, 15);
        viewsWithIds.put(R.id.native_ad_container, 16);
        viewsWithIds.put(R.id.adView, 17);
        viewsWithIds.put(R.id.banner_container, 18);
    }

    @NonNull
    public final CardView cardGender;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout maleLayout;
    @NonNull
    public final RelativeLayout femaleLayout;
    @NonNull
    public final AppCompatImageView searchButton;
    @NonNull
    public final Spinner languageSpinner;
    /**
     * Holds one bit per bindable input: 0x1 name, 0x2 gender, 0x4 errorEvent, 0x8 male background,
     * 0x10 female background, 0x20 activity, 0x40 view model and 0x80 full refresh. It starts with
     * every bit set, and the constructor's invalidateAll narrows it to 0x80. Each method here
     * reads or changes it while holding the lock on this binding.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public Drawable maleBackground;
    @Nullable public Drawable femaleBackground;
    @Nullable public Activity activity;
    @Nullable public NameInputViewModel2 viewModel;
    /**
     * The text watcher that executeBindings installs on nameInput calls this listener, which
     * copies the typed text into the view model's nameInput.
     */
    public InverseBindingListener nameObserver = new SearchFieldCallback(this);

    public final View.OnClickListener backClickListener;
    public final View.OnClickListener femaleClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener maleClickListener;
    public GenderSearchBinding(@NonNull View root) {
        // The 3 matches the three live data slots, 0 to 2, that executeBindings registers.
        super(root, 3);
        // Returns 19 entries, one for each slot number used below. Views held only in locals, such
        // as the ad views, are cast here but stored in no field.
        final Object[] bindings = mapBindings(root, 19, includes, viewsWithIds);
        final AdView adView = (AdView) bindings[17];
        final LinearLayout bannerContainer = (LinearLayout) bindings[18];
        final CardView cardFemale = (CardView) bindings[11];
        this.cardGender = (CardView) bindings[5];
        // Clears the binding marker the layout put on this view once mapBindings has used it.
        this.cardGender.setTag(null);
        final CardView cardMale = (CardView) bindings[9];
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        final ImageView imgFemale = (ImageView) bindings[12];
        final ImageView imgMale = (ImageView) bindings[10];
        final LinearLayout linearGender = (LinearLayout) bindings[8];
        this.genderLayout = (LinearLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maleLayout = (RelativeLayout) bindings[3];
        this.maleLayout.setTag(null);
        this.femaleLayout = (RelativeLayout) bindings[4];
        this.femaleLayout.setTag(null);
        final NativeAdLayout nativeAdContainer = (NativeAdLayout) bindings[16];
        this.searchButton = (AppCompatImageView) bindings[1];
        this.searchButton.setTag(null);
        this.languageSpinner = (Spinner) bindings[14];
        final TextView tvActionbarTitle = (TextView) bindings[6];
        final TextView txtFindName = (TextView) bindings[15];
        final TextInputLayout txtInputLayout = (TextInputLayout) bindings[7];
        // Stores this binding on the root view so the library can hand back this same instance for
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number matches a case of onClick. The listeners are attached to their views on the
        // first executeBindings pass.
        this.backClickListener = new ClickHandler(this, 1);
        this.femaleClickListener = new ClickHandler(this, 3);
        this.cardClickListener = new ClickHandler(this, 4);
        this.maleClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    // applies the changed values to the views
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each input into a local once, so every branch below works from the same snapshot.
        Drawable maleBackground = this.maleBackground;
        Drawable femaleBackground = this.femaleBackground;
        Activity activity = this.activity;
        String nameInputViewModelGetNameString = null;
        LiveData<Boolean> nameInputViewModelSelectedGender = null;
        NameInputViewModel2 viewModel = this.viewModel;
        MutableLiveData<String> nameString = null;
        MutableLiveData<String> errorEvent = null;
        String errorEventJavaLangObjectNullget = null;
        // Each mask pairs an input's bit with 0x80. For example, after only setMaleBackground the
        // flags are 0x8: 0x8 & 0x82 and 0x8 & 0xc5 are both zero, and only the 0x88 branch
        // reapplies the male background.
        if ((dirtyFlags & 0x82L) != 0) {
            // The gender value comes from a static accessor rather than from the bound view model,
            // so it is observed even while viewModel is null.
            nameInputViewModelSelectedGender = NameInputViewModel2.getSelectedGender();
            updateLiveDataRegistration(1, nameInputViewModelSelectedGender);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // A new view model (0x40) or a full refresh re-reads both of its live data values. A
            // change to one value re-reads only that one.
            if ((dirtyFlags & 0xc1L) != 0) {
                // With no view model, both the live data and its text stay null, and setText below
                // receives null.
                nameString = viewModel != null ? viewModel.nameInput : null;
                updateLiveDataRegistration(0, nameString);
                nameInputViewModelGetNameString = (nameString != null) ? nameString.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                errorEvent = viewModel != null ? viewModel.errorEvent : null;
                updateLiveDataRegistration(2, errorEvent);
                // A null value here is passed to setError below, which clears any error shown on
                // the field.
                errorEventJavaLangObjectNullget = (errorEvent != null) ? errorEvent.getValue() : null;
            }
        }
        // Within this class only invalidateAll raises 0x80, so the listeners and the text watcher
        // are attached on a full refresh and not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.maleLayout.setOnClickListener(this.maleClickListener);
            // The last argument is notified on each text change. It feeds the text back into the
            // view model; that change sets 0x1 and sends the same text to setText, which leaves
            // the field alone when the text already matches.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameObserver);
            this.cardGender.setOnClickListener(this.cardClickListener);
            this.femaleLayout.setOnClickListener(this.femaleClickListener);
            // The search button runs case 1 of onClick, which calls onBackPressed on the activity.
            this.searchButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameInputViewModelGetNameString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.nameInput.setError(errorEventJavaLangObjectNullget);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.maleLayout.setBackground(maleBackground);
        }
        // Runs on a full refresh and on every gender change, so the first bind already animates
        // one of the two cards.
        if ((dirtyFlags & 0x82L) != 0) {
            // the male card animates when male is selected, the female card otherwise
            RelativeLayout maleView = this.maleLayout;
            new StringBuilder().append(":").append(nameInputViewModelSelectedGender.getValue()).toString();
            if ((Boolean) NameInputViewModel2.getSelectedGender().getValue()) {
                // Each card gets a new animation built from its own context.
                maleView.startAnimation(NameInputViewModel2.createAnimation(maleView.getContext()));
            }
            RelativeLayout femaleView = this.femaleLayout;
            new StringBuilder().append(":").append(nameInputViewModelSelectedGender.getValue()).toString();
            if (!(Boolean) NameInputViewModel2.getSelectedGender().getValue()) {
                femaleView.startAnimation(NameInputViewModel2.createAnimation(femaleView.getContext()));
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.femaleLayout.setBackground(femaleBackground);
        }
    }

    // gives the name field listener access to the bound view model
    public static NameInputViewModel2 getViewModel(GenderSearchBinding binding) {
        return binding.viewModel;
    }

    // marks every binding as changed
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 is part of every mask and re-applies
                // everything by itself. For example, 0x80 & 0xc1 and 0x80 & 0x90 are both nonzero.
                dirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings pass instead of running it at once.
        requestRebind();
    }

    // whether any value still waits to be bound
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // reacts to a change of one of the observed live data fields
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers are the ones given to updateLiveDataRegistration: 0 is name, 1
                // is gender and 2 is errorEvent.
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeGender((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLanguage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeName(MutableLiveData<String> Name, int fieldId) {
        // A live data change arrives with field id 0 for the whole value. Returning true lets the
        // library schedule a rebind for the bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGender(MutableLiveData<Boolean> Gender, int fieldId) {
        // Sets the bit that the gender animation branch tests through mask 0x82.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLanguage(MutableLiveData<String> Language, int fieldId) {
        // Slot 2 holds the view model's errorEvent, so 0x4 is the bit that reapplies the field
        // error.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each setter stores its value, raises its bit and asks for a rebind. The views change only
     * when executeBindings runs.
     */
    public void setMaleBackground(@Nullable Drawable MaleBackground) {
        this.maleBackground = MaleBackground;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // The number identifies this property to any property change listeners.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setFemaleBackground(@Nullable Drawable FemaleBackground) {
        this.femaleBackground = FemaleBackground;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setActivity(@Nullable Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No branch of executeBindings tests 0x20. The activity is read only when a click
            // arrives.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NameInputViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes the next pass read nameInput and errorEvent from this view model and
            // register them in slots 0 and 2.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View viewId) {
        // The cases follow the numbers the constructor gave each ClickHandler: 1 is the search
        // button, 2 the male layout, 3 the female layout and 4 the gender card. A null target
        // makes cases 1 to 3 do nothing.
        switch (sourceId) {
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                NameInputViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeGender(true);
                }
                break;
            }
            case 3: {
                NameInputViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeGender(false);
                }
                break;
            }
            case 4: {
                Activity activity = this.activity;
                NameInputViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // The activity is passed even when it is null. Only a missing view model skips
                    // the call.
                    viewModel.startDetail(activity);
                }
                break;
            }
        }
    }
}
