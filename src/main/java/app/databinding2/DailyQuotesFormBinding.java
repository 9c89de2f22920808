/*
 * Binds the daily-quotes form layout to a DailyQuotesFormViewModel, an Activity and two card
 * backgrounds, keeping one bit per input in mDirtyFlags. Setters and LiveData callbacks only set
 * bits and request a rebind. executeBindings later swaps the flags to zero under the lock and
 * refreshes just the views whose bits are set, re-registering the observed LiveData when the view
 * model or that LiveData changed. The first bind, marked by bit 0x80, also installs the seven
 * click handlers and the name text watcher. Clicks reach onClick by source id and are routed to
 * the view model or activity as they stand at click time.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import generated.callback.ClickHandler;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormViewModel;
import com.Ak.yournamemeaningfact.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ClickCallback so that every ClickHandler created in the constructor reports its click
 * back here together with the source id it was given.
 */
public class DailyQuotesFormBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this form.
     */
    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 9 to 22 of the bindings array; slots 0 to 8 have no entry here and
     * are located by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_actionbar_title, 9);
        sViewsWithIds.put(R.id.txt_input_layout, 10);
        sViewsWithIds.put(R.id.linear_gender, 11);
        sViewsWithIds.put(R.id.card_male, 12);
        sViewsWithIds.put(R.id.img_male, 13);
        sViewsWithIds.put(R.id.card_female, 14);
        sViewsWithIds.put(R.id.img_female, 15);
        sViewsWithIds.put(R.id.linear_lang_spinner, 16);
        sViewsWithIds.put(R.id.spinner_lang, 17);
        sViewsWithIds.put(R.id.txt_find_quotes, 18);
        sViewsWithIds.put(R.id.txt_find_quotes_cat, 19);
        sViewsWithIds.put(R.id.txt_my_quotes, 20);
        sViewsWithIds.put(R.id.native_ad_container, 21);
        sViewsWithIds.put(R.id.adView, 22);
    }

    

    

    

    
    /**
     * Applied to maleCard on the first bind and again each time setMaleBackground sets bit 0x8.
     */
    public Drawable maleBackground;
    
    /**
     * Applied to femaleCard on the first bind and again each time setFemaleBackground sets bit
     * 0x10.
     */
    public Drawable femaleBackground;
    
    /**
     * Read only inside onClick. setActivity sets bit 0x20, which no branch of executeBindings
     * tests, so a new activity is simply used from the next click on.
     */
    public Activity activity;
    
    /**
     * Holds the error and name LiveData. Setting it raises bit 0x40, which makes the next bind
     * read both again and move their observer registrations to the new objects; while it is null
     * both slots are registered to null and the field gets null text and no error.
     */
    public DailyQuotesFormViewModel viewModel;
    
    /**
     * Created before mapBindings and handed to setTextWatcher only on the first bind, after which
     * it stays on the name field.
     */
    public InverseBindingListener nameTextWatcher;

    /**
     * Starts with every bit set; invalidateAll() then replaces this with only the initial-bind bit,
     * 0x80.
     */
    public long mDirtyFlags = -1L;

    public DailyQuotesFormBinding(final View rootView) {

        // The 3 matches the three local field ids, 0 to 2, that updateLiveDataRegistration fills
        // and onFieldChange switches on.
        super(rootView, 3);
        this.nameTextWatcher = new QuotesNameListener(this);

        // 23 slots in all: 0 to 8 for tagged views and 9 to 22 for the ids listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(rootView, 23, sIncludes, sViewsWithIds);
        // views without a binding field are only cast
        final AdView adView = (AdView) bindings[22];
        final CardView cardFemale = (CardView) bindings[14];
        this.cardFindQuotes = (CardView) bindings[6];
        // Clearing the tag that mapBindings used to find the view leaves the view's own tag free
        // for other uses.
        this.cardFindQuotes.setTag(null);
        this.cardFindQuotesCat = (CardView) bindings[7];
        this.cardFindQuotesCat.setTag(null);
        final CardView cardMale = (CardView) bindings[12];
        this.cardMyQuotes = (CardView) bindings[8];
        this.cardMyQuotes.setTag(null);
        this.edtQuotesName = (EditText) bindings[3];
        this.edtQuotesName.setTag(null);
        final ImageView imgFemale = (ImageView) bindings[15];
        final ImageView imgMale = (ImageView) bindings[13];
        final LinearLayout linearGender = (LinearLayout) bindings[11];
        this.linearLangSpinner = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maleCard = (RelativeLayout) bindings[4];
        this.maleCard.setTag(null);
        this.femaleCard = (RelativeLayout) bindings[5];
        this.femaleCard.setTag(null);
        final NativeAdLayout nativeAdContainer = (NativeAdLayout) bindings[21];
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.favButton = (AppCompatImageView) bindings[2];
        this.favButton.setTag(null);
        this.spinnerLang = (Spinner) bindings[17];
        final TextView tvActionbarTitle = (TextView) bindings[9];
        final TextView txtFindQuotes = (TextView) bindings[18];
        final TextView txtFindQuotesCat = (TextView) bindings[19];
        final TextInputLayout txtInputLayout = (TextInputLayout) bindings[10];
        final TextView txtMyQuotes = (TextView) bindings[20];

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        myQuotesClickListener = new ClickHandler(this, 7);
        // Each number is the sourceId that onClick dispatches on. The handlers are built before
        // invalidateAll so that the first bind, which attaches them, never attaches a null
        // listener.
        findQuotesClickListener = new ClickHandler(this, 5);
        maleClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 1);
        findQuotesCatClickListener = new ClickHandler(this, 6);
        femaleClickListener = new ClickHandler(this, 4);
        favClickListener = new ClickHandler(this, 2);
        // runs the MVVM binding process.
        invalidateAll();
    }
    /**
     * Any set bit counts as pending work; the read is locked because setters and change callbacks
     * update the flags under the same monitor.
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
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for the selected gender, 1
     * for the name error and 2 for the name. A true return makes the base class schedule a rebind;
     * an unknown slot returns false and nothing is rebound.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedGender((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeErrorQuotesName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeQuotesName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, which on the next bind re-reads the gender LiveData and replays
     * both card animations; any other id is ignored.
     */
    public final boolean onChangeSelectedGender(final MutableLiveData<Boolean> viewmodelSelectedGender, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next bind re-read the error text and set it on the name field.
     */
    public final boolean onChangeErrorQuotesName(final MutableLiveData<String> viewmodelErrorQuotesName, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next bind re-read the name and write it into the field.
     */
    public final boolean onChangeQuotesName(final MutableLiveData<String> viewmodelQuotesName, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared in one locked step, so a bit set while this pass runs
     * triggers another rebind instead of being lost. Example: after setViewModel alone, dirtyFlags
     * is 0x40; 0x40 & 0x81 is 0, so the gender block is skipped, while 0xc6, 0xc2 and 0xc4 all
     * match, so the error and the name are read again and written to the field.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Boolean viewmodelSelectedGenderGet = null;
        MutableLiveData<Boolean> viewmodelSelectedGender = null;
        String viewmodelErrorQuotesNameGet = null;
        String viewmodelQuotesNameGet = null;
        LiveData<String> viewmodelErrorQuotesName = null;
        LiveData<String> viewmodelQuotesName = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable maleBackground = this.maleBackground;
        Drawable femaleBackground = this.femaleBackground;
        Activity activity = this.activity;
        DailyQuotesFormViewModel viewModel = this.viewModel;
        // 0x81 is the initial bit plus the gender bit. The gender LiveData comes from the static
        // getter on DailyQuotesFormViewModel, not from viewModel, so it is read even while
        // viewModel is null.
        if ((dirtyFlags & 0x81L) != 0) {
            {
                // read viewModel.selectedGender
                viewmodelSelectedGender = DailyQuotesFormViewModel.getSelectedGender();
            }
            // Registering slot 0 routes later changes of this LiveData to onChangeSelectedGender.
            updateLiveDataRegistration(0, viewmodelSelectedGender);
            if (viewmodelSelectedGender != null) {
                // read viewModel.selectedGender.get()
                viewmodelSelectedGenderGet = viewmodelSelectedGender.getValue();
            }
        }
        // 0xc6 joins the initial bit, the view-model bit 0x40 and both LiveData bits, so this
        // outer test holds whenever either inner test does.
        if ((dirtyFlags & 0xc6L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                {
                    // read viewModel.errorQuotesName
                    viewmodelErrorQuotesName = (viewModel != null) ? viewModel.errorQuotesName : null;
                }
                // Re-pointing slot 1 drops the observer on the old LiveData; with a null view
                // model the slot ends up empty and the error stays null.
                updateLiveDataRegistration(1, viewmodelErrorQuotesName);
                if (viewmodelErrorQuotesName != null) {
                    // read viewModel.errorQuotesName.get()
                    viewmodelErrorQuotesNameGet = viewmodelErrorQuotesName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                {
                    // read viewModel.quotesName
                    viewmodelQuotesName = (viewModel != null) ? viewModel.quotesName : null;
                }
                updateLiveDataRegistration(2, viewmodelQuotesName);
                if (viewmodelQuotesName != null) {
                    // read viewModel.quotesName.get()
                    viewmodelQuotesNameGet = viewmodelQuotesName.getValue();
                }
            }
        }
        // Bit 0x80 is set only by invalidateAll, so the listeners and the text watcher are
        // attached on the first bind and not on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardFindQuotes.setOnClickListener(this.findQuotesClickListener);
            this.cardFindQuotesCat.setOnClickListener(this.findQuotesCatClickListener);
            this.cardMyQuotes.setOnClickListener(this.myQuotesClickListener);
            // Only the last argument is given: nameTextWatcher is told about text changes, which
            // carries the user's edits back for two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.edtQuotesName, null, null, null, nameTextWatcher);
            this.maleCard.setOnClickListener(this.maleClickListener);
            this.femaleCard.setOnClickListener(this.femaleClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
            this.favButton.setOnClickListener(this.favClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The binding adapter leaves the field alone when its text already matches, so a value
            // that came from the user's own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.edtQuotesName, viewmodelQuotesNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null error clears any error shown on the field.
            this.edtQuotesName.setError(viewmodelErrorQuotesNameGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.maleCard.setBackground(maleBackground);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both animations receive the LiveData object itself rather than the value read above.
            DailyQuotesFormViewModel.playAnimationMale(this.maleCard, viewmodelSelectedGender);
            DailyQuotesFormViewModel.playAnimationFemale(this.femaleCard, viewmodelSelectedGender);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.femaleCard.setBackground(femaleBackground);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Each case reads activity and viewModel at click time, so setters called after binding
        // take effect on the next click without a rebind. Cases that call the view model do
        // nothing while it is null; case 1 checks only the activity.
        switch(sourceId) {
            case 7: {
                // activity
                final Activity activity = this.activity;
                // viewModel
                final DailyQuotesFormViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    // The activity is passed on as it is and may be null here.
                    viewModel.onMyQuotesClick(activity);
                }
                break;
            }
            case 5: {
                // activity
                final Activity activity = this.activity;
                // viewModel
                final DailyQuotesFormViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.onFindQuotesClick(activity);
                }
                break;
            }
            case 3: {
                // viewModel
                final DailyQuotesFormViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    // The male card, id 3, and the female card, id 4, differ only in this flag:
                    // true for male, false for female.
                    viewModel.changeGender(true);
                }
                break;
            }
            case 1: {
                // activity
                final Activity activity = this.activity;
                // activity != null
                final boolean activityJavaLangObjectNull = (activity) != (null);


                if (activityJavaLangObjectNull) {


                    // The back button, id 1, needs no view model.
                    activity.onBackPressed();
                }
                break;
            }
            case 6: {
                // activity
                final Activity activity = this.activity;
                // viewModel
                final DailyQuotesFormViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.onFindQuotesCatClick(activity);
                }
                break;
            }
            case 4: {
                // viewModel
                final DailyQuotesFormViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.changeGender(false);
                }
                break;
            }
            case 2: {
                // activity
                final Activity activity = this.activity;
                // viewModel
                final DailyQuotesFormViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.onFavClick(activity);
                }
                break;
            }
        }
    }
    // Listeners
    public void setMaleBackground(final Drawable MaleBackground) {
        // Each setter stores its value, sets its own bit under the lock, notifies property
        // observers and then requests a rebind; this one uses bit 0x8.
        this.maleBackground = MaleBackground;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setFemaleBackground(final Drawable FemaleBackground) {
        this.femaleBackground = FemaleBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setActivity(final Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * The view model is not registered as an observed field itself; only its LiveData members are
     * registered during the next bind.
     */
    public void setViewModel(final DailyQuotesFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Returns the binding's current view model, which stays null until setViewModel is called; the
     * binding passed in must not be null.
     */
    public static DailyQuotesFormViewModel getViewModel(final DailyQuotesFormBinding binding) {
        return binding.viewModel;
    }
    // marks every binding dirty and requests a rebind
    public void invalidateAll() {
        // The assignment replaces any pending bits with the initial bit alone; because 0x80 is
        // part of every mask in executeBindings, the next bind still refreshes every view and
        // attaches the listeners.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
// Instance Bindings

    public final CardView cardFindQuotes;
    public final CardView cardFindQuotesCat;
    public final CardView cardMyQuotes;
    public final EditText edtQuotesName;
    public final LinearLayout linearLangSpinner;
    public final LinearLayout rootLayout;
    public final RelativeLayout maleCard;
    public final RelativeLayout femaleCard;
    public final AppCompatImageView backButton;
    public final AppCompatImageView favButton;
    public final Spinner spinnerLang;
    /**
     * Ids these listeners dispatch with in onClick: my quotes 7, find quotes 5, male 3, back 1,
     * find-quotes category 6, female 4, favourite 2.
     */
    public final android.view.View.OnClickListener myQuotesClickListener;
    public final android.view.View.OnClickListener findQuotesClickListener;
    public final android.view.View.OnClickListener maleClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener findQuotesCatClickListener;
    public final android.view.View.OnClickListener femaleClickListener;
    public final android.view.View.OnClickListener favClickListener;
}
