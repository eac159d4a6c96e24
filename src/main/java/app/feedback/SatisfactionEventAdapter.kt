/*
 * Acts as a flow collector whose behaviour depends on a kind code and an untyped target. Kind 0
 * turns event-name strings into signed satisfaction points and launches a point update in the
 * host's scope. Any other kind treats each emitted value as a configuration that replaces the
 * current screen of a StackNavigator target. Because it also implements FunctionAdapter, equality
 * and hashing are based on the function reference that getFunctionDelegate describes, not on
 * object identity.
 */
package app.feedback

import com.arkivanov.decompose.router.stack.StackNavigator
import com.arkivanov.decompose.router.stack.replaceCurrent
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Flow collector backed by a function reference: kind 0 feeds satisfaction events to the host,
// any other kind replaces the current screen of a stack navigator
class SatisfactionEventAdapter(private val kind: Int, private val target: Any) :
    FlowCollector<Any?>, FunctionAdapter {

    /**
     * The reference records the target, owner, name and signature, so two adapters with the same
     * kind and equal targets compare equal.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2, target, SatisfactionSurveyManager::class.java, "addUserSatisfactionPoints",
            "addUserSatisfactionPoints(Ljava/lang/String;)V", 4
        )
        else -> AdaptedFunctionReference(
            2, target, Class.forName("com.arkivanov.decompose.router.stack.StackNavigatorExtKt"), "replaceCurrent",
            "replaceCurrent(Lcom/arkivanov/decompose/router/stack/StackNavigator;Ljava/lang/Object;Lkotlin/jvm/functions/Function0;)V",
            5
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Both casts throw if kind 0 receives anything but a String or a non-SatisfactionSurveyManager
                // target.
                val event = value as String
                val host = target as SatisfactionSurveyManager
                // Satisfaction points per event; 0 means the event is ignored
                val points = when (event) {
                    "voice_mode_user_spoke", "chat_message_complete", "chat_image_generated",
                    "image_feed_video_generated" -> 1
                    "chat_message_error" -> -3
                    "chat_regenerate_pressed", "voice_mode_error",
                    "chat_regenerate_failed_message_pressed" -> -2
                    else -> 0
                }
                // For example, "chat_message_error" yields -3 and launches an update, while an
                // unlisted event yields 0 and starts no coroutine.
                if (points != 0) {
                    // The update is launched rather than awaited, so emit returns before the
                    // points change.
                    host.scope.launch { host.updateSatisfactionPoints(points) }
                }
            }
            else -> {
                // A null emission throws here, before the navigator is touched.
                val configuration = value!!
                @Suppress("UNCHECKED_CAST")
                (target as StackNavigator<Any>).replaceCurrent(configuration)
            }
        }
    }

    /**
     * Any collector that is also a FunctionAdapter can match, not only this class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the same delegate keeps the hash code consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
