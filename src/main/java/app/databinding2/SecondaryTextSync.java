package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.NameFormViewModel;

/**
 * Watcher that copies edtMaleName into the view model's subtitle. If no view model is set, the
 * text is dropped.
 */
public class SecondaryTextSync implements InverseBindingListener {

    public final LovePairingBinding binding;

    public SecondaryTextSync(LovePairingBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public void onChange() {
        String nameFormSecondary = TextViewBindingAdapter.getTextString(this.binding.edtMaleName);
        NameFormViewModel viewModel1 = this.binding.viewModel;
        if ((viewModel1 != null) != false) {
            viewModel1.subtitle = nameFormSecondary;
        }
    }
}
