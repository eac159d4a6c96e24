package clicks

import android.app.RemoteAction

/** Merged click lambdas over one value, switching on kind: 6 runs a remote action (a text classification's), sending
 *  its pending intent. */
class RemoteActionClick(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (value as RemoteAction).actionIntent.send()
        }
    }
}
