/*
 * Submits lambdas to executor a and checks what callers rely on: tasks run one at a time, in
 * submission order, on a single daemon thread; a task's exception comes back from d.b(); dispose
 * lets queued tasks finish, then refuses new ones.
 */
package com.badlogic.gdx.utils.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The engine's loading thread that the asset manager loads through. */
public class LoadingThreadTest {
	@Test
	public void runsTasksOneAtATimeInTheOrderGivenOnOneDaemonThread() {
		a executor = new a();
		List<Integer> order = Collections.synchronizedList(new ArrayList<Integer>());
		List<Thread> threads = Collections.synchronizedList(new ArrayList<Thread>());
		AtomicInteger running = new AtomicInteger();
		List<d<Integer>> results = new ArrayList<d<Integer>>();
		for (int i = 0; i < 5; i++) {
			final int task = i;
			results.add(executor.a(() -> {
				// Two overlapping tasks would push this to 2; a failed assertion inside a task
				// surfaces as a GdxRuntimeException from b() below.
				assertEquals(1, running.incrementAndGet());
				threads.add(Thread.currentThread());
				Thread.sleep(5);
				order.add(task);
				running.decrementAndGet();
				return task * 10;
			}));
		}
		// b() blocks on each result, so after this loop all five tasks have run and order is
		// complete.
		for (int i = 0; i < 5; i++)
			assertEquals(Integer.valueOf(i * 10), results.get(i).b());
		assertEquals(List.of(0, 1, 2, 3, 4), order);
		assertEquals(1, threads.stream().distinct().count());
		assertTrue(threads.get(0).isDaemon());
		executor.dispose();
	}

	@Test
	public void aFailedTaskRethrowsWhereItsResultIsTaken() {
		a executor = new a();
		IllegalStateException failure = new IllegalStateException("no such file");
		d<Object> result = executor.a(() -> {
			throw failure;
		});
		try {
			result.b();
			fail();
		} catch (GdxRuntimeException e) {
			// d.b() wraps the task's exception as the cause without replacing it, so assertSame
			// holds.
			assertSame(failure, e.getCause());
		}
		executor.dispose();
	}

	@Test
	public void disposeFinishesTheQueuedTasksThenRefusesMore() {
		a executor = new a();
		AtomicInteger done = new AtomicInteger();
		for (int i = 0; i < 3; i++)
			executor.a(() -> {
				Thread.sleep(10);
				return done.incrementAndGet();
			});
		executor.dispose();
		// No result is waited for, so this holds only if dispose blocks until all three queued
		// tasks have run.
		assertEquals(3, done.get());
		try {
			// Submitting after dispose must throw the standard executor refusal rather than queue
			// the task.
			executor.a(() -> 1);
			fail();
		} catch (RejectedExecutionException expected) {
		}
	}
}
