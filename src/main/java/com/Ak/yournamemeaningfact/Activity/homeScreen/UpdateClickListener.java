/*
 * Positive-button handler of the update dialog: it closes the dialog, flags the home activity so
 * its onResume checks for updates again, then opens the store URL with an ACTION_VIEW intent. The
 * UpdateCheckListener is kept only to reach its activity.
 */
package com.ak.yournamemeaningfact.activity.homeScreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateCheckListener updateCheckListener;
    public final String storeUrl;

    public UpdateClickListener(UpdateCheckListener updateCheckListener, String storeUrl) {
        this.updateCheckListener = updateCheckListener;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        //important to handle on resume
        updateCheckListener.activity.returnedFromStore = true;
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        updateCheckListener.activity.startActivity(browse);
    }
    }
