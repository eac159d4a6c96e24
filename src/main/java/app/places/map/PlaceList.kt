/*
 * Shows places in a lazy list with horizontal spacing and padding both taken from cardWidth,
 * snapping items to their start when flung. PlaceList records which of its four inputs changed and
 * skips when none did. Otherwise it remembers a snap provider tied to listState, derives a fling
 * behavior from it, and remembers an item-content lambda built from places and onPlaceClick.
 * Afterwards it registers a restart lambda carrying the same arguments, so the composer can re-run
 * it alone.
 */
package app.places.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider as LazyListSnapLayoutInfoProvider
import app.compose.snapping.SnapFlingBehaviors
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition.Start as SnapPositionStart
import androidx.compose.ui.Modifier
import functions.ComposeAction
import app.lambda.SwitchedComposableLambda
import chat.card.Place
import com.google.android.gms.internal.measurement.J1_2

/**
 * Each input has a slot in changed: places uses mask 0x6, listState 0x30, onPlaceClick 0x180 and
 * modifier 0xc00.
 */
fun PlaceList(
    places: List<Place>,
    listState: LazyListState,
    onPlaceClick: ComposeAction<Any?, Any?>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-96770689)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(places)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(listState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // onPlaceClick is compared by identity, so a new lambda instance counts as changed even if
        // it behaves the same.
        dirty = dirty or (if (composerImpl.changedInstance(onPlaceClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    // Mask 0x493 keeps the force bit and the low bit of each slot. It equals 1170 only when all
    // four inputs are marked same, and skipping also needs the composer to allow it.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val listStateDirty = dirty shr 3
        val snapPosition = SnapPositionStart
        // The shift moves listState's bits into slot 0. Bits 4 (different) recreate the provider
        // through the second test. Bits 2 (same) give 2 xor 6 = 4, which is not above 4, so the
        // provider is reused. Bits 0 give 6, so the composer is asked whether listState changed.
        val stateChanged = (((listStateDirty and 0xe) xor 6) > 4 && composerImpl.changed(listState)) || (listStateDirty and 6) == 4
        var snapProvider = composerImpl.rememberedValue()
        val empty = ComposerConstants.Empty
        if (stateChanged || snapProvider === empty) {
            snapProvider = LazyListSnapLayoutInfoProvider(listState, snapPosition)
            composerImpl.updateRememberedValue(snapProvider)
        }
        val flingBehavior = SnapFlingBehaviors.rememberSnapFlingBehavior(snapProvider as SnapLayoutInfoProvider, composerImpl)
        val horizontalStart = Arrangement.Start
        val spacing = cardWidth
        val horizontalArrangement = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing))
        val contentPadding = androidx.compose.foundation.layout.c_2.a(spacing, 2)
        composerImpl.startReplaceGroup(-1633490746)
        // Content is rebuilt only when places is marked different (4) or onPlaceClick is marked
        // different (256). A change to listState or modifier alone reuses it.
        val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var placeContent = composerImpl.rememberedValue()
        if (contentChanged || placeContent === empty) {
            placeContent = LazyItemsContent(places, 0, onPlaceClick)
            composerImpl.updateRememberedValue(placeContent)
        }
        val itemsContent = placeContent as ComposeAction<Any?, Any?>
        composerImpl.endReplaceGroup()
        // Shifting dirty right by 9 moves the modifier's bits (0xc00) into slot 0, and mask 0x70
        // keeps listState in slot 1. This forwards the change state of the first two arguments
        // passed here.
        J1_2.g(
            modifier,
            listState,
            contentPadding,
            false,
            horizontalArrangement,
            null,
            flingBehavior,
            false,
            null,
            itemsContent,
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x6180 or (dirty and 0x70),
            424
        )
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda receives the original changed value, not dirty, along with the same
        // four arguments and tag 2.
        endRestartGroup.updateScope(SwitchedComposableLambda(places, listState, onPlaceClick, modifier, changed, 2) as (Composer, Int) -> Unit)
    }
}
