/*
 * Plain data holder for a Uri and four long timing fields, with no behavior.
 */
package com.ak.yournamemeaningfact.utils;

import android.net.Uri;

public class Input {
    public Uri uri;
    public long startTimeUs;
    public long endTimeUs;
    public long durationUs;
    public long startOffsetUs;
}
