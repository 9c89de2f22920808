// Stand-in for Facebook Audience Network's Ad (com.facebook.ads, not served): the ad a callback is about.
package com.facebook.ads;

public interface Ad {
}
