/*
 * Reads the update config snapshot, compares its version code with the installed one, and, when an
 * update is flagged and newer, shows an AlertDialog with an HTML message. The positive button goes
 * to the store page through UpdateClickListener. Non-forced updates get a dismiss button; forced
 * updates get none and cannot be cancelled. A failed read does nothing.
 */
package com.ak.yournamemeaningfact.activity.homeScreen;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.annotations.NotNull;

public final class UpdateCheckListener implements ValueEventListener {
        /**
         * UpdateClickListener reaches the activity through this field to set returnedFromStore and
         * start the store intent.
         */
        public final HomeScreenActivity activity;

    public UpdateCheckListener(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            String title = "";

            boolean isForceUpdate = false, isUpdate = false;
            String dialogTitle = "", yesText = "", noText = "";
            int remoteVersionCode = 0, currentVersionCode = 0;

            // A missing child yields null, and unboxing it into a primitive throws, which the
            // catch absorbs; fields read before that keep their values, later ones keep their
            // defaults. For example, if "isUpdate" is missing, isForceUpdate is read, the rest
            // stay empty or 0, and since isUpdate stays false no dialog shows.
            try {
                isForceUpdate = dataSnapshot.child("isForceUpdate").getValue(Boolean.class);
                isUpdate = dataSnapshot.child("isUpdate").getValue(Boolean.class);
                dialogTitle = dataSnapshot.child("dialog_title").getValue(String.class);
                yesText = dataSnapshot.child("yesButtonText").getValue(String.class);
                noText = dataSnapshot.child("noButtonText").getValue(String.class);
                title = dataSnapshot.child("message_title").getValue(String.class);
                remoteVersionCode = dataSnapshot.child("versionCode").getValue(Integer.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final String appPackageName = activity.getPackageName();
            String appStoreUrl = "https://play.google.com/store/apps/details?id=" + appPackageName;

            try {
                // If the lookup fails, currentVersionCode stays 0, so any positive remote version
                // counts as newer.
                currentVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // For example, a remote version of 12 against an installed 10 shows the dialog; 10
            // against 10 shows nothing.
            if (isUpdate && (remoteVersionCode > currentVersionCode)) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(dialogTitle);
                // The message shows the dialog title in bold, then two line breaks, then
                // message_title; on Android N and above it is parsed with flags 0.
                final String msg = "<b>" + dialogTitle + "</b> <br/><br/>" + title;
                builder.setMessage(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(msg, 0) : Html.fromHtml(msg));

                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(lp);

                LinearLayout.LayoutParams textLayoutParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                textLayoutParam.leftMargin = 20;
                lp.weight = 1;

                // The empty custom title view replaces the standard title set above, so the title
                // text appears only in bold inside the message.
                builder.setCustomTitle(linearLayout);

                builder.setPositiveButton(yesText, new UpdateClickListener(this, appStoreUrl));
                // A forced update gets no dismiss button and cannot be cancelled by back or an
                // outside tap, leaving only the store button.
                if (!isForceUpdate)
                    builder.setNegativeButton(noText, new DismissClickListener());
                if (isForceUpdate)
                    builder.setCancelable(false);
                // Showing is skipped while the activity is finishing, and BadTokenException is
                // caught in case its window is already gone.
                try {
                    if (!activity.isFinishing())
                        builder.create().show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A cancelled or failed read leaves the screen unchanged, with no dialog.
         */
        @Override
        public void onCancelled(@NotNull DatabaseError databaseError) {

        }
    }
