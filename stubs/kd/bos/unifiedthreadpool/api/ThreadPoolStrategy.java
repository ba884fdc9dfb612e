// Stand-in for the platform's pool strategy.
package kd.bos.unifiedthreadpool.api;

import java.util.*;
import java.util.concurrent.RejectedExecutionHandler;

import kd.bos.unifiedthreadpool.tasktype.TaskType;

public class ThreadPoolStrategy {

    int min, max, overflow, idleMinutes;
    RejectedExecutionHandler handler;
    final List<TaskType> taskTypes = new ArrayList<>();

    public ThreadPoolStrategy setMinThreadNum(int n) { min = n; return this; }
    public ThreadPoolStrategy setMaxThreadNum(int n) { max = n; return this; }
    public ThreadPoolStrategy setOverflowThreadNum(int n) { overflow = n; return this; }
    public ThreadPoolStrategy setThreadIdeMinutes(int n) { idleMinutes = n; return this; }

    public void setRejectedExecutionHandler(RejectedExecutionHandler h) { handler = h; }
    public void register(TaskType taskType) { taskTypes.add(taskType); }
}
