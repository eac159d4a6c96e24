/*
 * Runs one of many unrelated zero-argument actions chosen by an integer variant, with two untyped
 * payload slots that each branch casts to the types it expects. Some branches forward a payload to
 * a callback or library function and return Unit. Others compute and return a value: a message
 * string, a serial descriptor, a name-to-index map, a composable content object or a Boolean. A
 * payload of the wrong type for its variant fails with ClassCastException only when invoked, not
 * when constructed. Any variant outside 0 through 28 falls into the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state
import T3.*

import G2.A0_2
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.binding.StateBinding
import app.conversation.ConversationEvent
import app.conversation.ConversationId
import app.history.ConversationEntry
import app.launcher.ContextLauncher
import app.login.SignInMethod
import app.login.SignInMethodBlock
import app.page.PageContent
import app.page.PageHost
import app.page.PageState
import app.parser.Parser
import app.picker.MenuOption
import app.customization.Preset
import app.session.HostState
import app.sheet.SheetContent
import app.sheet.SheetHost
import app.sheet.SheetState
import app.suggestions.PromptShortcut
import app.suggestions.SuggestedPrompt
import recentlydeleted.ConfirmDeleteAction
import app.tasks2.ConversationListEntry
import app.transition.ThemeVariant
import d2.m_2
import ig.x_2
import ig.y_2
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.ui.coil.PdfDecoder
import kg.s_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonNames
import s2.Z_2
import s2.a0_2
import java.util.Locale

/**
 * Both payloads are immutable and re-cast on every call, and nothing else is stored, so invoking
 * twice repeats the side effect; variant 0 invoked twice restores the original Boolean.
 */
class DispatchingLambda(val variant: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Fixes variant 3 and swaps the argument order: serialName goes into first and serializer into
     * second, which is where branch 3 reads them.
     */
    constructor(serializer: y_2, serialName: String) : this(3, serialName, serializer)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            // The Boolean is flipped only when first is non-null, for example true to false; a
            // null first leaves the state unchanged, and Unit is returned either way.
            0 -> {
                if ((first as String?) != null) {
                    val state = second as MutableState<Boolean>
                    state.value = !state.value
                }
                Unit
            }
            // Only builds and returns the message without throwing; with element 2 it reads "Only
            // found 2 digits in a row, but need to parse " followed by the parser's expected
            // description.
            1 -> {
                "Only found " + (first as Ref.IntRef).element + " digits in a row, but need to parse " + (second as Parser).expectedDescription()
            }
            2 -> {
                // The composer's Compose stack trace for the value: the groups that remember it (directly or in a
                // RememberObserver holder), found in the slot table (ComposerImpl.stackTraceForValue); empty when
                // the composer keeps no source information or no group holds the value.
                val composer = (first as e4.c_2).x
                composer.stackTraceForValue(second)?.frames ?: emptyList<Any?>()
            }
            // A non-null cached b is returned as is. Otherwise a descriptor named first gets one
            // non-optional element per entry of a, in the order of a. Nothing here assigns b, so a
            // miss builds a fresh descriptor on every invoke.
            3 -> {
                val serializer = second as y_2
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = x_2(first as String, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            // Branches 4 through 14 pass both payloads unchanged, in a fixed order, to library
            // functions and return whatever those return.
            4 -> {
                val context = second as Context
                ConversationRatingCard.a(first as ConversationRatingCard, context)
            }
            5 -> {
                io.intercom.android.sdk.m5.conversation.utils.audio.a(first as Context, second as MutableState<Boolean>)
            }
            6 -> {
                io.intercom.android.sdk.m5.helpcenter.ui.components.a(first as (Any?) -> Unit, second as ArticleSearchResultRow.ArticleResultRow)
            }
            7 -> {
                io.intercom.android.sdk.m5.helpcenter.ui.components.c(first as (Any?) -> Unit, second as CollectionDetailsRow.ArticleRow)
            }
            8 -> {
                io.intercom.android.sdk.m5.helpcenter.ui.components.a(first as (Any?) -> Unit, second as CollectionRowData)
            }
            9 -> {
                io.intercom.android.sdk.m5.home.ui.d(first as Window, second as MutableState<Boolean>)
            }
            10 -> {
                io.intercom.android.sdk.m5.home.ui.b(first as PoweredBy, second as Context)
            }
            11 -> {
                val option = second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                io.intercom.android.sdk.survey.ui.questiontype.numericscale.b(first as (Any?) -> Unit, option)
            }
            12 -> {
                val ref = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                PdfDecoder.a(first as PdfDecoder, ref)
            }
            13 -> {
                io.intercom.android.sdk.ui.component.c(first as () -> Unit, second as m_2)
            }
            14 -> {
                io.intercom.android.sdk.views.compose.c(first as AttributeData, second as CountryAreaCode)
            }
            // For each element index, every name in the element's first JsonNames annotation is
            // passed to s_2.f together with that index. When lowercasing applies, the lowercased
            // element name is passed as well.
            15 -> {
                val output = LinkedHashMap<String, Int>()
                val json = second as jg.c_2
                val descriptor = first as SerialDescriptor
                // Lowercasing applies only when json.a.m is set and the descriptor is an enum. For
                // example, enum element 0 "Red" with alias "CRIMSON" yields "crimson" and then
                // "red", both with index 0.
                val needLowercase = json.a.m && descriptor.kind == SerialKind.ENUM
                s_2.q(json, descriptor)

                for (idx in 0 until descriptor.elementsCount) {
                    val aliases = descriptor.getElementAnnotations(idx).filterIsInstance<JsonNames>().firstOrNull()?.names
                    if (aliases != null) {
                        for (alias in aliases) {
                            val effective = if (needLowercase) alias.lowercase(Locale.ROOT) else alias
                            s_2.f(output, descriptor, effective, idx)
                        }
                    }

                    // Without lowercasing, the element's own name is not passed here at all, only
                    // its aliases, so an element with no JsonNames contributes nothing.
                    val fallback = if (needLowercase) descriptor.getElementName(idx).lowercase(Locale.ROOT) else null
                    if (fallback != null) {
                        s_2.f(output, descriptor, fallback, idx)
                    }
                }

                // An empty result is returned as the shared immutable emptyMap instead of the
                // mutable LinkedHashMap.
                if (output.isEmpty()) {
                    emptyMap<String, Int>()
                } else {
                    output
                }
            }
            // Branches 16, 18 and 23 forward the payload to the callback unchanged. Branches 20,
            // 24, 27, 28 and else first extract or wrap a field.
            16 -> {
                (first as (Any?) -> Unit).invoke(second as ConversationEvent)
                Unit
            }
            // The long-press haptic fires before the action, so feedback happens even if the
            // action throws.
            17 -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (second as () -> Any?).invoke()
                Unit
            }
            18 -> {
                (first as (Any?) -> Unit).invoke(second as MenuOption)
                Unit
            }
            19 -> {
                (first as CoroutineScope).launch(block = SignInMethodBlock(second as SignInMethod, null))
                Unit
            }
            20 -> {
                // The raw id is wrapped in ConversationId before it reaches the callback.
                val id = (second as ConversationEntry).id
                (first as (Any?) -> Unit).invoke(ConversationId(id))
                Unit
            }
            21 -> {
                (first as ContextLauncher).open(second as Context)
                Unit
            }
            // The page state and the host's StateFlow value are read at invoke time, so the
            // returned PageContent binds the latest values. If the store's state is not a
            // StateFlow, the cast throws.
            22 -> {
                val state = (first as State<*>).value as PageState
                val host = second as PageHost
                val hostState = (host.store.state as StateFlow<*>).value as HostState
                val binding = StateBinding(hostState, state)
                PageContent(host, state, binding)
            }
            23 -> {
                (first as (Any?) -> Unit).invoke(second as ThemeVariant)
                Unit
            }
            24 -> {
                val presetId = (second as Preset).id
                (first as (Any?) -> Unit).invoke(presetId)
                Unit
            }
            // Yields true only on API 33 or later, when the camera reports a non-empty set of
            // stream use cases and every entry of the list has its c.x in that set. Below 33, or
            // with a null or empty set, it yields false. With set {1, 4}, the use cases [1, 4]
            // give true and [1, 2] give false. An empty list gives true, because all() holds on an
            // empty list.
            25 -> {
                val combination = first as a0_2
                Z_2.a
                val characteristicsCompat = combination.m
                val rawList = second as List<*>
                var supported = false
                if (Build.VERSION.SDK_INT >= 33) {
                    val ids = characteristicsCompat.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                    if (ids != null && ids.isNotEmpty()) {
                        // Copying into a HashSet makes each membership check in all() constant
                        // time instead of a scan of the array.
                        val asIds = HashSet<Long>()
                        for (id in ids) {
                            asIds.add(id)
                        }
                        // Supported only when every surface's stream use case is available
                        supported = rawList.all { asIds.contains((it as A0_2).c.x) }
                    }
                }
                supported
            }
            // Mirrors branch 22 for sheets: it reads the sheet state and host state at invoke time
            // and returns a fresh SheetContent.
            26 -> {
                val state = (first as State<*>).value as SheetState
                val host = second as SheetHost
                val hostState = (host.store.state as StateFlow<*>).value as HostState
                val binding = StateBinding(hostState, state)
                SheetContent(host, state, binding)
            }
            27 -> {
                // The entry's item is wrapped in ConfirmDeleteAction before dispatch.
                val item = (second as ConversationListEntry).item
                (first as (Any?) -> Unit).invoke(ConfirmDeleteAction(item))
                Unit
            }
            28 -> {
                val text = (second as SuggestedPrompt).text
                (first as (Any?) -> Unit).invoke(text)
                Unit
            }
            else -> {
                val text = (second as PromptShortcut).text
                (first as (Any?) -> Unit).invoke(text)
                Unit
            }
        }
    }
}
