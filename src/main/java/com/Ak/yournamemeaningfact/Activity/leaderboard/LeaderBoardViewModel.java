package com.Ak.yournamemeaningfact.Activity.leaderboard;

import android.app.Application;

import b.q.a_2;
import b.q.q;

/**
 * Holds the two flags that switch between the score list and the empty message; both start false
 * until the activity sets them.
 */
public class LeaderBoardViewModel extends a_2 {

    public Application applicationContext;
    public q<Boolean> isShowData;
    public q<Boolean> noData;

    public LeaderBoardViewModel(Application application) {
        super(application);
        applicationContext = application;
        isShowData = new q<>();
        isShowData.a(false);
        noData = new q<>();
        noData.a(false);
    }

    public q<Boolean> getIsShowData() {
        return isShowData;
    }

    public void setIsShowData(q<Boolean> isShowData) {
        this.isShowData = isShowData;
    }

    public q<Boolean> getNoData() {
        return noData;
    }

    public void setNoData(q<Boolean> noData) {
        this.noData = noData;
    }
}
