/*
 * Carries add-quote clicks to the activity as a LiveData event. init must run first, since
 * addQuoteMute is null until then.
 */
package com.Ak.yournamemeaningfact.Activity.myQuotesActivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyQuotesViewModel extends ViewModel {

    public MutableLiveData<Void> addQuoteMute;

    public void init(){
        addQuoteMute = new MutableLiveData<>();
    }

    public void onCreateNewClick(){
        // Setting null still counts as a new value, so each click notifies active observers.
        addQuoteMute.setValue(null);
    }
}
