/*
 * Renders one row of a lazy list or grid for one of five item kinds, chosen by caseId: places,
 * voices, search suggestions, icon options or tasks. The lazy layout calls invoke with an item
 * scope, an index, the composer and change flags. invoke reads items[index], casts it to the type
 * its case expects, and draws it with a matching card or row composable. Every case remembers an
 * ItemClickLambda built from onClick, the item and a per-case tag, so a new click handler is made
 * only when one of those inputs changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.places.map

import B.ImageListKeys
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as ItemScope
import layout.Arrangement
import layout.ColumnPolicies
import node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Updater
import runtime.end
import runtime.shouldExecute
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import functions.ComposableFunction4
import functions.ComposeAction
import functions.ComposeAction0
import app.maps.ui.MapsComposeHelpers
import app.options.IconOption
import chat.card.Place
import l2.c_2 as StringResources
import app.searchsuggestions.SearchSuggestion
import app.tasks2.GrokTask
import app.tasks3.TaskScreenComponents
import app.ui.util2.UiUtilsKt
import app.voice.Voice
import com.google.android.gms.internal.measurement.f2_2

/**
 * items must hold only the type that the chosen caseId casts to, or reading that index throws
 * ClassCastException. Any caseId outside 0..3 selects the task branch.
 */
class ItemContentLambda(
    @JvmField val items: List<Any>,
    @JvmField val caseId: Int,
    @JvmField val onClick: ComposeAction<Any?, Any?>,
) : ComposableFunction4 {
    /**
     * p1 is the item scope, p2 the index, p3 the Composer and p4 the caller's change flags. The
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val empty = ComposerConstants.Empty
        // The voice list (case 1) uses a different item scope than the lazy lists
        val itemScope: Any? = when (caseId) {
            1 -> p1 as ItemScope?
            else -> p1 as androidx.compose.foundation.lazy.a_2?
        }
        // An index outside items throws when a branch reads items[index].
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Slot 0 of the flags (mask 6) describes itemScope. When the caller left it unknown, the
        // composer compares the scope and records 4 if it differs or 2 if it is the same. For
        // example, changed = 0 with an unchanged scope gives dirty = 2.
        var dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
        } else {
            changed
        }
        // Slot 1 (mask 48) does the same for the index, adding 32 when it differs and 16 when it
        // matches. So changed = 0 with both inputs unchanged ends at dirty = 18.
        if ((changed and 48) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        }
        val composerImpl = composer as ComposerImpl

        // Mask 147 keeps the force bit and the low bit of slots 0, 1 and 2. The body runs unless
        // those bits equal exactly 146, the pattern where all three slots are marked same and
        // nothing forces it. For example, dirty = 18 masks to 18, not 146, so the body runs.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 147) != 146)) {
            when (caseId) {
                0 -> {
                    val place = items[index] as Place
                    // Each branch body sits in its own replace group, which keeps its slot data
                    // apart from the other branches.
                    composerImpl.startReplaceGroup(914721927)
                    val itemSpacing = cardWidth
                    composerImpl.startReplaceGroup(-1633490746)
                    // The click lambda is rebuilt when onClick or the place differs from the last
                    // composition, or on first composition while the slot still holds Empty.
                    // Otherwise the stored instance is reused, which keeps the action passed to
                    // placeCard stable.
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(place)
                    var clickLambda = composerImpl.rememberedValue()
                    if (invalid || clickLambda === empty) {
                        clickLambda = ItemClickLambda(0, onClick, place)
                        composerImpl.updateRememberedValue(clickLambda)
                    }
                    val onClickAction = clickLambda as ComposeAction0<Any?>
                    // This closes the inner group opened for the remember step. The outer group
                    // closes after placeCard.
                    composerImpl.end(false)
                    UiUtilsKt.placeCard(place, onClickAction, composerImpl, 48)
                    composerImpl.end(false)
                }
                1 -> {
                    val voice = items[index] as Voice
                    composerImpl.startReplaceGroup(-1125391922)
                    val voiceName = voice.name
                    val voiceId = voice.id.value
                    // Five known voice ids map to localized titles read through the composer. The
                    // ids are compared case-sensitively, so "leo" matches but "Leo" falls through
                    // to voice.label.
                    val title = if (voiceId == "Ara") {
                        StringResources.g(composerImpl, -1837415063, 2131821153, composerImpl, false)
                    } else if (voiceId == "Grok") {
                        StringResources.g(composerImpl, -1837412375, 2131821155, composerImpl, false)
                    } else if (voiceId == "leo") {
                        StringResources.g(composerImpl, -1837409687, 2131821154, composerImpl, false)
                    } else if (voiceId == "eve") {
                        StringResources.g(composerImpl, -1837406992, 2131821158, composerImpl, false)
                    } else if (voiceId == "xai_sal") {
                        StringResources.g(composerImpl, -1837404084, 2131821157, composerImpl, false)
                    } else {
                        // The fallback still opens and closes a replace group under its own key,
                        // just as each resource branch passes a distinct key to the composer.
                        composerImpl.startReplaceGroup(-1837401124)
                        composerImpl.end(false)
                        voice.label
                    }
                    // Only the voice with id "leo" is drawn as active; every other voice passes
                    // false.
                    val isActive = voiceId == "leo"
                    composerImpl.startReplaceGroup(-1633490746)
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(voice)
                    var clickLambda = composerImpl.rememberedValue()
                    if (invalid || clickLambda === empty) {
                        // Each case passes a different tag to ItemClickLambda (0, 1, 3, 6 or 8)
                        // together with onClick and the item.
                        clickLambda = ItemClickLambda(1, onClick, voice)
                        composerImpl.updateRememberedValue(clickLambda)
                    }
                    val onClickAction = clickLambda as ComposeAction0<Any?>
                    composerImpl.end(false)
                    MapsComposeHelpers.voiceRow(voiceName, title, voice.description, isActive, null, onClickAction, composerImpl, 0)
                    composerImpl.end(false)
                }
                2 -> {
                    val suggestion = items[index] as SearchSuggestion
                    composerImpl.startReplaceGroup(895357010)
                    // itemScope is cast again to the lazy list scope type here, which matches the
                    // cast made at the top for every case except 1.
                    val itemModifier = androidx.compose.foundation.lazy.a_2_c(itemScope as androidx.compose.foundation.lazy.a_2?, Modifier)
                    composerImpl.startReplaceGroup(-1633490746)
                    // changed compares the suggestion with equals, so an equal suggestion rebuilt
                    // upstream keeps the stored click lambda.
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(suggestion)
                    var clickLambda = composerImpl.rememberedValue()
                    if (invalid || clickLambda === empty) {
                        clickLambda = ItemClickLambda(3, onClick, suggestion)
                        composerImpl.updateRememberedValue(clickLambda)
                    }
                    val onClickAction = clickLambda as ComposeAction0<Any?>
                    composerImpl.end(false)
                    f2_2.s(suggestion, androidx.compose.foundation.a_2.e(itemModifier, false, null, null, onClickAction, 15), composerImpl, 0)
                    composerImpl.end(false)
                }
                3 -> {
                    val option = items[index] as IconOption
                    composerImpl.startReplaceGroup(-942753921)
                    val icon = option.icon
                    val itemModifier = androidx.compose.foundation.lazy.a_2_c(itemScope as androidx.compose.foundation.lazy.a_2?, Modifier)
                    composerImpl.startReplaceGroup(-1633490746)
                    // changedInstance compares the option by identity rather than equals, so an
                    // equal but newly created IconOption still rebuilds the click lambda.
                    val invalid = composerImpl.changed(onClick) or composerImpl.changedInstance(option)
                    var clickLambda = composerImpl.rememberedValue()
                    if (invalid || clickLambda === empty) {
                        clickLambda = ItemClickLambda(6, onClick, option)
                        composerImpl.updateRememberedValue(clickLambda)
                    }
                    val onClickAction = clickLambda as ComposeAction0<Any?>
                    composerImpl.end(false)
                    MapsComposeHelpers.iconRow(icon, onClickAction, itemModifier, null, false, option.label, false, null, null, composerImpl, 24576, 456)
                    composerImpl.end(false)
                }
                else -> {
                    // The task branch emits a layout node itself, using a top- and start-aligned
                    // column measure policy, and places the task row inside that node.
                    val task = items[index] as GrokTask
                    composerImpl.startReplaceGroup(1249826603)
                    val baseModifier = Modifier
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node starts, so they can be written into it right after
                    // it is created or reused.
                    val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = UiUtilsKt.materialize(composerImpl, baseModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // On first composition a new node is created from the constructor. On
                    // recomposition the existing node at this position is reused and only its
                    // properties are refreshed.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids a repeat write on ordinary recompositions.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ImageListKeys.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is written last, after the measure policy, the locals and the
                    // key hash.
                    Updater.set(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    composerImpl.startReplaceGroup(-1633490746)
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(task)
                    var clickLambda = composerImpl.rememberedValue()
                    if (invalid || clickLambda === empty) {
                        clickLambda = ItemClickLambda(8, onClick, task)
                        composerImpl.updateRememberedValue(clickLambda)
                    }
                    val onClickAction = clickLambda as ComposeAction0<Any?>
                    composerImpl.end(false)
                    TaskScreenComponents.taskRow(task, androidx.compose.foundation.a_2.e(rowModifier, false, null, null, onClickAction, 15), composerImpl, 0)
                    // end(true) closes the node begun by startReusableNode, and end(false) then
                    // closes the branch's replace group. This order mirrors how the two were
                    // opened.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
            }
        } else {
            // When no input changed and nothing forces recomposition, the stored output for this
            // item is kept as it is.
            composerImpl.skipToGroupEnd()
        }

        return Unit
    }
}
