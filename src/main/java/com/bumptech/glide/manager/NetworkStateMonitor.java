package com.bumptech.glide.manager;

/**
 * The platform connectivity monitor that h holds. a() registers it and returns whether that
 * succeeded; b() unregisters it.
 */
public interface NetworkStateMonitor {
    boolean a();

    void b();
}
