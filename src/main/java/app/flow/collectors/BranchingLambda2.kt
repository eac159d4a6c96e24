/*
 * Supplies three composable bodies behind one two-argument lambda of composer and change flags,
 * chosen by the stored branch. Branch 0 remembers an ActionLambda keyed on a back-stack entry and
 * host, then provides the entry's content. Branch 1 emits a full-width column that holds a row of
 * up to two optional slots, followed by a divider when any slot is present. The remaining branch
 * remembers two picker callbacks and passes them, with the picker state's selection, displayed
 * month and mode, to PickerContent. Every branch either runs its body or calls `skipToGroupEnd`,
 * so the composer's group structure stays balanced in both cases. The five payload fields are read
 * with different types depending on the branch.
 */
package app.flow.collectors

import runtime.shouldExecute
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.helpers.AlignmentConstants
import app.compose.helpers.Modifier
import app.compose.support.ComposeSupport
import app.navigation.BackStackEntry
import app.render.ComposableLambda
import app.render.ComposeLambdaFactory
import app.ui.callbacks.ActionLambda
import app.ui.arrangement.Arrangements
import app.ui.arrangement.ColumnLayout
import app.ui.arrangement.RowLayout
import app.ui.calendar.DateTextFormatter
import app.ui.calendar.MonthInfo
import functions.ComposeAction
import functions.ComposeAction2
import app.ui.compose.ComposeHelpers
import app.ui.composed.ModifierMaterializer
import app.ui.divider.Dividers
import app.ui.entries.EntryContentLambda
import app.ui.field.ContentSlot
import app.ui.focus.FieldRequester
import app.ui.holders.ContentStateHolder
import app.ui.material.DisplayInfo
import app.ui.material.LocalProviders
import app.ui.material.PanelColors
import app.ui.material.PickerCallbackLambda
import app.ui.material.PickerContent
import app.ui.material.SelectableRange
import app.render.TextComposables
import app.ui.material.TextStyle2
import app.ui.node.UiNodeSetters
import app.ui.saveable.ItemList
import app.ui.text.TextAppearance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import app.ui.transition.ComposerUpdater

/**
 * Each constructor argument is reused under a different type per branch; for example, `modifier`
 * is an ItemList in branch 0 but PanelColors in the other two.
 */
class BranchingLambda2(
    @JvmField val content: Any?,
    @JvmField val state: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val modifier: Any?,
    @JvmField val decoration: Any?,
    @JvmField val branch: Int,
) : ComposeAction2<Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer reports skipping. For example, p2 = 6 gives 6 and 3 = 2, so it may
                // skip, while p2 = 1 gives 1, so it runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val main = composer as ComposerImpl
                    val entry = content as BackStackEntry
                    val entryChanged = main.changed(entry)
                    val host = this.state as NavigatorHost
                    val anyChanged = entryChanged or main.changed(host)
                    var nextSlot: Any? = main.rememberedValue()
                    // `rememberedValue` returns `Composer.Empty` on first composition, so the
                    // ActionLambda is built then, and again whenever the entry or host changed;
                    // otherwise the stored instance is reused.
                    if (anyChanged || nextSlot === ComposerConstants.Empty) {
                        nextSlot = ActionLambda(modifier as ItemList, entry, host, 3)
                        main.updateRememberedValue(nextSlot)
                    }
                    // The remembered lambda, not a fresh one, is handed to the updater, so
                    // unchanged inputs keep the same callback identity across recompositions.
                    ComposerUpdater.update(entry, nextSlot as ComposeAction<Any?, Any?>, main)
                    val composableSlot = ComposeLambdaFactory.create(
                        -497631156,
                        EntryContentLambda(3, decoration as EntryRenderer, entry),
                        main,
                    )
                    ComposeSupport.provideContent(entry, viewModel as ContentStateHolder, composableSlot, main, 384)
                }
                Unit
            }
            1 -> {
                val composer2 = p1 as Composer
                val change2 = (p2 as Number).toInt()
                // `mustRun` is false only when the low two bits are 2, and `forced` is bit 0. Both
                // are passed to `shouldExecute`, which decides whether the body runs or the group
                // is skipped.
                val mustRun = (change2 and 3) != 2
                val forced = change2 and 1
                val composerImpl = composer2 as ComposerImpl
                if (composerImpl.shouldExecute(forced, mustRun)) {
                    val modifierCompanion = Modifier.Companion
                    val columnModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val columnArrangement = Arrangements.top
                    val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, AlignmentConstants.start, composerImpl, 0)
                    // The compound key hash is taken from the current group position before the
                    // node starts, so it identifies this column's place in the composition.
                    val hashCode = java.lang.Long.hashCode(composerImpl.currentGroup)
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val combinedMap = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    val nodeConstructor = UiNodeSetters.nodeConstructor
                    composerImpl.startNode()
                    // A new layout node is created while inserting for the first time; on
                    // recomposition the existing node is reused, and the setters below only update
                    // it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier. The row below repeats the same sequence.
                    ComposerUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposerUpdater.set(composerImpl, currentCompositionLocalMap, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written when the node is new or when the stored value
                    // differs from the current hash, which avoids redundant writes on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        ComposeHelpers.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposerUpdater.set(composerImpl, combinedMap, setModifier)
                    val first = content as ComposeAction2<Any?, Any?>?
                    val composeNavigator = state as ComposableLambda?
                    val rowArrangement = if (first != null && composeNavigator != null) {
                        Arrangements.spaceBetween
                    } else if (first != null) {
                        Arrangements.start
                    } else {
                        Arrangements.end
                    }
                    val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val rowPolicy = RowLayout.measurePolicy(rowArrangement, AlignmentConstants.centerVertically, composerImpl, 48)
                    val rowHashCode = java.lang.Long.hashCode(composerImpl.currentGroup)
                    val rowLocalMap = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
                    ComposerUpdater.set(composerImpl, rowLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHashCode) {
                        ComposeHelpers.updateCompositeKeyHash(rowHashCode, composerImpl, rowHashCode, setKeyHash)
                    }
                    ComposerUpdater.set(composerImpl, rowMaterialized, setModifier)
                    // Each slot is wrapped in its own restart group, with different keys for the
                    // present and absent cases, so toggling a slot does not shift the slots that
                    // come after it.
                    if (first != null) {
                        composerImpl.startRestartGroup(-516028300)
                        val composableSlot = ComposeLambdaFactory.create(-738208900, ContentSlot(11, first), composerImpl)
                        // The leading content is rendered under the `decoration` text appearance,
                        // so text inside that slot takes its style from it.
                        LocalProviders.provide(this.decoration as TextAppearance, composableSlot, composerImpl, 48)
                        composerImpl.endRestartGroup(false)
                    } else {
                        composerImpl.startRestartGroup(-515838022)
                        composerImpl.endRestartGroup(false)
                    }
                    // Both arms open a group, and the single `endRestartGroup` that follows closes
                    // whichever one was opened.
                    if (composeNavigator == null) {
                        composerImpl.startRestartGroup(-515799087)
                    } else {
                        composerImpl.startRestartGroup(260455984)
                        composeNavigator.invoke(composerImpl, 0)
                    }
                    composerImpl.endRestartGroup(false)
                    // The two `endRestartGroup(true)` calls come after the row content and after
                    // the column content respectively, matching the two `startNode` calls.
                    composerImpl.endRestartGroup(true)
                    // The divider is drawn if any of `viewModel`, the leading slot or the trailing
                    // slot is non-null; only when all three are null is an empty group emitted
                    // instead.
                    if ((viewModel as ComposeAction2<Any?, Any?>?) == null && first == null && composeNavigator == null) {
                        composerImpl.startRestartGroup(-250277930)
                        composerImpl.endRestartGroup(false)
                    } else {
                        composerImpl.startRestartGroup(-250360576)
                        Dividers.divider(0.0f, 0, 3, (this.modifier as PanelColors).dividerColor, composerImpl, null)
                        composerImpl.endRestartGroup(false)
                    }
                    composerImpl.endRestartGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer3 = p1 as Composer
                val change3 = (p2 as Number).toInt()
                val mustRun = (change3 and 3) != 2
                val forced = change3 and 1
                val composerImpl = composer3 as ComposerImpl
                if (composerImpl.shouldExecute(forced, mustRun)) {
                    val cVar = content as TextStyle2
                    val pickerState = cVar as TextStyle2
                    val nullableLong = pickerState.selectedMillis()
                    val stateImpl = cVar as TextStyle2
                    val longValue = (stateImpl.monthState.value as MonthInfo).startMillis
                    val type = pickerState.mode()
                    val value = composerImpl.changedInstance(cVar)
                    var className: Any? = composerImpl.rememberedValue()
                    val result = ComposerConstants.Empty
                    // Both callbacks are remembered against `changedInstance` of the same picker
                    // state, so they are rebuilt only when a different state object arrives. They
                    // differ only in the integer tag passed to PickerCallbackLambda.
                    if (value || className === result) {
                        className = PickerCallbackLambda(cVar, 1)
                        composerImpl.updateRememberedValue(className)
                    }
                    val showDot = className as ComposeAction<Any?, Any?>
                    val value3 = composerImpl.changedInstance(cVar)
                    var className2: Any? = composerImpl.rememberedValue()
                    if (value3 || className2 === result) {
                        className2 = PickerCallbackLambda(cVar, 2)
                        composerImpl.updateRememberedValue(className2)
                    }
                    val categoryId = className2 as ComposeAction<Any?, Any?>
                    val selection = stateImpl.selectionState.value as DisplayInfo
                    val colors = this.modifier as PanelColors
                    val requester = this.decoration as FieldRequester
                    // The selected millis, the displayed month's start millis and the mode are
                    // read from the state at this point, so a change to any of them during
                    // composition shows up in the values passed here.
                    PickerContent.content(
                        nullableLong,
                        longValue,
                        type,
                        showDot,
                        categoryId,
                        this.state as DateTextFormatter,
                        stateImpl.bounds,
                        this.viewModel as SelectableRange,
                        selection,
                        colors,
                        requester,
                        composerImpl,
                        0,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
