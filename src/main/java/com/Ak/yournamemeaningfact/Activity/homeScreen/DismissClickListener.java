/*
 * Dialog button handler that only closes its dialog; the update dialog uses it as the negative
 * button.
 */
package com.ak.yournamemeaningfact.activity.homeScreen;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }
