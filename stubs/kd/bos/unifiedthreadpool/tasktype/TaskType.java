// Stand-in for the platform's task type: keeps the name only.
package kd.bos.unifiedthreadpool.tasktype;

public class TaskType {

    private final String name;

    public TaskType(String name, Priority priority) {
        this.name = name;
    }

    public TaskType(String name, Priority priority, ThreadLimitedModel model, int value, int queueMaxSize) {
        this(name, priority);
    }

    public String getName() {
        return name;
    }
}
