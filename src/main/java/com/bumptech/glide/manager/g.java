/*
 * Follows connectivity through the platform broadcast. register() first stores the current state
 * in d, then registers the receiver held in e for connectivity-change broadcasts. unregister()
 * removes that same receiver, so it belongs only after a register() that returned true, since the
 * platform throws when the receiver is not registered. Each state check reads the connectivity
 * service from supplier c.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * Monitor for API levels below 24, based on the connectivity broadcast. Field d holds the last
 * known connected state.
 */
public final class g implements NetworkStateMonitor {
    public final Context a;
    public final ConnectivityMonitor.ConnectivityListener b;
    public final GlideSuppliers.GlideSupplier c;
    public boolean d;
    public final f e = new f(this);

    public g(Context context, GlideSuppliers.GlideSupplier supplier, c connectivityDispatcher) {
        this.a = context;
        this.c = supplier;
        this.b = connectivityDispatcher;
    }

    /**
     * Connected only when there is an active network and it reports connected; no active network
     * (null) counts as disconnected. The cast expects the supplier to give a ConnectivityManager.
     */
    public final boolean c() {
        NetworkInfo networkInfo = ((ConnectivityManager) this.c.get()).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean register() {
        // The state is read before registering, so a baseline exists before any broadcast can
        // reach the receiver.
        this.d = c();
        try {
            this.a.registerReceiver(this.e, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return true;
        } catch (SecurityException ex) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register", ex);
            }
            return false;
        }
    }

    @Override
    public final void unregister() {
        this.a.unregisterReceiver(this.e);
    }
}
