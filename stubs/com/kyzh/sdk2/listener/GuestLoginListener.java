package com.kyzh.sdk2.listener;

/** Stand-in for the Kyzh channel SDK's listener. */
public interface GuestLoginListener {
    void success();

    void error(String message);
}
