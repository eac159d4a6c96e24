/*
 * Provider that builds a PermissionChecker2 from a context and a gate taken from its two sources.
 */
package app.util2

import android.content.Context
import dagger.internal.InstanceFactory
import javax.inject.Provider

class PermissionCheckerFactory(
    val contextSource: InstanceFactory<*>,
    val gateSource: Provider<*>
) : Provider<Any> {
    override fun get(): Any {
        // Each get builds a new checker; a source that yields another type throws
        // ClassCastException.
        val context = contextSource.get() as Context
        val gate = gateSource.get() as PermissionGate
        return Companion.newInstance(context, gate)
    }

    companion object {
        fun newInstance(context: Context, gate: PermissionGate): PermissionChecker2 =
            PermissionChecker2(context, gate)
    }
}
