// Stand-in for the font-request library's result task (androidx.core, not served; app/core/ComponentHost.kt's
// dispatchEvent): hands a load's value to its receiver.
package tasks

import windowing.LoadReceiver

class OutcomeTask(private val kind: Int, private val receiver: LoadReceiver, private val value: Any?) : Runnable {
    override fun run() = receiver.onValue(value)
}
