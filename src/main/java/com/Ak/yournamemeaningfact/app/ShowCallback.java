package com.ak.yournamemeaningfact.app;

/** The foreground ad's end: nothing waits on it, the app just goes on. */
public class ShowCallback implements MyApplication.Callback {
    /**
     * Left empty: the foreground ad's end needs no follow-up here.
     */
    @Override
    public void onReady() {
    }
}
