/*
 * Chooses the connectivity monitor for a listener: when ACCESS_NETWORK_STATE is granted it builds
 * one backed by the shared h registry, else a NullConnectivityMonitor, and it logs the choice at
 * debug level.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

public final class b implements ConnectivityMonitorFactory {
    @Override
    public final ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener connectivityListener) {
        // Without the permission a no-op monitor is
        // returned, and connectivity changes are never reported.
        boolean granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        String str = "ConnectivityMonitor";
        // The check means the message is built only when the ConnectivityMonitor tag is enabled
        // for DEBUG.
        if (Log.isLoggable(str, Log.DEBUG)) {
            Log.d(str, granted ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        return granted ? new a(context, connectivityListener) : new NullConnectivityMonitor();
    }
}
