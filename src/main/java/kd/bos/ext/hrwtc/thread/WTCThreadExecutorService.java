/*
 * Runs WTC background work on one shared unified thread pool, built once when the class loads.
 * Callers name a task type. On first use, get registers that type with the pool, using a double
 * check under a lock, and then returns the same pool. execute and submit wrap the caller's work so
 * that each run is recorded in a metric labelled with the task type name. They then hand the
 * wrapped work to the pool together with the request and operation contexts.
 */
package kd.bos.ext.hrwtc.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import kd.bos.context.OperationContext;
import kd.bos.context.RequestContext;
import kd.bos.ext.hr.metric.HRMetricRecorder;
import kd.bos.ext.hr.metric.HRMetrics;
import kd.bos.unifiedthreadpool.api.ThreadExecutorService;
import kd.bos.unifiedthreadpool.api.ThreadPoolFactory;
import kd.bos.unifiedthreadpool.api.ThreadPoolStrategy;
import kd.bos.unifiedthreadpool.api.ThreadPoolStrategyFactory;
import kd.bos.unifiedthreadpool.policy.AbortPolicy;
import kd.bos.unifiedthreadpool.tasktype.Priority;
import kd.bos.unifiedthreadpool.tasktype.TaskType;

/***
 * 自定义WTC线程池,按任务类型注册并执行任务
 */
public class WTCThreadExecutorService {

    /**
     * Every call in this class shares this single pool, which is created during class
     * initialisation.
     */
    private static final ThreadExecutorService SERVICE =
            ThreadPoolFactory.create("wtc", "wtc-threadpool", getDefaultThreadPoolStrategy());

    private static ThreadPoolStrategy getDefaultThreadPoolStrategy() {

        ThreadPoolStrategy strategy = ThreadPoolStrategyFactory.create();
        // The pool scales between 2 and 20 threads and allows 4 overflow threads, and idle threads
        // time out after 1 minute.
        strategy.setMinThreadNum(2).setMaxThreadNum(20).setOverflowThreadNum(4).setThreadIdeMinutes(1);
        strategy.setRejectedExecutionHandler(new AbortPolicy());
        strategy.register(new TaskType("wtc.commontask", Priority.FIVE));

        return strategy;
    }

    private static final ThreadExecutorService get(final IWTCUnifiedTaskType taskTypeEnum) {

        // 判断当前taskType是否已注册, 未注册时, 注册一个新的TaskType
        TaskType taskType = getTaskType(taskTypeEnum);
        if (taskType == null) {
            // The lock is taken on the task-type object, so only registrations of the same type
            // wait on each other. The second lookup stops a type from being added twice when two
            // threads miss the first check together.
            synchronized(taskTypeEnum) {
                        taskType = getTaskType(taskTypeEnum);// 重复检查, 防止在进入锁之前, 已被其他线程注册过了
                        if (taskType == null) {
                            taskType = new TaskType(taskTypeEnum.getName(), taskTypeEnum.getPriority(),
                                    taskTypeEnum.getThreadLimitedModel(), taskTypeEnum.getThreadLimitedValue(),
                                    taskTypeEnum.getTaskQueueMaxSize());
                                    SERVICE.addTaskType(taskType);
                        }
                    }
                }
                    return SERVICE;
    }

    private static TaskType getTaskType(final IWTCUnifiedTaskType taskTypeEnum) {
        try {
            return SERVICE.getTaskType(taskTypeEnum.getName());
        } catch (NullPointerException e) {
            return null;
        }
    }

    /***
     * 向线程池提交一个运行的任务
     * @param runnable
     * @param taskTypeEnum
     */
    public static void execute(final Runnable runnable, final IWTCUnifiedTaskType taskTypeEnum, RequestContext requestContext, OperationContext operationContext) {
        Runnable wrapped = () -> {
            // try-with-resources closes the metric even when the task throws, so failed runs are
            // recorded too.
            try (HRMetricRecorder metric = HRMetrics.start("wtc_thread_execute", "wtbs")) {
                metric.label("taskType", taskTypeEnum.getName());
                runnable.run();
            }
        };
        get(taskTypeEnum).execute(wrapped, taskTypeEnum.getName(), requestContext, operationContext);
    }

    /***
     * 向线程池提交一个调用任务
     * @param callAble
     * @param taskTypeEnum
     * @return
     */
    public static <T> Future<T> submit(final Callable<T> callAble, final IWTCUnifiedTaskType taskTypeEnum, RequestContext requestContext, OperationContext operationContext) {
        Callable<T> wrapped = () -> {
            try (HRMetricRecorder metric = HRMetrics.start("wtc_thread_submit", "wtbs")) {
                metric.label("taskType", taskTypeEnum.getName());
                return callAble.call();
            }
        };
        // The returned Future gives back the callable's result or its exception, which passes out
        // through the wrapper.
        return get(taskTypeEnum).submit(wrapped, taskTypeEnum.getName(), requestContext, operationContext);
    }

}
