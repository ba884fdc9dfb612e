// Stand-in for the platform's strategy factory.
package kd.bos.unifiedthreadpool.api;

public class ThreadPoolStrategyFactory {

    public static ThreadPoolStrategy create() {
        return new ThreadPoolStrategy();
    }
}
