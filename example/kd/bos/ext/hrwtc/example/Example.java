// Example: hands in a task type, runs a task with execute and a callable with submit.
package kd.bos.ext.hrwtc.example;

import java.util.concurrent.*;

import kd.bos.context.*;
import kd.bos.ext.hrwtc.thread.*;
import kd.bos.unifiedthreadpool.tasktype.*;

public class Example {

    /**
     * The single constant REPORT supplies fixed values for its type (priority FIVE, FIXED model
     * with value 2, queue size 100), and those values go along whenever REPORT is passed to
     * execute or submit.
     */
    public enum TaskTypes implements IWTCUnifiedTaskType {
        REPORT;

        public String getName() { return "wtc.example.report"; }
        public Priority getPriority() { return Priority.FIVE; }
        public ThreadLimitedModel getThreadLimitedModel() { return ThreadLimitedModel.FIXED; }
        public int getThreadLimitedValue() { return 2; }
        public int getTaskQueueMaxSize() { return 100; }
    }

    public static void main(String[] args) throws Exception {
        // A FutureTask is a Runnable, so execute accepts it, and also a Future, so task.get()
        // below blocks until a worker has run it and then returns that worker's thread name.
        FutureTask<String> task = new FutureTask<>(() -> Thread.currentThread().getName());
        WTCThreadExecutorService.execute(task, TaskTypes.REPORT, new RequestContext(), new OperationContext());
        System.out.println("execute ran on " + task.get());
        // submit returns the Future itself, so sum.get() waits for the callable and yields 6 * 7 =
        // 42.
        Future<Integer> sum = WTCThreadExecutorService.submit(() -> 6 * 7, TaskTypes.REPORT,
                new RequestContext(), new OperationContext());
        System.out.println("submit returned " + sum.get());
    }
}
