package com.badlogic.gdx.utils.a;

import java.util.concurrent.Callable;

/**
 * Runs one submitted task on the loading thread.
 */
final class c<T> implements Callable<T> {
    private final e<T> task;

    c(a executor, e<T> task) {
        this.task = task;
    }

    @Override
    public final T call() throws Exception {
        return this.task.a();
    }
}
