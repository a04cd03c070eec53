package com.badlogic.gdx.utils.a;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs submitted tasks on a single background loading thread.
 */
public final class a implements Disposable {
    private final ExecutorService a;

    public a() {
        // A fixed pool of one thread runs submitted tasks one at a time, in submission order.
        this.a = Executors.newFixedThreadPool(1, new b(this));
    }

    public final <T> d<T> a(e<T> task) {
        return new d<T>(this.a.submit(new c(this, task)));
    }

    /**
     * Shuts the loading thread down and waits until it has finished.
     */
    @Override
    public final void dispose() {
        // Tasks already queued still run, but any later submission is rejected.
        this.a.shutdown();

        try {
            // Blocks until the queued tasks finish, with no practical time limit.
            this.a.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new GdxRuntimeException("Couldn't shutdown loading thread", e);
        }
    }

}
