// Stand-in for the platform's operation context.
package kd.bos.context;

public class OperationContext {
}
