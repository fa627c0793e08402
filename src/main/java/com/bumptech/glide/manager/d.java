package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bumptech.glide.util.Util;

/**
 * Platform network callback. Events are posted to the main thread instead of reaching
 * listeners on the callback thread.
 */
public final class d extends ConnectivityManager.NetworkCallback {
    public final e a;


    public d(e newApiConnectivityMonitor) {
        this.a = newApiConnectivityMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        Util.postOnUiThread(new ConnectivityChangeTask(this, true));
    }

    @Override
    public final void onLost(Network network) {
        Util.postOnUiThread(new ConnectivityChangeTask(this, false));
    }
}
