/*
 * Receives broadcasts for monitor g and reports only real changes: it rereads connectivity through
 * g.c(), stores it in g.d, and calls g's listener only when the new value differs from the stored
 * one.
 */
package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class f extends BroadcastReceiver {
    public final g a;

    public f(g monitor) {
        this.a = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        g monitor = this.a;
        boolean wasConnected = monitor.d;
        boolean isConnected = monitor.c();
        monitor.d = isConnected;
        // Repeated broadcasts with an unchanged state stop here.
        if (wasConnected != isConnected) {
            if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                StringBuilder sb = new StringBuilder("connectivity changed, isConnected: ");
                sb.append(monitor.d);
                Log.d("ConnectivityMonitor", sb.toString());
            }
            monitor.b.onConnectivityChanged(monitor.d);
        }
    }
}
