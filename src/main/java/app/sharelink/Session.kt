package app.sharelink

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A widget's running session (Glance's Session) under its [key]: the events sent to it, whether it is open, and the job
 * it runs in. Closing it (app.session.SessionRemover) closes the channel, marks it closed and cancels the job.
 */
class Session(val key: String) {
    val eventChannel = Channel<Any>(Channel.UNLIMITED)
    val active = AtomicBoolean(true)
    val job = Job()
}
