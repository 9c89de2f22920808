// Stand-in for the Spotlight library's SpotlightListener (com.wooplr.spotlight.utils, not served):
// told the usage id of a spotlight the user tapped away.
package com.wooplr.spotlight.utils;

public interface SpotlightListener {
    void onUserClicked(String usageId);
}
