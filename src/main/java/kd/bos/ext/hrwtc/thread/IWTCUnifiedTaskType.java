/*
 * Describes a task type by name, priority, thread-limit model and value, and maximum queue size;
 * implementations are passed to WTCThreadExecutorService's execute and submit.
 */
package kd.bos.ext.hrwtc.thread;

import kd.bos.unifiedthreadpool.tasktype.Priority;
import kd.bos.unifiedthreadpool.tasktype.ThreadLimitedModel;

public interface IWTCUnifiedTaskType {
    String getName();
    Priority getPriority();
    ThreadLimitedModel getThreadLimitedModel();
    int getThreadLimitedValue();
    int getTaskQueueMaxSize();
}
