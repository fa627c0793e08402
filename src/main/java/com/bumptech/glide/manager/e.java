/*
 * Monitors the default network through a platform callback: register records in a whether any
 * network is active and then registers d, and unregister removes d. The supplier c is queried on
 * each call and cast to ConnectivityManager.
 */
package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.util.Log;

import com.bumptech.glide.util.GlideSuppliers;

public final class e implements NetworkStateMonitor {
    public final GlideSuppliers.GlideSupplier c;
    public boolean a;
    public final ConnectivityMonitor.ConnectivityListener b;
    public final d d = new d(this);

    public e(GlideSuppliers.GlideSupplier supplier, c connectivityDispatcher) {
        this.c = supplier;
        this.b = connectivityDispatcher;
    }

    @Override
    public final boolean register() {
        // Set before registering, so a holds the starting state even if the callback registration
        // then fails.
        this.a = ((ConnectivityManager) this.c.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) this.c.get()).registerDefaultNetworkCallback(this.d);
            return true;
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            return false;
        }
    }

    @Override
    public final void unregister() {
        ((ConnectivityManager) this.c.get()).unregisterNetworkCallback(this.d);
    }
}
