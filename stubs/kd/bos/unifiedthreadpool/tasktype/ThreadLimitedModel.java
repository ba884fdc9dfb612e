// Stand-in for the platform's thread-limited model.
package kd.bos.unifiedthreadpool.tasktype;

public enum ThreadLimitedModel {
    FIXED, PERCENT
}
