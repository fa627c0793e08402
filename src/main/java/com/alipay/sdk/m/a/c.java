/*
 * Receives binding callbacks for RemoteServiceClient: on connect it stores the service interface
 * and wakes one thread waiting on client.lock, and on disconnect it clears the field.
 */
package com.alipay.sdk.m.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class c implements ServiceConnection {
    public final RemoteServiceClient client;


    public c(RemoteServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        client.service = a.Stub.asInterface(iBinder);
        synchronized (client.lock) {
            client.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
    }
}
