package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/** A sign-in method as the login screen's rows show it (auth's: X and single sign-on). */
typealias SignInMethod = auth.SignInMethod

/** The sign-in methods the login screen's rows asked for, in order. */
object SignInRequests {
    val methods = MutableSharedFlow<SignInMethod>(extraBufferCapacity = 8)
}

/** The block DispatchingLambda kind 19 launches when a method's row is tapped: it hands the method on. */
@Suppress("UNUSED_PARAMETER")
fun SignInMethodBlock(method: SignInMethod, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    SignInRequests.methods.emit(method)
}
