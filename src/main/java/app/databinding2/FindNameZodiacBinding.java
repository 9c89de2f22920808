/*
 * Binds a form layout with gender cards, two text fields, a language picker and search controls to
 * a NameMeaningViewModel. The constructor looks up 27 views, keeps the ones it needs as fields and
 * creates ten click handlers that all route into onClick, each with its own source id. Setting the
 * view model registers it as observed slot 0, so its property changes come back through
 * onFieldChange and onChangeViewModel as dirty bits. executeBindings then reads only the
 * view-model fields whose bits are set and pushes them into the views. The two inverse binding
 * listeners are attached as text watchers to edtName and edtNameInput.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import generated.callback.ClickHandler;

import app.viewmodel.NameMeaningViewModel;

import com.Ak.yournamemeaningfact.Activity.FindNameZodiacActivity;
import com.Ak.yournamemeaningfact.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

public class FindNameZodiacBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding tag to their slot in the bindings
     * array, here slots 13 to 26; mapBindings uses it to find those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_actionbar_title, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.radio_btn_male, 16);
        sViewsWithIds.put(R.id.radio_btn_female, 17);
        sViewsWithIds.put(R.id.linear_gender, 18);
        sViewsWithIds.put(R.id.img_male, 19);
        sViewsWithIds.put(R.id.img_female, 20);
        sViewsWithIds.put(R.id.linear_lang_spinner, 21);
        sViewsWithIds.put(R.id.spinner_lang, 22);
        sViewsWithIds.put(R.id.txt_find_name, 23);
        sViewsWithIds.put(R.id.native_ad_container, 24);
        sViewsWithIds.put(R.id.adView, 25);
        sViewsWithIds.put(R.id.banner_container, 26);
    }

    public final CardView cardFemale;

    public final CardView cardMale;

    public final CardView cardSubmit;

    public final Spinner spinnerLang;

    public final EditText edtName;

    public final EditText edtNameInput;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgClear;

    public final AppCompatImageView imgLangSelect;

    public final AppCompatImageView imgSearch;

    public final TextInputLayout inputLayoutName;

    public final LinearLayout linearFemale;

    public final LinearLayout linearGender;

    public final LinearLayout linearLangSpinner;

    public final LinearLayout linearMale;

    public final LinearLayout linearSearch;

    public final TextView txtFindName;

    public final TextView tvActionbarTitle;

    /**
     * Each of the ten listeners is a ClickHandler with a distinct source id from 1 to 10; the
     * constructor assigns the ids and executeBindings attaches the listeners to views.
     */
    public final View.OnClickListener clickListenerOne;

    public final View.OnClickListener clickListenerTwo;

    public final View.OnClickListener clickListenerThree;

    public final View.OnClickListener clickListenerFour;

    public final View.OnClickListener clickListenerFive;

    public final View.OnClickListener clickListenerSix;

    public final View.OnClickListener clickListenerSeven;

    public final View.OnClickListener clickListenerEight;

    public final View.OnClickListener clickListenerNine;

    public final View.OnClickListener clickListenerTen;

    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 and 0x4 mark property ids 11 and 46 on
     * it, and 0x8 marks a full invalidation; every read and write of this field below happens
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // writes the text of edtName back into the view model
    public InverseBindingListener genderWatcherOne = new NameFieldCallback(this);

    // writes the text of edtNameInput back into the view model
    public InverseBindingListener nameWatcher = new YourNameFieldCallback(this);

    /**
     * setViewModel keeps this field, the observer registration in slot 0 and dirty bit 0x1 in
     * step; binding passes and clicks read it again each time.
     */
    public NameMeaningViewModel viewModel;

    public FindNameZodiacBinding(View root) {
        // The 1 is the count of observed slots; setViewModel uses slot 0.
        super(root, 1);

        // Fills 27 slots: indices 0 to 12 come from binding tags in the layout and 13 to 26 from
        // the ids in sViewsWithIds.
        Object[] bindings = mapBindings(root, 27, sIncludes, sViewsWithIds);

        AdView adView = (AdView) bindings[25];
        LinearLayout bannerContainer = (LinearLayout) bindings[26];
        cardMale = (CardView) bindings[5];
        // Views found by tag get their tag cleared after lookup; views found by id, such as
        // linearGender, are left as they are.
        cardMale.setTag(null);
        cardFemale = (CardView) bindings[9];
        cardFemale.setTag(null);
        cardSubmit = (CardView) bindings[4];
        cardSubmit.setTag(null);
        edtName = (EditText) bindings[3];
        edtName.setTag(null);
        imgClear = (AppCompatImageView) bindings[8];
        imgClear.setTag(null);
        AppCompatImageView imgFemale = (AppCompatImageView) bindings[20];

        AppCompatImageView imgMale = (AppCompatImageView) bindings[19];

        linearMale = (LinearLayout) bindings[6];
        linearMale.setTag(null);
        linearGender = (LinearLayout) bindings[18];

        linearLangSpinner = (LinearLayout) bindings[21];

        linearFemale = (LinearLayout) bindings[0];
        linearFemale.setTag(null);
        linearSearch = (LinearLayout) bindings[10];
        linearSearch.setTag(null);
        imgSearch = (AppCompatImageView) bindings[11];
        imgSearch.setTag(null);
        imgBack = (AppCompatImageView) bindings[12];
        imgBack.setTag(null);
        NativeAdLayout nativeAdContainer = (NativeAdLayout) bindings[24];

        RadioButton radioBtnFemale = (RadioButton) bindings[17];

        RadioButton radioBtnMale = (RadioButton) bindings[16];

        RadioGroup radioGroup = (RadioGroup) bindings[15];

        imgLangSelect = (AppCompatImageView) bindings[1];
        imgLangSelect.setTag(null);
        spinnerLang = (Spinner) bindings[22];

        Toolbar toolbar = (Toolbar) bindings[13];

        tvActionbarTitle = (TextView) bindings[14];

        txtFindName = (TextView) bindings[23];

        inputLayoutName = (TextInputLayout) bindings[2];
        inputLayoutName.setTag(null);
        edtNameInput = (EditText) bindings[7];
        edtNameInput.setTag(null);

        // Stores the binding on the root view under the data-binding tag so it can be recovered
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Source ids map to views in executeBindings: 1 imgLangSelect, 2 cardSubmit, 3 cardMale, 4
        // linearMale, 5 edtNameInput, 6 imgClear, 7 cardFemale, 8 linearSearch, 9 imgSearch, 10
        // imgBack.
        clickListenerOne = new ClickHandler(this, 7);
        clickListenerTwo = new ClickHandler(this, 5);
        clickListenerThree = new ClickHandler(this, 2);
        clickListenerFour = new ClickHandler(this, 10);
        clickListenerFive = new ClickHandler(this, 8);
        clickListenerSix = new ClickHandler(this, 6);
        clickListenerSeven = new ClickHandler(this, 4);
        clickListenerEight = new ClickHandler(this, 3);
        clickListenerNine = new ClickHandler(this, 1);
        clickListenerTen = new ClickHandler(this, 9);

        // Sets only 0x8, which every mask in executeBindings includes, so the first pass reads all
        // view-model fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelGender = null;
        NameMeaningViewModel viewModel = this.viewModel;
        String viewModelWordInput = null;
        String viewModelName = null;
        String viewModelBirthDate = null;

        // Masks: 0xb (0x1, 0x2, 0x8) gates word, 0x9 (0x1, 0x8) gates name and birthDate, 0xd
        // (0x1, 0x4, 0x8) gates gender. Example: a change to property 46 leaves only 0x4, so only
        // gender is read and only selectGender runs; the text fields keep their current text.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                // With a null view model the locals stay null, so the views below are handed null.
                if (viewModel != null) {
                    // read viewModel.wordInput
                    viewModelWordInput = viewModel.word;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.birthDate;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
            }
        }
        // listeners and text watchers are set only on the first binding pass
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardMale.setOnClickListener(clickListenerEight);
            this.cardFemale.setOnClickListener(clickListenerOne);
            this.cardSubmit.setOnClickListener(clickListenerThree);
            // The last argument is the inverse listener the adapter calls on each text change; the
            // three null callbacks add nothing else.
            TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, genderWatcherOne);
            this.imgClear.setOnClickListener(clickListenerSix);
            this.linearMale.setOnClickListener(clickListenerSeven);
            this.linearSearch.setOnClickListener(clickListenerFive);
            this.imgSearch.setOnClickListener(clickListenerTen);
            this.imgBack.setOnClickListener(clickListenerFour);
            this.imgLangSelect.setOnClickListener(clickListenerNine);
            this.edtNameInput.setOnClickListener(clickListenerTwo);
            TextViewBindingAdapter.setTextWatcher(this.edtNameInput, null, null, null, nameWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on bits 0x1, 0x4 or 0x8 with the gender read above, which is null when no view
            // model is set.
            FindNameZodiacActivity.selectGender(this.cardSubmit, viewModelGender);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the watchers attached above from echoing the same value back.
            TextViewBindingAdapter.setText(this.edtName, viewModelName);
            TextViewBindingAdapter.setText(this.edtNameInput, viewModelBirthDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same word value goes to both inputLayoutName and edtNameInput, on bits 0x1, 0x2
            // or 0x8.
            FindNameZodiacActivity.setError(this.inputLayoutName, viewModelWordInput);
            FindNameZodiacActivity.setError(this.edtNameInput, viewModelWordInput);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        NameMeaningViewModel viewModel;
        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectMale();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectFemale();
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireReset();
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireReset();
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireReset();
                }
                break;
            }
            case 7: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitSearch();
                }
                break;
            }
            case 8: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
            case 9: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
            case 10: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
        }
    }

    /**
     * Static accessor for the bound view model; a null binding throws NullPointerException.
     */
    public static NameMeaningViewModel getViewModel(FindNameZodiacBinding binding) {
        return binding.viewModel;
    }

    public void setViewModel(NameMeaningViewModel viewModel) {
        // Registers the new model as observed slot 0 so its property change events reach
        // onFieldChange with fieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object variable, int variable_id) {
        switch (fieldId) {
        case 0 :
            return onChangeViewModel((NameMeaningViewModel) variable, variable_id);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into a dirty bit: 0, which data binding uses for all
     * properties, to 0x1, 11 to 0x2 and 46 to 0x4. Returning true asks the base class to rebind;
     * other ids return false because no view here depends on them.
     */
    public final boolean onChangeViewModel(NameMeaningViewModel ViewModel, int variable_id) {
        switch (variable_id) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the bits; since 0x8 is in every mask, the next pass redoes all work
     * anyway, including reattaching every listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
