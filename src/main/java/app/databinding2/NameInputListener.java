/*
 * Pushes edits from the name field back into the bound SettingsViewModel's preferenceKey and
 * notifies its observers, doing nothing while no view model is set.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SettingsViewModel;

public class NameInputListener implements InverseBindingListener {

    public final NameInputBinding binding;
    @Override
    public void onChange() {
        // copies the edited text back into the view model
        NameInputBinding binding = this.binding;
        java.lang.String nameEditGetTextToString0 = TextViewBindingAdapter.getTextString(binding.nameEdit);
        SettingsViewModel localViewModel = NameInputBinding.getViewModel(binding);
        if (localViewModel != null) {
            localViewModel.preferenceKey = nameEditGetTextToString0;
            // Notifying after the assignment lets observers read the new key.
            localViewModel.notifyPropertyChanged(27);
        }
    }
    public NameInputListener(NameInputBinding value) {
        this.binding = value;
    }
}
