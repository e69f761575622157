/*
 * A dispatcher that hands every piece of work to a WorkerScheduler built from four settings: core
 * and max pool size, idle keep-alive and name. dispatch, dispatchYield and dispatchTask all
 * forward to whichever scheduler the field holds at the time. getExecutor and close also act on
 * that current scheduler. restartScheduler swaps in a new one built from the same settings.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public class SchedulerDispatcher extends DispatcherBase {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    @NotNull
    public final String schedulerName;
    @NotNull
    public WorkerScheduler scheduler;

    private final WorkerScheduler createScheduler() {
        return new WorkerScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    public final void resetScheduler() {
        restartScheduler();
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    @Override
    public void dispatch(@NotNull ExecutionContext context, @NotNull Runnable block) {
        // Passes false as the third argument with a mask of 6, where dispatchYield passes true
        // with a mask of 2.
        WorkerScheduler.dispatchWithDefaults$default(this.scheduler, block, null, false, 6, null);
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.scheduler;
    }

    // Shuts down the current scheduler and replaces it with a fresh one.
	public final synchronized void restartScheduler() {
        // Waits on the old scheduler with a timeout of 1000L before the field is pointed at a
        // newly built scheduler.
        this.scheduler.waitFor(1000L);
        this.scheduler = createScheduler();
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // Has to come after the four assignments, because createScheduler reads those fields.
        this.scheduler = createScheduler();
    }

    public SchedulerDispatcher() {
        // Mask 15 sets the four low bits, so every argument comes from the six-argument
        // constructor's defaults: the three SchedulerDefaults values and the name
        // "CoroutineScheduler".
        this(0, 0, 0L, null, 15, null);
    }

    public final void dispatchTask(@NotNull Runnable runnable, @NotNull Task task, boolean tailDispatch) {
        // Goes straight to enqueue with the caller's Task and tail flag, unlike dispatch.
        this.scheduler.enqueue(runnable, task, tailDispatch);
    }

    /**
     * Shares the instance lock with restartScheduler, so a wait and a restart on the same
     * dispatcher never overlap.
     */
    public final synchronized void awaitTermination(long timeout) {
        this.scheduler.waitFor(timeout);
    }

    @Override
    public void dispatchYield(@NotNull ExecutionContext context, @NotNull Runnable block) {
        WorkerScheduler.dispatchWithDefaults$default(this.scheduler, block, null, true, 2, null);
    }
    
    // Each set bit in mask replaces the matching argument with its default.
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize,
                (mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize,
                (mask & 4) != 0 ? SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS : idleWorkerKeepAliveNs,
                (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
    }
}
