package androidx.arch.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for arch-core's ArchTaskExecutor: sIOThreadExecutor is the executor for disk work, a small pool of
 * background threads.
 */
public class ArchTaskExecutor {
    public static final Executor sIOThreadExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });
}
