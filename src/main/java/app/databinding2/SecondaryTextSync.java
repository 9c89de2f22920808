package app.databinding2;

import app.viewmodel.NameFormViewModel;
import b.b.a.E;
import app.databinding.f_2;

/**
 * Watcher that copies edtFemaleName into the view model's subtitle. If no view model is set, the
 * text is dropped.
 */
public class SecondaryTextSync implements f_2 {

    public final LovePairingBinding binding;

    public SecondaryTextSync(LovePairingBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public void a() {
        String nameFormSecondary = E.d(this.binding.edtFemaleName);
        NameFormViewModel viewModel1 = this.binding.viewModel;
        if ((viewModel1 != null) != false) {
            viewModel1.subtitle = nameFormSecondary;
        }
    }
}
