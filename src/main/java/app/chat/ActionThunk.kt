/*
 * Runs one of nine actions, chosen by branch when the thunk is invoked, on three untyped values
 * fixed at construction. Each branch casts first, second and third to the types it needs, so a
 * value of the wrong type throws ClassCastException only at invoke time. The branches share no
 * state: some run callbacks or send a banner event, some call AppIdentityInjector, some build
 * compose objects from current state values, one rewrites a map of child states, and the default
 * handles a link click result.
 */
package app.chat

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import app.compose.ComposeMeta
import app.navstack.ComposeHelpers
import app.draft.ComposeScope
import app.draft.ComposeSource
import app.draft.DraftComposeDescriptor
import app.draft.Step
import app.layout.ComposeTree
import app.links.ActionFailure
import app.links.ActionSuccess
import app.links.DraftStoreTag
import app.links.RequestResult
import app.node.LayoutTarget
import app.node.MasonryGridScopeImplHolder
import app.platform.ComposeRoot
import app.platform.DraftStore
import app.reactive.ReactiveSource
import app.relocation.ComposeInfo
import app.steps.StepRange
import app.text.LinkScope
import app.transition.ChildState
import app.util.Preconditions
import io.intercom.android.sdk.AppIdentityInjector

/**
 * What first, second and third hold depends entirely on branch, and the same slot can carry a
 * function, a state or a plain value.
 */
class ActionThunk(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                (first as (FollowMenuEntry) -> Any?).invoke(second as FollowMenuEntry)
                // third may be null, and releaseDraftAttachments runs only when a DraftStore was
                // captured; the callback on second has already run either way.
                val temp = third as DraftStore?
                if (temp != null) {
                    temp.releaseDraftAttachments()
                    return Unit
                }
                return Unit
            }
            1 -> {
                // The captured action runs only while input is enabled; otherwise ErrorState.Empty
                // is sent to the banner instead.
                if ((first as WidgetState).inputOptions.enabled) {
                    (second as () -> Any?).invoke()
                    return Unit
                }
                val to = ErrorState.Empty
                (third as ErrorBanner).send(to)
                return Unit
            }
            2 -> {
                val apiKey = first as String
                val userId = second as String
                val context = third as Application
                return AppIdentityInjector.c(apiKey, userId, context)
            }
            3 -> {
                val email = first as String
                val tokenManager = second as AppIdentityInjector
                val context = third as Application
                return AppIdentityInjector.b(email, tokenManager, context)
            }
            4 -> {
                // Both the Step and the StepRange are read when invoke runs, so the ComposeScope
                // reflects their values at that moment, not at construction.
                val stepA = (first as State<*>).value as Step
                val reactiveSource = second as ComposeSource
                val stepB = (reactiveSource.settings.valueSource as ReactiveSource).value as StepRange
                val composeMeta = ComposeMeta(stepB, stepA)
                val draftComposeDescriptor = third as DraftComposeDescriptor
                return ComposeScope(
                    reactiveSource,
                    stepA,
                    draftComposeDescriptor,
                    composeMeta,
                )
            }
            5 -> {
                val value = (first as MutableState<*>).value as Function3<Any?, Any?, Any?, Any?>
                val value1 = (second as MutableState<*>).value as Function1<Any?, Any?>
                // The provider's Number result is truncated by toInt, so 3.7 becomes 3.
                val invoke = ((third as () -> Any?).invoke() as Number).toInt()
                return ComposeTree(
                    value,
                    value1,
                    invoke,
                )
            }
            6 -> {
                val v0 = second as MasonryGridScopeImplHolder
                val v1 = third as LayoutTarget
                val v2 = first as ComposeInfo
                // When resolveRect gives null the branch returns null and the size check is
                // skipped.
                val context = v2.resolveRect(v0, v1)
                if (context != null) {
                    val v3 = v2.coordinator
                    val v4 = v3.size
                    // A zero size means the coordinator has not been placed yet; this is reported
                    // through Preconditions.fail before the translation is computed.
                    if (v4 == IntSize.Zero) {
                        Preconditions.fail(
                            "Expected BringIntoViewRequester to not be used before parents are placed.",
                        )
                    }
                    // The rect moves by the negated relocation offset, so an offset of (10, 20)
                    // shifts it by (-10, -20).
                    return context.translate(-v3.relocationOffset(v3.size, context))
                }
                return null
            }
            7 -> {
                val childState = first as ChildState
                // A settled child is dropped from the map under key second; an unsettled one is
                // stored again as a copy whose last field is null.
                val settled = ComposeHelpers.isSettled(childState.status)
                val result = third as MutableState<Map<Any?, ChildState>>
                val draftId = second
                if (settled) {
                    // A new map is assigned rather than changed in place, so the MutableState sees
                    // a new value and readers recompose.
                    result.value = result.value - draftId
                    return Unit
                }
                val childState1 = ChildState(
                    childState.child,
                    childState.status,
                    childState.transitionState,
                    null,
                )
                result.value = result.value + (draftId to childState1)
                return Unit
            }
            else -> {
                val result = third as ComposeRoot
                val draftStoreTag = second as DraftStoreTag
                val context = draftStoreTag.item as RequestResult
                // first is only cast, which throws if it is not a LinkScope; it is not used
                // afterwards.
                first as LinkScope
                if (context is ActionSuccess) {
                    // A listener takes precedence, so a success result with a listener never opens
                    // its URL.
                    val listener = context.listener
                    if (listener != null) {
                        listener.onLinkClicked(context)
                        return Unit
                    }
                    try {
                        result.open(context.url)
                        return Unit
                    } catch (_: IllegalArgumentException) {
                        return Unit
                    }
                }
                // A failure result never opens a URL; without a listener it is ignored.
                if (context is ActionFailure) {
                    val listener = context.listener
                    if (listener != null) {
                        listener.onLinkClicked(context)
                        return Unit
                    }
                    return Unit
                }
                return Unit
            }
        }
    }
}
