package app.session

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// The project timer under the shrunk names io.intercom...helpcenter.ui.UiDispatchFunction kind 7 uses, written from
// its calls: Q_2 the timer (a scope its jobs run in; Y its start time in epoch millis, set by startTimer; a() the time
// run since), O_2 a duration to add ([b]), i_2 the job run after a tick, J_2 the suspend block that runs it.

class Q_2(context: CoroutineContext = SupervisorJob() + Dispatchers.Default) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    /** The start time in epoch millis; null until [startTimer]. */
    @JvmField val Y = AtomicReference<Any?>(null)

    fun startTimer() {
        Y.set(System.currentTimeMillis())
    }

    /** The time run since the start (zero before it). */
    fun a(): Duration = (Y.get() as Long?)?.let { (System.currentTimeMillis() - it).milliseconds } ?: Duration.ZERO
}

/** A duration the timer is pushed on by ([b]). */
class O_2(val b: Duration)

/** A job run on the timer's scope. */
fun interface i_2 {
    suspend fun a()
}

/** The suspend block `launch` is handed: it runs [job] (the continuation slot is the compiled lambda's, unused). */
@Suppress("UNUSED_PARAMETER")
fun J_2(job: i_2, continuation: Any?): suspend CoroutineScope.() -> Unit = { job.a() }
