/*
 * Launches coroutines in a LifecycleOwner's lifecycleScope, so each returned Job is cancelled
 * along with that scope when the owner is destroyed. The IO variants run work on Dispatchers.IO
 * and then switch to Dispatchers.Main for the callback. The main variants run on Main directly,
 * once, after a delay, or in a repeating loop. Every launch adds the shared exceptionHandler, and
 * some variants also catch Exception themselves. The Runnable and function-typed overloads are
 * @JvmStatic so Java can call them.
 */
package com.bit.elevator.utils.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

object CoroutineUtil {

    /**
     * Receives only throwables that escape a coroutine body, such as failures in launchMain,
     * runOnIO or runOnMain, and just prints them.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        // 统一异常日志（可接入你自己的日志系统）
        throwable.printStackTrace()
    }

    @JvmStatic
    fun cancelIfActive(job: Job?) {
        // A null, completed or already cancelled job is left untouched, so calling this repeatedly
        // is harmless.
        if (job?.isActive == true && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * IO 线程执行，主线程回调
     *
     * @param lifecycleOwner 生命周期所有者（通常是 Fragment / Activity）
     * @param ioBlock        执行在 IO 的任务
     * @param mainBlock      执行在主线程的回调
     */
    fun <T> launchIO(
        lifecycleOwner: LifecycleOwner,
        ioBlock: suspend () -> T,
        mainBlock: (T) -> Unit = {}
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO + exceptionHandler
        ) {
            // If ioBlock throws, mainBlock is skipped and the exception is printed here instead of
            // reaching exceptionHandler.
            try {
                val result = ioBlock()

                // withContext suspends until mainBlock returns on the main thread; if the scope is
                // cancelled first, mainBlock does not run.
                withContext(Dispatchers.Main) {
                    mainBlock(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 主线程执行协程
     *
     * @param lifecycleOwner 生命周期所有者
     * @param block          执行在主线程的任务
     */
    fun launchMain(
        lifecycleOwner: LifecycleOwner,
        block: suspend () -> Unit
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            block()
        }
    }

    /*
    For Java
     */

    @JvmStatic
    fun runOnIO(
        lifecycleOwner: LifecycleOwner,
        ioTask: Runnable,
        mainCallback: Runnable
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO + exceptionHandler
        ) {
            // There is no try here, so an exception from ioTask skips mainCallback and goes to
            // exceptionHandler.
            ioTask.run()
            withContext(Dispatchers.Main) {
                mainCallback.run()
            }
        }
    }

    @JvmStatic
    fun <T> runOnIOWithResult(
        lifecycleOwner: LifecycleOwner,
        ioTask: () -> T,
        callback: (T) -> Unit
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO + exceptionHandler
        ) {
            try {
                // ioTask is not a suspend function, so it occupies an IO thread until it returns.
                val result = ioTask()
                withContext(Dispatchers.Main) {
                    callback(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun runOnMain(
        lifecycleOwner: LifecycleOwner,
        task: Runnable
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            task.run()
        }
    }

    @JvmStatic
    fun runOnMainDelayed(
        lifecycleOwner: LifecycleOwner,
        task: Runnable,
        delayMillis: Long
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            // delay is cancellable, so if the owner is destroyed during the wait, task never runs.
            delay(delayMillis)
            task.run()
        }
    }

    @JvmStatic
    fun schedulePeriodic(
        lifecycleOwner: LifecycleOwner,
        periodMillis: Long,
        task: Runnable
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            while (true) {
                // The delay comes before the work, so with periodMillis 1000 the first run happens
                // about 1 s after launch.
                delay(periodMillis)//延时优先
                val currentState = lifecycleOwner.lifecycle.currentState
                // DESTROYED：彻底停止循环
                if (currentState ==
                    Lifecycle.State.DESTROYED
                ) break
                // Below STARTED, for example CREATED after onStop, this tick is skipped but the
                // loop keeps waiting, and runs resume once the owner is started again.
                if (!currentState
                        .isAtLeast(Lifecycle.State.STARTED)
                ) continue

                // Catching per tick keeps the loop alive after a failed run.
                try {
                    task.run()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun schedulePeriodicAlways(
        lifecycleOwner: LifecycleOwner,
        periodMillis: Long,
        task: Runnable
    ): Job {
        return lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            while (true) {
                // Unlike schedulePeriodic, this loop has no STARTED check, so the task also runs
                // while the owner is stopped.
                delay(periodMillis)//延时优先

                // DESTROYED：彻底停止循环
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED)
                    break

                try {
                    task.run()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
