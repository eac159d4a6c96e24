package app.threading

/** Runs a track task (ApplyTrackStateAction's volume change) on the calling thread, as the LiveKit stand-in has no RTC thread. */
object TaskRunner {
    fun run(task: Runnable) = task.run()
}
