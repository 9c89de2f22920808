/*
 * Copies the text of edtNameInput into the current NameMeaningViewModel's birthDate without
 * raising any property change; when the binding has no model, the text is dropped.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.NameMeaningViewModel;

public class YourNameFieldCallback implements InverseBindingListener {

    public final FindNameZodiacBinding host;

    public YourNameFieldCallback(FindNameZodiacBinding hostParam) {
        this.host = hostParam;
    }

    @Override
    public void onChange() {
        String val = TextViewBindingAdapter.getTextString(this.host.edtNameInput);
        NameMeaningViewModel nameMeaningViewModel = FindNameZodiacBinding.getViewModel(this.host);
        boolean modelSet = nameMeaningViewModel != null;
        if (modelSet) {
            nameMeaningViewModel.birthDate = val;
        }
    }
}
