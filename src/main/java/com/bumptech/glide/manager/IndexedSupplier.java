/*
 * Looks up a platform service when get() is called, chosen by the index given at construction;
 * only index 15 yields a value, the connectivity service of the given context.
 */
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * Supplies a system service by index. Index 15 is the ConnectivityManager.
 */
public final class IndexedSupplier implements GlideSuppliers.GlideSupplier<Object> {
    private final Context context;
    private final int index;

    public IndexedSupplier(Object owner, Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public Object get() {
        if (index == 15) {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        // Any other index fails only when get() is called, not at construction, so a bad index
        // shows up the first time the supplier is read.
        throw new IllegalArgumentException("No supplier at index " + index);
    }
}
