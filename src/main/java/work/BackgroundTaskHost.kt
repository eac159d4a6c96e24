package work

import java.util.concurrent.Executor

/** Something that runs its task on its own executor (ZeroArgDispatcher case 7). */
interface BackgroundTaskHost {
    fun executor(): Executor
    fun runTask()
}
