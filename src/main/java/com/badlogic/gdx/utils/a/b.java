package com.badlogic.gdx.utils.a;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the loading thread of an executor: a daemon, so that it never keeps the program alive.
 */
final class b implements ThreadFactory {
    b(a executor) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AsynchExecutor-Thread");
        thread.setDaemon(true);
        return thread;
    }
}
