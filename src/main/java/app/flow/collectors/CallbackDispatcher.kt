/*
 * Turns each incoming value into the call on `callback` chosen by `viewOwner`, which is fixed at
 * construction, so one instance always takes the same branch. Branch 0 resolves a `TransitionSpec`
 * for a navigation event by walking the target destination's hierarchy and falling back to
 * `callback`. Most other branches cast the argument, wrap it in an event object, hand it to
 * `callback` and return `Unit`. Branches 19 and 26 onward instead return whatever their delegated
 * call returns.
 */
package app.flow.collectors

import actions.ConversationController
import actions.FileExtensionSnapshot
import actions.ListSystemPromptsRequestLambda
import app.grok.imagine.OnMediaGenPromptSend
import app.grok.imagine.OnMediaTypeSelected
import actions.OnToggle
import app.grok.imagine.OnUserImagePicked
import actions.PermissionResultEvent
import actions.PromptByIdLambda
import actions.ResolvePromptContinuation
import actions.TextPromptChanged
import actions.VideoUuidRequest
import actions.VideoUuidSelected
import app.common.OnPremiumUpsellClicked
import app.video.model.ConcreteEditedImage
import app.video.model.MediaGenType
import app.video.model.MediaKind
import model.OnIntSelected
import model.PermissionResultEventSource
import model.PinnedConversationControllerFactory
import model.TimingStats
import model.VoiceUiState
import navgraph.NavGraphHelper
import navgraph.NavStackEntry

import android.content.Context
import android.net.Uri

import transition.NavEvent
import transition.TransitionSpec

/**
 * Forwards its argument to [callback] in the shape selected by [viewOwner].
 * [callback] may only be null for branch 0.
 */
class CallbackDispatcher(
    val callback: ((Any?) -> Any?)?,
    val viewOwner: Int,
) : (Any?) -> Any? {
    /**
     * Every branch casts `p1` without checking, so an argument of the wrong type throws
     * `ClassCastException`.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Any `viewOwner` outside 0 to 28, negatives included, falls through to the final `else`
        // branch, which casts `p1` to a list.
        return when (viewOwner) {
            0 ->         {
            val e = p1 as NavEvent
            // The target state must be a `NavStackEntry` whose destination is a
            // `ComposeDestination`, or the cast fails before any spec is looked up.
            val destination = (e.targetState as NavStackEntry).destination as ComposeDestination
            // First non-null spec found while walking up the destination hierarchy.
            var redirect: TransitionSpec? = null
            // The walk stops at the first non-null spec, so entries earlier in the order
            // `hierarchy` yields take precedence over later ones.
            for (destination2 in NavGraphHelper.hierarchy(destination)) {
                redirect = when (destination2) {
                    is ComposeDestination -> {
                        // A null `transitionSpec` lambda or a null result leaves `redirect` null
                        // and the walk moves on.
                        destination2.transitionSpec?.invoke(e) as TransitionSpec?
                    }
                    is DialogDestination -> {
                        null
                    }
                    else -> {
                        null
                    }
                }
                if (redirect != null) {
                    break
                }
            }
            // Only when no destination supplied a spec is `callback` consulted; a null `callback`
            // here yields null rather than throwing.
            redirect ?: callback?.invoke(e) as TransitionSpec?
        }
            1 ->         {
            // In every branch except 0, a null `callback` throws `NullPointerException` at the
            // `!!`.
            callback!!(FileExtensionSnapshot(p1 as Int))
            // The value returned by `callback` is discarded, and the branch yields `Unit`.
            Unit
        }
        2 ->         {
            callback!!(PromptByIdLambda(p1 as TimingStats))
            Unit
        }
        3 ->         {
            // Branch 3 ignores `p1` and always wraps the same
            // `PinnedConversationControllerFactory` object.
            callback!!(PromptByIdLambda(PinnedConversationControllerFactory))
            Unit
        }
        4 ->         {
            callback!!(PermissionResultEvent(p1 as PermissionResultEventSource))
            Unit
        }
        5 ->         {
            callback!!(OnIntSelected(p1 as Int))
            Unit
        }
        6 ->         {
            // The prompt text is always sent with the flag set to true and the type fixed to
            // `IMAGE`.
            callback!!(
                OnMediaGenPromptSend(
                    p1 as String,
                    true,
                    MediaGenType.IMAGE,
                ),
            )
            Unit
        }
        7 ->       {
            // Branch 7 ignores `p1` and always passes `true`.
            callback!!(true)
            Unit
        }
        8 ->         {
            callback!!(OnPremiumUpsellClicked(p1 as String))
            Unit
        }
        9 ->         {
            callback!!(ConversationController(p1 as MediaKind))
            Unit
        }
        10 ->         {
            callback!!(ListSystemPromptsRequestLambda(p1 as Boolean))
            Unit
        }
        11 ->         {
            callback!!(VideoUuidRequest(p1 as String))
            Unit
        }
        12 ->         {
            callback!!(
                OnMediaTypeSelected(
                    p1 as MediaGenType,
                ),
            )
            Unit
        }
        13 ->         {
            callback!!(OnUserImagePicked(p1 as String))
            Unit
        }
        14 ->         {
            callback!!(OnToggle(p1 as Boolean))
            Unit
        }
        // A null `Uri` skips the callback entirely; otherwise the callback receives the URI's
        // string form, the same as in branch 17.
        15 ->         {
            (p1 as Uri?)?.let { callback!!(it.toString()) }
            Unit
        }
        16 ->         {
            callback!!(VoiceUiState(p1 as String))
            Unit
        }
        17 ->         {
            (p1 as Uri?)?.let { callback!!(it.toString()) }
            Unit
        }
        18 ->     {
            callback!!(p1 as String)
            Unit
        }
        // The raw `callback` is handed to the delegate, and that call's result becomes this
        // invocation's result instead of `Unit`.
        19 ->     androidx.media3.ui.compose.a(p1 as Context, callback!!)
        20 ->         {
            // Builds the same event as branch 11.
            callback!!(VideoUuidRequest(p1 as String))
            Unit
        }
        21 ->         {
            // Builds the same event as branch 9.
            callback!!(ConversationController(p1 as MediaKind))
            Unit
        }
        22 ->         {
            callback!!(VideoUuidSelected(p1 as String))
            Unit
        }
        23 ->         {
            callback!!(
                ResolvePromptContinuation(
                    p1 as ConcreteEditedImage,
                ),
            )
            Unit
        }
        24 ->         {
            // A null string is accepted and passed on inside the event unchanged.
            callback!!(TextPromptChanged(p1 as String?))
            Unit
        }
        25 ->         {
            // Builds the same event as branch 10.
            callback!!(ListSystemPromptsRequestLambda(p1 as Boolean))
            Unit
        }
        // Branches 26 to 28 pass the callback first and the string second, returning the
        // delegate's result.
        26 ->       io.intercom.android.sdk.survey.ui.questiontype.choice.b(callback!!, p1 as String)
        27 ->     io.intercom.android.sdk.survey.ui.questiontype.text.e(callback!!, p1 as String)
        28 ->     io.intercom.android.sdk.survey.ui.questiontype.text.g(callback!!, p1 as String)
        else ->       io.intercom.android.sdk.ui.component.f(p1 as List<Nothing>, callback!!)
    }
    }
}
