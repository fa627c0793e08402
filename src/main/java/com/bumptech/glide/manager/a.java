/*
 * Connects one listener to the process-wide h singleton. onStart adds it to the shared set and
 * registers the platform monitor if needed, and onStop removes it and unregisters once the set is
 * empty. Both lock on the h instance, so set changes and the isRegistered flag change together.
 */
package com.bumptech.glide.manager;

import android.content.Context;

public final class a implements ConnectivityMonitor {
    public final Context context;
    public final ConnectivityListener listener;

    public a(Context context, ConnectivityListener connectivityListener) {
        // Only the application context is kept, so a short-lived context passed in is not retained
        // here or in h.
        this.context = context.getApplicationContext();
        this.listener = connectivityListener;
    }

    @Override
    public final void onStart() {
        h instance = h.get(this.context);
        synchronized (instance) {
            instance.listeners.add(listener);
            // Registering happens on the first listener. isRegistered keeps whether it worked, so a
            // failed attempt is retried on the next onStart.
            if (!instance.isRegistered && !instance.listeners.isEmpty()) {
                instance.isRegistered = instance.monitor.register();
            }
        }
    }

    @Override
    public final void onStop() {
        h instance = h.get(this.context);
        synchronized (instance) {
            instance.listeners.remove(listener);
            if (instance.isRegistered && instance.listeners.isEmpty()) {
                instance.monitor.unregister();
                instance.isRegistered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
