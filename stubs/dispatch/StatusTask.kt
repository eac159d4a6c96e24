// Stand-in for the font-request library's failure task (androidx.core, not served; app/core/ComponentHost.kt's
// dispatchEvent): hands a load's status to its receiver.
package dispatch

import windowing.LoadReceiver

class StatusTask(private val receiver: LoadReceiver, private val status: Int, private val kind: Int) : Runnable {
    override fun run() = receiver.onStatus(status)
}
