/*
 * Mirrors surname field edits into the view model's surname LiveData, reaching both through the
 * binding's static accessors and skipping the write when either is null.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm.NameFamilyPosterViewModel;

public class SurnameInputSync implements InverseBindingListener {
    public final NameFamilyPosterFormBinding binding;

    public SurnameInputSync(NameFamilyPosterFormBinding nameFamilyPosterFormBinding) {
        this.binding = nameFamilyPosterFormBinding;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        boolean hasViewModel;
        boolean hasSurname = false;
        // The text is read at callback time, so it reflects the edit that fired the listener.
        String text = TextViewBindingAdapter.getTextString(NameFamilyPosterFormBinding.getSurnameInput(this.binding));
        NameFamilyPosterViewModel viewModel = NameFamilyPosterFormBinding.getViewModel(this.binding);
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel && viewModel.surname != null) {
            hasSurname = true;
        }
        if (hasSurname) {
            // The new value returns through onFieldChange id 1 as dirty bit 2, which rebinds
            // surnameInput with this text.
            viewModel.surname.setValue(text);
        }
    }
}
