/*
 * Copies the text of the form's quote-name field back into the view model's quotesName LiveData
 * whenever the text changes, as the reverse half of a two-way binding. The listener belongs to one
 * DailyQuotesFormBinding and reads the view model from it on each change.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormViewModel;

public class QuotesNameListener implements InverseBindingListener {

    public final DailyQuotesFormBinding binding;

    public QuotesNameListener(DailyQuotesFormBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // The text is read first; if the view model or its quotesName is null, the text is dropped
        // and nothing else changes.
        String tmpQuotesName = TextViewBindingAdapter.getTextString(this.binding.edtQuotesName);
        // localize variables for thread safety
        // viewModel.quotesName
        MutableLiveData<String> viewModelQuotesName = null;
        // viewModel.quotesName != null
        boolean viewModelQuotesNameJavaLangObjectNull = false;
        // viewModel
        DailyQuotesFormViewModel viewModel = DailyQuotesFormBinding.getViewModel(this.binding);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelQuotesName = viewModel.quotesName;

            viewModelQuotesNameJavaLangObjectNull = (viewModelQuotesName) != (null);
            if (viewModelQuotesNameJavaLangObjectNull) {




                // setValue, unlike postValue, must run on the main thread, and it updates the
                // value even when the text is unchanged.
                viewModelQuotesName.setValue(((String) (tmpQuotesName)));
            }
        }
    }
}
