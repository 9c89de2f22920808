/*
 * Shows short error toasts and long info and success toasts through ToastFactory, each kind
 * passing its own fixed last argument (3, 4 and 1).
 */
package com.ak.yournamemeaningfact.utils;

import android.content.Context;
import android.widget.Toast;

import toast.ToastFactory;

public class ViewUtils {
    public static void showError(Context context, String msg) {
        ToastFactory.makeToast(context, msg, Toast.LENGTH_SHORT, 3).show();
    }

    public static void showInfo(Context context, String msg) {
        ToastFactory.makeToast(context, msg, Toast.LENGTH_LONG, 4).show();
    }

    public static void showSuccess(Context context, String msg) {
        ToastFactory.makeToast(context, msg, Toast.LENGTH_LONG, 1).show();
    }
}
