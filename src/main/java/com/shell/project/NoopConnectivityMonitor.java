package com.shell.project;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Used when ACCESS_NETWORK_STATE is not granted: reports nothing.
 */
public final class NoopConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
