package com.bumptech.glide.manager;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.util.GlideSuppliers;

import java.util.HashSet;

/**
 * Process-wide set of connectivity listeners, plus whether the platform monitor is registered.
 * Both are guarded by this object's lock.
 */
public final class h {
    public static volatile h instance;
    public final NetworkStateMonitor monitor;
    public boolean isRegistered;
    public final HashSet listeners = new HashSet();

    public h(Context context) {
        IndexedSupplier indexedSupplier = new IndexedSupplier(this, context, 15);
        GlideSuppliers.GlideSupplier lazySupplier = GlideSuppliers.memorize(indexedSupplier);
        c connectivityDispatcher = new c(this);
        // API 24 added registerDefaultNetworkCallback. Older versions use the broadcast-based g.
        this.monitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new e(lazySupplier, connectivityDispatcher) : new g(context, lazySupplier, connectivityDispatcher);
    }

    public static h get(Context context) {
        // Double-checked locking. As instance is volatile, other threads see it fully built.
        if (instance == null) {
            synchronized (h.class) {
                if (instance == null) {
                    // The application context is kept so the singleton never holds an Activity.
                    instance = new h(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
