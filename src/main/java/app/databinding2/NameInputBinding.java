/*
 * Binds a name-entry screen to a SettingsViewModel: the edit text shows the view model's
 * preferenceKey, the input layout's error shows its preferenceValue, and taps on the back button
 * and submit card go through onClick. Dirty bits record what changed: 0x1 for a new view model or
 * a whole-object change, 0x2 for a change notified with field id 5, and 0x4 for a full refresh.
 * executeBindings takes and clears these bits under the lock, then pushes only the affected values
 * to views. Typed text flows back through NameInputListener into preferenceKey, which submit then
 * validates before it starts the detail activity.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.local.PosterUtils;
import app.viewmodel.SettingsViewModel;
import com.Ak.yournamemeaningfact.Activity.NamePosterActivity;
import com.Ak.yournamemeaningfact.Activity.NamePosterDetailActivity;
import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import generated.callback.ClickHandler;

public  class NameInputBinding extends ViewDataBinding  implements ClickHandler.ClickCallback {
    
    /**
     * No included layouts; the id map places four views that have no binding expressions at slots
     * 5 to 8 of the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_actionbar_title, 5);
        sViewsWithIds.put(R.id.txt_name_poster, 6);
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
    }
    
    public final EditText nameEdit;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding pass.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Called after each text change in nameEdit once executeBindings has attached it; it holds
     * this binding to reach the current view model.
     */
    public InverseBindingListener nameListener = new NameInputListener(this);
    public final LinearLayout rootLayout;
    
    public final AppCompatImageView backButton;
    public final TextInputLayout nameInputLayout;
    public SettingsViewModel mViewModel;
    
    public final View.OnClickListener backListener;
    public final CardView submitCard;
    
    public final View.OnClickListener submitListener;
    
    public NameInputBinding(View view) {
        // The 1 reserves one observed slot, slot 0, which setViewModel fills with the view model.
        super(view, 1);
        // Fills a 9-element array: slots 0 to 4 are the tagged views kept as fields, and slots 5
        // to 8 come from sViewsWithIds.
        Object[] bindings = mapBindings(view, 9, sIncludes, sViewsWithIds);
        AdView adView = (AdView) bindings[7];
        LinearLayout bannerContainer = (LinearLayout) bindings[8];
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.nameEdit = (EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.nameInputLayout = (TextInputLayout) bindings[2];
        this.nameInputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitCard = (CardView) bindings[4];
        this.submitCard.setTag(null);
        TextView tvActionbarTitle = (TextView) bindings[5];
        TextView txtNamePoster = (TextView) bindings[6];
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are the source ids onClick switches on: 1 is back and 2 is submit.
        this.backListener = new ClickHandler(this, 1);
        this.submitListener = new ClickHandler(this, 2);
        // Sets the full-refresh bit so the first binding pass attaches the listeners and reads
        // every value.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPreferenceKey1 = null;
        java.lang.String viewModelPreferenceValue3 = null;
        SettingsViewModel viewModel = mViewModel;

        // 0x7 is any of the three bits; a null view model leaves both strings null, which clears
        // the text and error.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPreferenceValue3 = viewModel.preferenceValue;
            }
            // The key is read only under 0x5, so a field-5 change alone skips the text: with flags
            // 0x2, 0x2&0x5 is 0 and setText is skipped, while 0x2&0x7 is not 0 and setError still
            // runs.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelPreferenceKey1 = viewModel.preferenceKey;
            }
        }
        // 0x4 is only set by invalidateAll()
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.backListener);
            this.submitCard.setOnClickListener(this.submitListener);
            // Only the after-change slot gets a listener, so the view model is updated once per
            // edit and not before it.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelPreferenceKey1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            NamePosterActivity.setError(this.nameInputLayout, viewModelPreferenceValue3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once so every branch below acts on the same view model instance.
        SettingsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    // The network check comes first, so when offline only the toast appears and
                    // the name is not checked.
                    if (PosterUtils.isNetworkConnected(viewModel.activity))  {
                        java.lang.String viewModelPreferenceKey2 = viewModel.preferenceKey;
                        if (viewModelPreferenceKey2 != null) {
                            // Trimming makes blank input count as empty: "   " gives the error
                            // message, while " Ana " passes and is sent untrimmed.
                            if (viewModelPreferenceKey2.trim().equals("")) {
                                viewModel.setPreferenceValue("Please Enter Name!");
                            }
                            else {
                                Intent intent9 = new Intent(viewModel.activity, NamePosterDetailActivity.class);
                                intent9.putExtra("name", viewModel.preferenceKey);
                                viewModel.activity.startActivity(intent9);
                            }
                        }
                        else {
                            viewModel.setPreferenceValue("Please Enter Name!");
                            java.lang.String condition = "condition1" + viewModel.getPreferenceValue();
                        }
                    }
                    else {
                        Toast.makeText(viewModel.activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    // The back tap is ignored when no view model is set.
                    viewModel.activity.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * Static accessor that NameInputListener uses to reach the current view model.
     */
    public static SettingsViewModel getViewModel(NameInputBinding binding) {
        return binding.mViewModel;
    }
    public void setViewModel(SettingsViewModel viewModel) {
        // Observes the view model in slot 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole object dirty (0x1) and id 5 sets 0x2; returning true makes the
     * library schedule a rebind, and any other id is ignored.
     */
    public final boolean onChangeViewModel(SettingsViewModel Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns rather than ORs, dropping other pending bits, but 0x4 lies inside both the 0x5 and
     * 0x7 masks, so the next pass still refreshes text and error.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
