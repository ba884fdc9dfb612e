/*
 * Checks WTCThreadExecutorService with Example's REPORT type and null contexts: two execute calls
 * of one type must both run, and submit must yield a callable's value or rethrow its exception
 * wrapped in an ExecutionException.
 */
package kd.bos.ext.hrwtc.thread;

import static kd.bos.ext.hrwtc.example.Example.TaskTypes.REPORT;
import static kd.bos.ext.hrwtc.thread.WTCThreadExecutorService.*;
import static org.junit.Assert.*;

import java.util.concurrent.*;

import org.junit.Test;

public class WTCThreadExecutorServiceTest {

    @Test
    public void executeRunsTasksOfOneTypeTwice() throws Exception {
        // Each of the two tasks counts the latch down once, so await gives true only if both have
        // run within five seconds.
        CountDownLatch done = new CountDownLatch(2);
        execute(done::countDown, REPORT, null, null);
        execute(done::countDown, REPORT, null, null);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void submitHandsBackResultOrException() throws Exception {
        assertEquals("done", submit(() -> "done", REPORT, null, null).get());
        Exception fault = new IllegalStateException();
        Future<?> failed = submit(() -> { throw fault; }, REPORT, null, null);
        assertSame(fault, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
