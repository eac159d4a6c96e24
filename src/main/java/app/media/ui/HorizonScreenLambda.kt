/*
 * Renders one of two composable bodies for a screen, chosen by caseIndex. Case 0 draws the app bar
 * with a remembered reference to the owner's onNewTaskClick. Any other index lays out a padded
 * column: filter tabs appear only when the archive flag is on, followed by a J1_2.b component
 * bound to the owner's task list state. Both bodies derive dirty bits from changed, skip when
 * nothing relevant changed and the composer is skipping, and otherwise emit groups. Each
 * startReplaceGroup is closed by end(false) and the reusable node by end(true), and remembered
 * callbacks are rebuilt only when their inputs change.
 */
package app.media.ui

import actions.ComposeAction0Lambda
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.feedback.FeatureFlag
import app.nav.NavState
import app.navigation.NavigationScreen
import app.render.TopBar
import app.shape.ShapeDefaults
import B.ImageListKeys
import app.ui.util2.UiUtilsKt
import com.google.android.gms.internal.measurement.J1_2
import flags.FeatureFlagReader
import kotlin.reflect.KFunction
import layout.AppBarScope
import layout.Arrangement
import layout.ColumnPolicies
import layout.PaddingValues
import node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.ComposerUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class HorizonScreenLambda(
    val owner: HorizonScreenCallbacks,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as AppBarScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the masked bits equal 16 and the composer is skipping; for
                // example changed=16 gives 16 and can skip, while changed=17 gives 17 and re-emits
                // the bar.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val updater = composer as ComposerImpl
                    updater.startReplaceGroup(5004770)
                    val holder = owner
                    val ownerChanged = updater.changedInstance(holder)
                    var value = updater.rememberedValue()
                    // The reference is rebuilt when the owner instance differs or on first
                    // composition, so the bar's click never targets a stale owner.
                    if (ownerChanged || value === ComposerConstants.Empty) {
                        value = HorizonScreenFunctionReference(
                            0, holder, HorizonScreenCallbacks::class.java,
                            "onNewTaskClick", "onNewTaskClick()V", 0, 2
                        )
                        updater.updateRememberedValue(value)
                    }
                    val onNewTaskClick = value as KFunction<*>
                    // The replace group is closed before HorizonAppBar is emitted, so the bar sits
                    // outside the remember group.
                    updater.end(false)
                    TopBar.HorizonAppBar(
                        1572864, 62, null, updater, null,
                        null, null, onNewTaskClick as () -> Unit,
                        CallbackHolder.appBarContent, false
                    )
                }
                return Unit
            }

            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // Bits 0b110 carry the padding's change state; when the caller left them unset, 4
                // marks a changed padding and 2 marks an unchanged one.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                // Masking with 0x13 gives 18 only for an unchanged padding (2) plus bit 16; for
                // example dirty=18 can skip, while dirty=20 masks to 16 and recomposes.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    with(composer as ComposerImpl) {
                        // Column filling the scaffold content area
                        val modifierCompanion = Modifier
                        val paddedModifier = c_2.j(modifierCompanion, padding)
                        val arrangement = Arrangement.Top
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                        // The compound key hash identifies this position in the composition and is
                        // written to the node below when it is new or differs.
                        val keyHash = compoundKeyHash.hashCode()
                        val localMap = currentCompositionLocalMap
                        val materialized = UiUtilsKt.materializeModifier(composer, paddedModifier)
                        val factory = ComposeUiNode.Constructor
                        // A new node is created while inserting, and the existing one is reused
                        // otherwise; the matching end(true) closes it.
                        startReusableNode()
                        if (inserting) createNode(factory) else useNode()
                        ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        ComposerUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (inserting || rememberedValue() != keyHash) {
                            ImageListKeys.updateCompositeKeyHash(keyHash, this, keyHash, setKeyHash)
                        }
                        ComposerUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                        val holder = owner
                        // The collected value is later read as NavState to supply the tab
                        // selection and items.
                        val flow = UiUtilsKt.collectAsState(holder.taskListState(), composer, 0)
                        val enabled = FeatureFlagReader.isEnabled(FeatureFlag.ANDROID_GROK_TASKS_ARCHIVE_ENABLED, composer)
                        // This group wraps the conditional tabs, so the group structure stays the
                        // same whether the flag is on or off; the end(false) after the if closes
                        // it in both cases.
                        startReplaceGroup(1062981324)
                        val empty = ComposerConstants.Empty
                        // Archive tabs are only shown when the feature is enabled
                        if (enabled) {
                            val count = (flow.value as NavState).selectedIndex
                            val items = (flow.value as NavState).items
                            val strings = StatusLabelProvider
                            startReplaceGroup(5004770)
                            // ComposeAction2Lambda captures holder, so it is rebuilt only when the
                            // holder instance changes.
                            val ownerChanged = changedInstance(holder)
                            var block = rememberedValue()
                            if (ownerChanged || block === empty) {
                                block = ComposeAction2Lambda(1, holder)
                                updateRememberedValue(block)
                            }
                            val onSelect = block as (Any?, Any?) -> Unit
                            end(false)
                            ShapeDefaults.filterTabs(
                                count,
                                items,
                                strings,
                                onSelect,
                                c_2.m(modifierCompanion, 16f, 0.0f, 2),
                                null,
                                null,
                                composer,
                                24576, 96
                            )
                        }
                        end(false)
                        val gridState = holder.taskListState()
                        startReplaceGroup(-1633490746)
                        // Both inputs are captured by ConditionalCallbackLambda case 0, so a
                        // change to either rebuilds it; with the flag off, the selector reports
                        // page 0 for any page.
                        val inputsChanged = changed(enabled) or changedInstance(holder)
                        var cb = rememberedValue()
                        if (inputsChanged || cb === empty) {
                            cb = ConditionalCallbackLambda(0, holder, enabled)
                            updateRememberedValue(cb)
                        }
                        val selector = cb as (Any?) -> Any?
                        end(false)
                        val mod2 = d_2.c(modifierCompanion, 1.0f)
                        val content = NavigationScreen.DEFAULT
                        startReplaceGroup(1849434622)
                        var gesture = rememberedValue()
                        // This callback has no inputs, so it is created once for this position and
                        // reused on every recomposition.
                        if (gesture === empty) {
                            gesture = ComposeAction0Lambda(12)
                            updateRememberedValue(gesture)
                        }
                        val backCb = gesture as (Any?) -> Any?
                        end(false)
                        // gridState comes from a second taskListState() call rather than from the
                        // collected value.
                        J1_2.b(
                            gridState, selector, mod2, content,
                            null, backCb,
                            CallbackHolder.pagerContent,
                            composer, 1769856, 16
                        )
                        // end(true) closes the reusable node started above, after all children
                        // have been emitted.
                        end(true)
                    }
                }
                return Unit
            }
        }
    }
}
