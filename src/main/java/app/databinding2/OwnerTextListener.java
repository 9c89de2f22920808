/*
 * Runs when the bound name text changes: it writes the new text into the FestivalViewModel held by
 * the given binding, then fires that view model's property notification.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.FestivalViewModel;

// Copies the edited name text back into the view model
public class OwnerTextListener implements InverseBindingListener {
    public final FestivalNameBinding value;

    @Override
    public void onChange() {
        String nameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(this.value.nameEditText);
        FestivalViewModel viewModel = FestivalNameBinding.getViewModel(this.value);
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the edited text is not stored anywhere.
        if (viewModelJavaLangObjectNull) {
            viewModel.name = nameandroidTextAttrChanged;
            viewModel.notifyPropertyChanged(75);
        }
    }

    public OwnerTextListener(FestivalNameBinding value) {
        this.value = value;
    }
}
