/*
 * Checks connectivity through ConnectivityManager: isInternetAvailable first asks
 * checkVpnConnected whether a VPN is active and answers false if so; otherwise it answers true
 * only when the active network is Wi-Fi or mobile. The result reflects the network type the system
 * reports, not whether a server can actually be reached.
 */
package com.ak.yournamemeaningfact.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkConnectionInterceptor {

    /**
     * Stored as passed and used only to look up ConnectivityManager.
     */
    private final Context applicationContext;


    public NetworkConnectionInterceptor(Context context) {

        this.applicationContext = context;

    }

    private boolean checkVpnConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean vpnInUse = false;
        // From API 23 the active Network's capabilities are checked for the VPN transport; when no
        // capabilities come back, no VPN is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network currentNetwork = cm.getActiveNetwork();
            NetworkCapabilities caps = cm.getNetworkCapabilities(currentNetwork);
            if (caps != null) {
                vpnInUse = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        } else {
            // Older releases fall back to the legacy per-type lookup for TYPE_VPN.
            NetworkInfo vpnInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            vpnInUse = vpnInfo != null && vpnInfo.isConnectedOrConnecting();
        }
        return vpnInUse;
    }

    // Reports whether Wi-Fi or mobile data is active and no VPN is in use
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean vpnConnected = checkVpnConnected();
        boolean hasInternet = false;
        if (vpnConnected) {
            return false;
        }
        // Any other type, for example Ethernet, and the case of no active network both leave
        // hasInternet false.
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                hasInternet = true;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                hasInternet = true;
            }
        }
        return hasInternet;
    }
}
