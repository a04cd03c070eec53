package com.badlogic.gdx.utils.a;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The result of a submitted task.
 */
public final class d<T> {
    private final Future<T> future;

    d(Future<T> future) {
        this.future = future;
    }

    /**
     * Waits for the task and returns its result; a failure in the task is rethrown here.
     */
    public final T b() {
        try {
            return this.future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new GdxRuntimeException(e.getCause().getMessage(), e.getCause());
        }
    }
}
