// Stand-in for OneSignal 3.x's OSPermissionSubscriptionState (not served): the device's subscription.
package com.onesignal;

public class OSPermissionSubscriptionState {
    OSPermissionSubscriptionState() {
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return new OSSubscriptionState();
    }
}
