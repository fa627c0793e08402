package com.bumptech.glide.manager;

/**
 * Posted by d to the main thread. Stores the new state in e's field a and tells e's listener only
 * when the state changed.
 */
public final class ConnectivityChangeTask implements Runnable {
    private final d callback;
    private final boolean connected;

    public ConnectivityChangeTask(d callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        e monitor = callback.a;
        boolean wasConnected = monitor.a;
        monitor.a = connected;
        if (wasConnected != connected) {
            monitor.b.onConnectivityChanged(connected);
        }
    }
}
