package com.bumptech.glide.manager;

import android.content.Context;

/**
 * Adds its listener to the shared h while started. The platform monitor stays registered only
 * while at least one listener is present.
 */
public final class a implements ConnectivityMonitor {
    public final Context a;
    public final ConnectivityListener b;

    public a(Context context, ConnectivityListener connectivityListener) {
        this.a = context.getApplicationContext();
        this.b = connectivityListener;
    }

    @Override
    public final void onStart() {
        h instance = h.a(this.a);
        ConnectivityListener connectivityListener = this.b;
        synchronized (instance) {
            instance.b.add(connectivityListener);
            // Registration happens on the first listener. c stores whether it succeeded, so a
            // failed attempt is retried on the next onStart.
            if (!instance.c && !instance.b.isEmpty()) {
                instance.c = instance.a.a();
            }
        }
    }

    @Override
    public final void onStop() {
        h instance = h.a(this.a);
        ConnectivityListener connectivityListener = this.b;
        synchronized (instance) {
            instance.b.remove(connectivityListener);
            // Unregister only after the last listener leaves, and only if registration had
            // succeeded.
            if (instance.c && instance.b.isEmpty()) {
                instance.a.b();
                instance.c = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
