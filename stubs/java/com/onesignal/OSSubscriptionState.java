// Stand-in for OneSignal 3.x's OSSubscriptionState (not served): a device with no push registration,
// so no user id.
package com.onesignal;

public class OSSubscriptionState {
    OSSubscriptionState() {
    }

    public String getUserId() {
        return null;
    }
}
