/*
 * Abstract dispatcher: subclasses run blocks for an ExecutionContext, expose an Executor and
 * implement close.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DispatcherBase {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public abstract void dispatchYield(ExecutionContext context, Runnable block);

    public abstract Executor getExecutor();

    public abstract void close();
}
