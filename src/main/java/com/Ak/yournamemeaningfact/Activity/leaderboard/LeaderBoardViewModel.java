/*
 * Holds two LiveData flags for the leaderboard screen. Both start false until the activity sets
 * them to opposite values once it knows whether any scores exist.
 */
package com.Ak.yournamemeaningfact.Activity.leaderboard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class LeaderBoardViewModel extends AndroidViewModel {

    public Application applicationContext;
    public MutableLiveData<Boolean> isShowData;
    public MutableLiveData<Boolean> noData;

    public LeaderBoardViewModel(Application application) {
        super(application);
        applicationContext = application;
        isShowData = new MutableLiveData<>();
        isShowData.setValue(false);
        noData = new MutableLiveData<>();
        noData.setValue(false);
    }

    public MutableLiveData<Boolean> getIsShowData() {
        return isShowData;
    }

    /**
     * Replaces the LiveData object itself rather than its value, so anything already observing the
     * old object keeps watching that one.
     */
    public void setIsShowData(MutableLiveData<Boolean> isShowData) {
        this.isShowData = isShowData;
    }

    public MutableLiveData<Boolean> getNoData() {
        return noData;
    }

    public void setNoData(MutableLiveData<Boolean> noData) {
        this.noData = noData;
    }
}
