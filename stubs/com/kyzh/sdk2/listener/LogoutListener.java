package com.kyzh.sdk2.listener;

/** Stand-in for the Kyzh channel SDK's listener. */
public interface LogoutListener {
    void success();

    void error(String message);
}
