// Stand-in for the platform's pool factory.
package kd.bos.unifiedthreadpool.api;

public class ThreadPoolFactory {

    public static ThreadExecutorService create(String app, String poolName, ThreadPoolStrategy strategy) {
        return new ThreadExecutorService(poolName, strategy);
    }
}
