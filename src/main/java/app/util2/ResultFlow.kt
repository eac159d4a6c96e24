/*
 * Builds the preferences edit by hand as a two-argument suspend lambda (preferences plus
 * continuation), which PermissionGate.request casts and passes to DataStore.edit. Each invoke
 * makes a fresh copy bound to the preferences, then runs invokeSuspend once; the body never
 * suspends, so it finishes in that one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.util2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The preferences edit that records whether [permission]'s last answer was a refusal ([refused]). */
internal class ResultFlow(
    val permission: AppPermission,
    val refused: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var L0: Any? = null
    var label: Int = 0

    /**
     * The copy takes the caller's continuation and keeps the preferences in L0, so the instance
     * handed to edit is never changed itself.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResultFlow(permission, refused, completion as Continuation<Any?>).also { it.L0 = value } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ResultFlow).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label is never advanced because the body has no suspension point, so it is 0 on the
        // single run.
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        (L0 as MutablePreferences)[booleanPreferencesKey("refused_" + permission.name)] = refused
        return Unit
    }
}
