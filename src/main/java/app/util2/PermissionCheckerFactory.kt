package app.util2

import android.content.Context
import app.di.CoroutineScopeProvider
import app.di.Provider

class PermissionCheckerFactory(
    val contextSource: CoroutineScopeProvider,
    val gateSource: Provider
) : Provider {
    /**
     * Each call builds a new checker. The casts throw if the providers supply other types.
     */
    override fun get(): Any {
        val context = contextSource.instance as Context
        val gate = gateSource.get() as PermissionGate
        return Companion.newInstance(context, gate)
    }

    companion object {
        fun newInstance(context: Context, gate: PermissionGate): PermissionChecker2 =
            PermissionChecker2(context, gate)
    }
}
