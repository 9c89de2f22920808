// Stand-in for Fabric (io.fabric.sdk.android, not served): starting kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        // A new instance each call; Fabric's returns one shared instance.
        return new Fabric();
    }
}
