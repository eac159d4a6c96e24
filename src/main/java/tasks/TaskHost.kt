package tasks

import java.util.concurrent.Executor

/** Something that runs its task on its own executor (ZeroArgDispatcher case 8). */
interface TaskHost {
    fun executor(): Executor
    fun runTask()
}
