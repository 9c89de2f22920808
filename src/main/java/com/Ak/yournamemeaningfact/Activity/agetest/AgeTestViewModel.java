/*
 * Holds the LiveData the grid adapter and the activity share: the timer start and stop flags, the
 * next number to tap, and restart requests.
 */
package com.Ak.yournamemeaningfact.Activity.agetest;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class AgeTestViewModel extends AndroidViewModel {

    public final Application applicationContext;
    public MutableLiveData<Boolean> startTimer;
    public MutableLiveData<String> nextSuggestion;
    public MutableLiveData<Boolean> stopTimer;
    public MutableLiveData<Boolean> isRestart;


    public AgeTestViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
        // The boolean flags start at false, so callers can unbox getValue() without a null check.
        startTimer = new MutableLiveData<>();
        startTimer.setValue(false);

        stopTimer = new MutableLiveData<>();
        stopTimer.setValue(false);

        isRestart=new MutableLiveData<>();
        isRestart.setValue(false);

        // Has no value until the first correct tap; until then the activity shows its own initial
        // 1.
        nextSuggestion=new MutableLiveData<>();
    }




    public MutableLiveData<String> getNextSuggestion() {
        return nextSuggestion;
    }

    public MutableLiveData<Boolean> getIsRestart(){
        return isRestart;
    }

    public MutableLiveData<Boolean> getStartTimer() {
        return startTimer;
    }



    public MutableLiveData<Boolean> getStopTimer() {
        return stopTimer;
    }

    /**
     * Each call sets true again, and the activity's observer reacts to every set regardless of the
     * value.
     */
    public void onRestartClick(){
        isRestart.setValue(true);
    }
}
