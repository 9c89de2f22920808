/*
 * Static wrappers that each build or fill one object from the Play services, billing or
 * RecyclerView libraries and return it or hand it on. They keep no state, so they may be called in
 * any order, and each works only on its arguments.
 */
package app.common.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazh;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzeep;
import com.google.android.gms.internal.ads.zzgc;
import com.google.android.gms.internal.ads.zzgd;
import com.google.android.gms.internal.firebase_auth.zzb;
import com.google.android.gms.internal.firebase_auth.zzd;

import java.util.concurrent.Executor;

/**
 * CommonHelper's helpers over Google-internal and library-private classes. Nothing calls them;
 * they stay out of the build (see the README).
 */
public class GmsInternalHelpers {

    /**
     * The message and throwable go only to zzazh.zzc; the RemoteException carries neither and is
     * returned, not thrown, so the caller decides whether to throw it.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable throwable) {
        zzazh.zzc(message, throwable);
        return new RemoteException();
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        return BillingResult.newBuilder()
                .setResponseCode(responseCode)
                .setDebugMessage(debugMessage)
                .build();
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the binder is read, so the caller must not read from
        // or reuse it afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static zzbuv newTaskWithTag(Object source, Executor executor, String tag) {
        zzbuv task = new zzbuv(source, executor);
        zzeep.zza(task, tag);
        return task;
    }

    /**
     * Appends to the caller's builder, changing it in place, and returns everything it now holds,
     * not only the label.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static void writeInterfaceParcel(zzgc wrapper, IInterface value, int code) throws RemoteException {
        // The wrapper supplies the parcel; the value is written into it, and the parcel goes back
        // to the wrapper with the code, in that order.
        Parcel parcel = wrapper.obtainAndWriteInterfaceToken();
        zzgd.zza(parcel, value);
        wrapper.zza(code, parcel);
    }

    public static void writeParcelable(zzgc wrapper, Parcelable value, int code) throws RemoteException {
        Parcel parcel = wrapper.obtainAndWriteInterfaceToken();
        zzgd.zza(parcel, value);
        wrapper.zza(code, parcel);
    }

    public static void writeParcelAndInterface(zzb wrapper, Parcelable value, IInterface iface, int code) {
        Parcel parcel = wrapper.zza();
        zzd.zza(parcel, value);
        zzd.zza(parcel, iface);
        wrapper.zza(code, parcel);
    }
}
