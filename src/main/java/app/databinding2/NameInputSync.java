/*
 * Copies the text of the name field into the view model's name LiveData whenever the field
 * changes, and does nothing while there is no view model or no name LiveData.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;


import com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm.NameFamilyPosterViewModel;

public class NameInputSync implements InverseBindingListener {
    public final NameFamilyPosterFormBinding binding;

    public NameInputSync(NameFamilyPosterFormBinding nameFamilyPosterFormBinding) {
        this.binding = nameFamilyPosterFormBinding;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        boolean hasViewModel;
        boolean hasName = false;
        String text = TextViewBindingAdapter.getTextString(this.binding.nameInput);
        NameFamilyPosterViewModel viewModel = NameFamilyPosterFormBinding.getViewModel(this.binding);
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            MutableLiveData mutableLiveData = viewModel.name;
            if (mutableLiveData != null) {
                hasName = true;
            }
            if (hasName) {
                // setValue must run on the main thread. The LiveData then reports through
                // onFieldChange id 3, marking bit 8 so the next pass writes the same text back
                // into nameInput.
                mutableLiveData.setValue(text);
            }
        }
    }
}
