// Stand-in for the platform's abort policy: the JDK's.
package kd.bos.unifiedthreadpool.policy;

public class AbortPolicy extends java.util.concurrent.ThreadPoolExecutor.AbortPolicy {
}
