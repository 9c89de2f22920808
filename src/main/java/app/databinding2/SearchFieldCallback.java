/*
 * Copies the text typed into GenderSearchBinding's name field into the bound view model's
 * nameInput live data whenever the field reports a change.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import app.viewmodel.NameInputViewModel2;

/**
 * Writes the text of the name field back into the view model.
 */
public class SearchFieldCallback implements InverseBindingListener {

    public final GenderSearchBinding viewModel;

    public SearchFieldCallback(GenderSearchBinding viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        final String name = TextViewBindingAdapter.getTextString(viewModel.nameInput);

        // Fetches the view model at every change, so one set after the binding was built is still
        // reached. With no view model or no nameInput, the text is dropped.
        final NameInputViewModel2 viewModelJavaLangObjectNull = GenderSearchBinding.getViewModel(this.viewModel);
        final boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != null;
        if (viewModelJavaLangObjectNull1) {
            final MutableLiveData<String> nameInput = viewModelJavaLangObjectNull.nameInput;
            final boolean nameJavaLangObjectNull = (nameInput) != null;
            if (nameJavaLangObjectNull) {
                // setValue must run on the main thread, which is where text change callbacks
                // arrive.
                nameInput.setValue(name);
            }
        }
    }
}
