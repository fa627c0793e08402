package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.Network;

import com.shell.project.ConnectivityChangeTask;
import com.shell.project.HandlerUtil;

/**
 * Platform network callback. Events are posted to HandlerUtil's handler instead of reaching
 * listeners on the callback thread.
 */
public final class d extends ConnectivityManager.NetworkCallback {
    public final e a;


    public d(e newApiConnectivityMonitor) {
        this.a = newApiConnectivityMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        HandlerUtil.getHandler().post(new ConnectivityChangeTask(this, true));
    }

    @Override
    public final void onLost(Network network) {
        HandlerUtil.getHandler().post(new ConnectivityChangeTask(this, false));
    }
}
