@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package if_

import kotlin.coroutines.Continuation

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: the decompiled suspend
 * lambdas extend it as i_2(arity, completion).
 */
abstract class i_2(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?)
