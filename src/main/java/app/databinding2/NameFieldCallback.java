/*
 * Copies the text of the binding's edtName field into the current NameMeaningViewModel's name and
 * raises property 56 so bound observers see it; when no model is set, the text is dropped.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.NameMeaningViewModel;

public class NameFieldCallback implements InverseBindingListener {

    public final FindNameZodiacBinding host;

    public NameFieldCallback(FindNameZodiacBinding hostParam) {
        this.host = hostParam;
    }

    @Override
    public void onChange() {
        String val = TextViewBindingAdapter.getTextString(this.host.edtName);
        NameMeaningViewModel nameMeaningViewModel = FindNameZodiacBinding.getViewModel(this.host);
        boolean modelSet = nameMeaningViewModel != null;
        if (modelSet) {
            nameMeaningViewModel.name = val;
            nameMeaningViewModel.notifyPropertyChanged(56);
        }
    }
}
