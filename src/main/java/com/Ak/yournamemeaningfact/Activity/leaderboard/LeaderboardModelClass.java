/*
 * Plain holder of a tag string and a time string, with a getter and a setter for each field.
 */
package com.Ak.yournamemeaningfact.Activity.leaderboard;

public class LeaderboardModelClass {

    public String tag;
    public String timeInSec;

    public String getTag() {
        return tag;
    }

    public String getTimeInSec() {
        return timeInSec;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeInSec(String timeInSec) {
        this.timeInSec = timeInSec;
    }
}
