/*
 * Fans a connectivity event out to every listener registered in h. It copies the set under h's
 * lock, then calls listeners outside it, so a listener may add or remove listeners during
 * dispatch.
 */
package com.bumptech.glide.manager;

import java.util.ArrayList;
import java.util.Iterator;

public final class c implements ConnectivityMonitor.ConnectivityListener {
    public final h a;


    public c(h connectivityMonitorManager) {
        this.a = connectivityMonitorManager;
    }

    @Override
    public final void onConnectivityChanged(boolean z) {
        ArrayList arrayList;
        h connectivityMonitorManager = this.a;
        synchronized (connectivityMonitorManager) {
            arrayList = new ArrayList(connectivityMonitorManager.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ConnectivityMonitor.ConnectivityListener) it.next()).onConnectivityChanged(z);
        }
    }
}
