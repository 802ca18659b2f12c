/*
 * Runs background tasks on one shared, lazily created thread pool that grows on demand and shrinks
 * to zero threads when idle. Callers get the instance through getInstance, which reads the
 * holder's static field, and submit Runnables through execute, which forwards them to the inner
 * ThreadPoolExecutor.
 */
package com.meizu.cloud.pushsdk.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class IoTaskExecutor implements Executor {
   private final String tag = getClass().getSimpleName();
   private final ThreadPoolExecutor executor;

   private IoTaskExecutor() {
      double idleTime = 30.0D;
      double percent = 0.19999999999999996D;
      // The thread ceiling is the processor count divided by about 0.2, so 4 processors give 4 /
      // 0.19999999999999996 = 20.000000000000004, which truncates to 20 threads.
      double threadNums = (double)Runtime.getRuntime().availableProcessors() / percent;
      int maxThreads = (int)threadNums;
      if (maxThreads < 0) {
         maxThreads = 10;
      }

      final ThreadFactory threadFactory = new ThreadFactory() {
         private AtomicInteger counter = new AtomicInteger(0);
         public Thread newThread(Runnable r) {
            // Resets the counter before it reaches Integer.MAX_VALUE, so getAndIncrement never
            // wraps to a negative thread number.
            if (this.counter.get() == Integer.MAX_VALUE) {
               this.counter.set(0);
            }

            return new Thread(r, "IOTask#" + this.counter.getAndIncrement());
         }
      };
      // A core size of 0 with a SynchronousQueue means no task waits in a queue: each task goes
      // straight to an idle or new thread, and idle threads end after 30 seconds. Once maxThreads
      // threads are busy, a new task goes to reject.
      this.executor = new ThreadPoolExecutor(0, maxThreads, (long)((int)idleTime), TimeUnit.SECONDS, new SynchronousQueue(), threadFactory, (r, executor) -> this.reject(r, executor));
   }


   private void reject(Runnable r, ThreadPoolExecutor executor) {
   }

   public static IoTaskExecutor getInstance() {
      return IoTaskExecutorHolder.getInstance();
   }

   public void execute(Runnable execute) {
      this.executor.execute(execute);
   }

   public abstract static class IoTaskExecutorHolder {
      private static IoTaskExecutor instance;

      public IoTaskExecutorHolder() {
      }

      public static IoTaskExecutor getInstance() {
         return instance;
      }

      static {
         // Runs when the holder class is first initialized, which is the first getInstance call,
         // and JVM class initialization makes it run once.
         instance = new IoTaskExecutor();
      }
   }
}
