package com.shell.project;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * Asks the wrapped supplier once, then returns that value.
 */
public final class LazySupplier implements GlideSuppliers.GlideSupplier<Object> {
    private final GlideSuppliers.GlideSupplier<Object> supplier;

    public LazySupplier(GlideSuppliers.GlideSupplier<Object> supplier) {
        this.supplier = GlideSuppliers.memorize(supplier);
    }

    @Override
    public Object get() {
        return supplier.get();
    }
}
