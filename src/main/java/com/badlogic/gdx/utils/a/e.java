package com.badlogic.gdx.utils.a;

/**
 * A task that the loading thread runs.
 */
public interface e<T> {
    T a() throws Exception;
}
