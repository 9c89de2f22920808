package com.Ak.yournamemeaningfact.Activity.agetest;

import android.app.Application;

import b.q.a_2;
import b.q.q;

/**
 * Shared state between the activity and every tile. The adapter fetches the same instance for the
 * activity, so tile taps reach the activity's observers.
 */
public class AgeTestViewModel extends a_2 {

    public final Application applicationContext;
    /**
     * Starts false. The first tile tap sets it to true, which starts the activity's timer.
     */
    public q<Boolean> startTimer;
    public q<String> nextSuggestion;
    public q<Boolean> stopTimer;
    public q<Boolean> isRestart;


    public AgeTestViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
        startTimer = new q<>();
        startTimer.a(false);

        stopTimer = new q<>();
        stopTimer.a(false);

        isRestart=new q<>();
        isRestart.a(false);

        // Has no initial value, so the next-number label keeps the "1" the activity sets until the
        // first correct tap.
        nextSuggestion=new q<>();
    }




    public q<String> getNextSuggestion() {
        return nextSuggestion;
    }

    public q<Boolean> getIsRestart(){
        return isRestart;
    }

    public q<Boolean> getStartTimer() {
        return startTimer;
    }



    public q<Boolean> getStopTimer() {
        return stopTimer;
    }

    public void onRestartClick(){
        isRestart.a(true);
    }
}
