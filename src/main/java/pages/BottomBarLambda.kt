/*
 * Provides two composable bodies behind one function type, with kind choosing which one runs. Kind
 * 0 treats the receiver as a BarScope, sets up a row layout node and emits two D1_2.M entries,
 * each with a string resource label and an icon; the first entry calls firstAction and the second
 * calls secondAction. Any other kind casts the receiver to Scheduled and passes its details and
 * both actions to ScheduledStatusRow.content. Each branch first checks the change bits and skips
 * to the group end when the composer allows it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package pages

import androidx.compose.foundation.layout.d_2
import app.button.PrimaryText
import com.google.android.gms.internal.measurement.D1_2
import common.CommonUi
import app.icons.AppIcons
import icons.IconSpec
import layouts.Arrangements
import layouts.BarScope
import layouts.RowMeasure
import node.UiNodeCallbacks
import app.ui.compose.ImageListKeys
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Updater
import runtime.end
import runtime.isSkipping
import app.tasks2.Scheduled
import statusrow.ScheduledStatusRow
import ui.Alignments
import androidx.compose.ui.Modifier
import app.ui.util2.UiUtilsKt

// One class serves two composable bodies; kind selects which one runs.
class BottomBarLambda(val firstAction: () -> Unit, val secondAction: () -> Unit, val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                receiver as BarScope
                // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping:
                // changed 16 may skip, while 17 or 0 always run the body.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val rowModifier = d_2.d(Modifier.Companion, 1.0f)
                    val arrangement = Arrangements.rowArrangement
                    val measurePolicy = RowMeasure.policy(arrangement, Alignments.rowAlignment, composer, 6)
                    val impl = composer as ComposerImpl
                    // Folds the Long key hash into an Int with Long.hashCode, which XORs the high
                    // and low 32 bits.
                    val keyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = UiUtilsKt.materializeModifier(composer, rowModifier)
                    val nodeFactory = UiNodeCallbacks.nodeFactory
                    // Opens a reusable node that impl.end(true) closes below. A node is created on
                    // first insertion, and the existing one is reused on recomposition.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(composer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeCallbacks.setLocalMap)
                    val setKeyHash = UiNodeCallbacks.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ImageListKeys.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, UiNodeCallbacks.setModifier)
                    val style = PrimaryText.INSTANCE
                    val icon = IconSpec(2131231764, false)
                    val label = CommonUi.string(composer, 2131820959)
                    D1_2.M(
                        null, CommonUi.string(composer, 2131820959), style, null, null, icon, label, null, false, null,
                        firstAction, composer, 384, 0, 921,
                    )
                    val secondIcon = AppIcons.secondaryIcon
                    val secondLabel = CommonUi.string(composer, 2131820960)
                    D1_2.M(
                        null, CommonUi.string(composer, 2131820960), style, null, null, secondIcon, secondLabel, null,
                        false, null, secondAction, composer, 384, 0, 921,
                    )
                    impl.end(true)
                }
            }
            else -> {
                val scheduledStatus = receiver as Scheduled
                // When bits 1 and 2 of changed are both clear, the composer compares the status
                // itself and sets 4 if it changed or 2 if not. For example, changed 16 with an
                // equal status gives 18, and with a new status gives 20.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scheduledStatus)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and only the value 18 qualifies. So the 18 from
                // an unchanged status can skip, while 20 always runs.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = d_2.d(Modifier.Companion, 1.0f)
                    val onFirst = firstAction
                    val onSecond = secondAction
                    ScheduledStatusRow.content(scheduledStatus.details, onFirst, onSecond, modifier, composer, 3072)
                }
            }
        }
    }
}
