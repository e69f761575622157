package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs blocks on worker threads named after the scheduler. */
public final class WorkerScheduler extends ThreadPoolExecutor {
    private final AtomicInteger workerCount = new AtomicInteger();

    public WorkerScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>());
        setThreadFactory(block -> new Thread(block, schedulerName + "-worker-" + workerCount.incrementAndGet()));
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void dispatchWithDefaults$default(WorkerScheduler scheduler, Runnable block, Task task, boolean tailDispatch, int mask, Object marker) {
        scheduler.enqueue(block, (mask & 2) != 0 ? null : task, (mask & 4) == 0 && tailDispatch);
    }

    public void enqueue(Runnable block, Task task, boolean tailDispatch) {
        execute(block);
    }

    // Stops taking blocks and waits up to timeoutMs for the running ones.
    public void waitFor(long timeoutMs) {
        shutdown();
        try {
            awaitTermination(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void close() {
        waitFor(10_000L);
    }
}
