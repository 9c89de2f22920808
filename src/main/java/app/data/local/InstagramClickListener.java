/*
 * With a network connection, opens an Instagram profile page and then dismisses the given dialog.
 * Without one, it only shows a toast and the dialog stays open. The connectivity and install
 * checks go through PosterUtils.
 */
package app.data.local;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public final class InstagramClickListener implements View.OnClickListener {

    public final Activity activity;
    public final AlertDialog dialog;

    public InstagramClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PosterUtils.isNetworkConnected(activity)) {

            Uri uri = Uri.parse("https://www.instagram.com/example_profile/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // When the Instagram app is installed, the intent is pinned to it so the profile opens
            // there and not in another handler for the link.
            if (PosterUtils.isAppInstalled("com.instagram.android", activity.getPackageManager())) {
                intent.setPackage("com.instagram.android");
            }
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {

                activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example_profile/")));
            }
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}
