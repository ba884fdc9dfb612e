// Stand-in for the platform's task priority.
package kd.bos.unifiedthreadpool.tasktype;

public enum Priority {
    ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN
}
