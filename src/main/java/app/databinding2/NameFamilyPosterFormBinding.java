/*
 * Connects the name and surname form to NameFamilyPosterViewModel in both directions and routes
 * its three clickable views to the activity or the view model. LiveData changes reach
 * onFieldChange, and the setters mark bits in mDirtyFlags and call requestRebind; executeBindings
 * then takes and clears the mask and touches only views whose bits are set. The bits are 1
 * errorSurname, 2 surname, 4 errorName, 8 name, 16 activity, 32 viewModel, and 64 for the one-time
 * listener wiring set by invalidateAll. User edits flow back through NameInputSync and
 * SurnameInputSync, which read the view model through the static accessors.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import generated.callback.ClickHandler;


import com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm.NameFamilyPosterViewModel;
import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

public class NameFamilyPosterFormBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public Activity activity;
    public final CardView cardSearch;
    public final CardView cardSubmit;
    public final View.OnClickListener findNameClickListener;
    public final View.OnClickListener findSurnameClickListener;
    public long mDirtyFlags;
    public InverseBindingListener nameWatcher;
    public final EditText nameInput;
    public final RelativeLayout layoutTop;
    public InverseBindingListener surnameWatcher;
    public final EditText surnameInput;
    public final AppCompatImageView searchButton;
    public NameFamilyPosterViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.relative_top, 6);
        sViewsWithIds.put(R.id.tv_actionbar_title, 7);
        sViewsWithIds.put(R.id.txt_input_layout, 8);
        sViewsWithIds.put(R.id.txt_find_name, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }

    public NameFamilyPosterFormBinding(View view) {
        // The count 4 matches the LiveData registration ids 0 to 3 used in executeBindings and
        // onFieldChange.
        super(view, 4);
        // Both watchers look up the view model only when text changes, so they can be created
        // before setViewModel is called.
        this.nameWatcher = new NameInputSync(this);
        this.surnameWatcher = new SurnameInputSync(this);
        this.mDirtyFlags = -1;
        // Slots 0 to 5 are views found without ids, and slots 6 to 11 come from sViewsWithIds.
        Object[] views = mapBindings(view, 12, sIncludes, sViewsWithIds);
        AdView adView = (AdView) views[10];
        LinearLayout linearLayout = (LinearLayout) views[11];
        this.cardSearch = (CardView) views[3];
        this.cardSearch.setTag(null);
        this.nameInput = (EditText) views[2];
        this.nameInput.setTag(null);
        this.layoutTop = (RelativeLayout) views[0];
        this.layoutTop.setTag(null);
        this.surnameInput = (EditText) views[4];
        this.surnameInput.setTag(null);
        this.cardSubmit = (CardView) views[5];
        this.cardSubmit.setTag(null);
        this.searchButton = (AppCompatImageView) views[1];
        this.searchButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) views[6];
        TextView textView = (TextView) views[7];
        TextView textView2 = (TextView) views[9];
        TextInputLayout textInputLayout = (TextInputLayout) views[8];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1, 2 and 3 match the cases in onClick: back, find name and find surname.
        this.findSurnameClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        this.findNameClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Static accessors let the sync listeners read the view model and the surname field.
     */
    public static NameFamilyPosterViewModel getViewModel(NameFamilyPosterFormBinding binding) {
        return binding.viewModel;
    }

    public static EditText getSurnameInput(NameFamilyPosterFormBinding binding) {
        return binding.surnameInput;
    }

    /**
     * Only a change with id 0 marks bit 4 and asks for a rebind; any other id returns false and
     * leaves the flags alone. The three handlers below follow the same rule for bits 1, 8 and 2.
     */
    public final boolean onChangeViewModelErrorName(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelErrorSurname(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelName(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelSurname(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Declared here but assigned in the constructor as ClickHandler id 1 and attached to
     * searchButton.
     */
    public final View.OnClickListener backClickListener;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData<String> errorName;
        LiveData<String> name;
        LiveData<String> surname;
        LiveData<String> errorSurname;
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets its bit again and queues a fresh rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Activity activity2 = this.activity;
        NameFamilyPosterViewModel nameFamilyPosterViewModel = this.viewModel;
        // 111 is 64 + 32 + 8 + 4 + 2 + 1, so this branch runs for any LiveData bit, a new view
        // model or the first pass. Bit 16 alone skips all reads, since the activity is only used
        // in onClick.
        long j2 = j & 111;
        if (j2 != 0) {
            // Each mask is 64 + 32 plus one LiveData bit, e.g. 97 = 64 + 32 + 1. A surname change
            // alone (flags 2) enters only the 98 branch, while setViewModel (32) re-reads all
            // four.
            if ((j & 97) != 0) {
                if (nameFamilyPosterViewModel != null) {
                    errorSurname = nameFamilyPosterViewModel.errorSurname;
                } else {
                    errorSurname = null;
                }
                // Re-points slot 0 at the current model's errorSurname so its changes come back
                // through onFieldChange with id 0; with no view model the value read is null.
                updateLiveDataRegistration(0, errorSurname);
                if (errorSurname != null) {
                    str = (String) errorSurname.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 98) != 0) {
                if (nameFamilyPosterViewModel != null) {
                    surname = nameFamilyPosterViewModel.surname;
                } else {
                    surname = null;
                }
                updateLiveDataRegistration(1, surname);
                if (surname != null) {
                    str2 = (String) surname.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 100) != 0) {
                if (nameFamilyPosterViewModel != null) {
                    errorName = nameFamilyPosterViewModel.errorName;
                } else {
                    errorName = null;
                }
                updateLiveDataRegistration(2, errorName);
                if (errorName != null) {
                    str3 = (String) errorName.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 104) != 0) {
                if (nameFamilyPosterViewModel != null) {
                    name = nameFamilyPosterViewModel.name;
                } else {
                    name = null;
                }
                updateLiveDataRegistration(3, name);
                if (name != null) {
                    str4 = (String) name.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            // Nothing relevant changed, so every value stays null and the setters below are all
            // skipped by their own masks.
            str4 = null;
            str = null;
            str2 = null;
            str3 = null;
        }
        // Bit 64 is set only by invalidateAll, so listeners and text watchers are attached once
        // per full invalidation rather than on every data change.
        if ((j & 64) != 0) {
            this.cardSearch.setOnClickListener(this.findNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, this.surnameWatcher);
            this.cardSubmit.setOnClickListener(this.findSurnameClickListener);
            this.searchButton.setOnClickListener(this.backClickListener);
        }
        if ((j & 104) != 0) {
            // A null view model or a null LiveData value arrives here as null text, and
            // setError(null) below clears the error.
            TextViewBindingAdapter.setText(this.nameInput, str4);
        }
        if ((j & 100) != 0) {
            this.nameInput.setError(str3);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, str2);
        }
        if ((j & 97) != 0) {
            this.surnameInput.setError(str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 64 still forces a full pass, because 64 is part of every mask in
            // executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Id 1 calls onBackPressed on the activity, while 2 and 3 call the view model; a null activity
     * or view model makes the click do nothing.
     */
    @Override // binding.callback.ClickHandler.ClickCallback
    public final void onClick(int i, View view) {
        NameFamilyPosterViewModel nameFamilyPosterViewModel;
        int i2 = 1;
        if (i != 1) {
            if (i == 2) {
                NameFamilyPosterViewModel nameFamilyPosterViewModel2 = this.viewModel;
                if (nameFamilyPosterViewModel2 == null) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    nameFamilyPosterViewModel2.onFindNameClick();
                }
            } else if (i == 3 && (nameFamilyPosterViewModel = this.viewModel) != null) {
                nameFamilyPosterViewModel.onFindSurnameClick();
            }
        } else if (this.activity != null) {
            this.activity.onBackPressed();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids follow the registrations in executeBindings: 0 errorSurname, 1 surname, 2
        // errorName, 3 name; any other id returns false.
        if (i == 0) {
            return onChangeViewModelErrorSurname((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelSurname((MutableLiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelErrorName((MutableLiveData) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModelName((MutableLiveData) obj, i2);
    }

    /**
     * Bit 16 is cleared by the next pass but tested by no branch there; the stored activity is
     * read only when a back click arrives.
     */
    public void setActivity(Activity activity2) {
        this.activity = activity2;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 32 is in every LiveData mask, so the rebind re-registers all four LiveData of the new
     * model and refreshes both fields and both errors.
     */
    public void setViewModel(NameFamilyPosterViewModel nameFamilyPosterViewModel) {
        this.viewModel = nameFamilyPosterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
