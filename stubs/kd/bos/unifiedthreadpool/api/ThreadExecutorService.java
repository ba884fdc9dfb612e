// Stand-in for the platform's pool: a JDK ThreadPoolExecutor of daemon threads named after it.
package kd.bos.unifiedthreadpool.api;

import java.util.Map;
import java.util.concurrent.*;

import kd.bos.context.*;
import kd.bos.unifiedthreadpool.tasktype.TaskType;

public class ThreadExecutorService {

    private final Map<String, TaskType> taskTypes = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor pool;

    ThreadExecutorService(String poolName, ThreadPoolStrategy s) {
        pool = new ThreadPoolExecutor(s.min, s.max + s.overflow, s.idleMinutes, TimeUnit.MINUTES,
                new SynchronousQueue<>(), r -> {
                    Thread thread = new Thread(r, poolName);
                    thread.setDaemon(true);
                    return thread;
                }, s.handler);
        s.taskTypes.forEach(this::addTaskType);
    }

    public TaskType getTaskType(String name) {
        return taskTypes.get(name);
    }

    public void addTaskType(TaskType taskType) {
        if (taskTypes.putIfAbsent(taskType.getName(), taskType) != null) {
            throw new IllegalStateException(taskType.getName());
        }
    }

    public void execute(Runnable runnable, String taskType, RequestContext rc, OperationContext oc) {
        pool.execute(runnable);
    }

    public <T> Future<T> submit(Callable<T> callable, String taskType, RequestContext rc, OperationContext oc) {
        return pool.submit(callable);
    }
}
