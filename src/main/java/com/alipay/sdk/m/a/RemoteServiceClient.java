package com.alipay.sdk.m.a;

import android.content.Context;
import android.content.Intent;

/**
 * Binds the remote service and waits for its connection c to set service.
 */
public final class RemoteServiceClient {
    public volatile a service;
    public final Object lock = new Object();

    /**
     * Waits up to timeoutMillis, so call it off the main thread, where c runs. Returns null when
     * nothing connected in time.
     */
    public a bind(Context context, Intent intent, long timeoutMillis) throws InterruptedException {
        synchronized (lock) {
            context.bindService(intent, new c(this), Context.BIND_AUTO_CREATE);
            if (service == null) {
                lock.wait(timeoutMillis);
            }
        }
        return service;
    }
}
