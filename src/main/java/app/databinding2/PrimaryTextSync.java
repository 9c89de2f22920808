package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.NameFormViewModel;

/**
 * Watcher that copies edtFemaleName into the view model's title. If no view model is set, the text
 * is dropped.
 */
public class PrimaryTextSync implements InverseBindingListener {

    public final LovePairingBinding binding;

    public PrimaryTextSync(LovePairingBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public void onChange() {
        String nameFormParimary = TextViewBindingAdapter.getTextString(this.binding.edtFemaleName);
        NameFormViewModel viewModel1 = this.binding.viewModel;
        if ((viewModel1 != null) != false) {
            viewModel1.title = nameFormParimary;
        }
    }
}
