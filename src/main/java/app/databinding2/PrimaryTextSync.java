package app.databinding2;

import app.viewmodel.NameFormViewModel;
import b.b.a.E;
import app.databinding.f_2;

/**
 * Watcher that copies edtMaleName into the view model's title. If no view model is set, the text
 * is dropped.
 */
public class PrimaryTextSync implements f_2 {

    public final LovePairingBinding binding;

    public PrimaryTextSync(LovePairingBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public void a() {
        String nameFormParimary = E.d(this.binding.edtMaleName);
        NameFormViewModel viewModel1 = this.binding.viewModel;
        if ((viewModel1 != null) != false) {
            viewModel1.title = nameFormParimary;
        }
    }
}
