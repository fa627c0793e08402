package com.bumptech.glide.manager;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.util.GlideSuppliers;

import java.util.HashSet;

/**
 * Process-wide set of connectivity listeners (b), plus whether the platform monitor is registered
 * (c). Both are guarded by this object's lock.
 */
public final class h {
    public static volatile h d;
    public final NetworkStateMonitor a;
    public boolean c;
    public final HashSet b = new HashSet();

    public h(Context context) {
        IndexedSupplier indexedSupplier = new IndexedSupplier(this, context, 15);
        GlideSuppliers.GlideSupplier lazySupplier = GlideSuppliers.memorize(indexedSupplier);
        c connectivityDispatcher = new c(this);
        // API 24 added registerDefaultNetworkCallback. Older versions use the broadcast-based g.
        this.a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new e(lazySupplier, connectivityDispatcher) : new g(context, lazySupplier, connectivityDispatcher);
    }

    public static h a(Context context) {
        // Double-checked locking. Because d is volatile, other threads see a fully built instance.
        if (d == null) {
            synchronized (h.class) {
                if (d == null) {
                    // The application context is kept so the singleton never holds an Activity.
                    d = new h(context.getApplicationContext());
                }
            }
        }
        return d;
    }
}
