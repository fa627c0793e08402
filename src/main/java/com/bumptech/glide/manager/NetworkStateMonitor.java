package com.bumptech.glide.manager;

/**
 * The platform connectivity monitor that h holds. register() returns whether registering
 * succeeded.
 */
public interface NetworkStateMonitor {
    boolean register();

    void unregister();
}
