package com.Ak.yournamemeaningfact.Activity.myQuotesActivity;

import b.q.q;
import b.q.y;

/**
 * Carries click events from the layout to the activity as a no-value signal.
 */
public class MyQuotesViewModel extends y {

    public q<Void> addQuoteMute;

    public void init(){
        addQuoteMute = new q<>();
    }

    public void onCreateNewClick(){
        // A null value is enough since observers only care that the event fired.
        addQuoteMute.a((Void) null);
    }
}
