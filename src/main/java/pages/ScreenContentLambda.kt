/*
 * Bundles several composable bodies into one function object; kind picks the branch, and the
 * meaning of first and second depends on it. Kind 0 passes a PagesComponent's page state to
 * J1_2.b, with a remembered page-selection callback and PagerContentLambda as the per-page
 * content. Kinds 1 and 2 forward to a ComposableBlock with a content scope or a LayoutStateScope.
 * Kind 3 shows the ScreenUiState held in a MutableState. Any other kind builds a column of offer
 * picker, button, loading bar and text from a SubscriptionState, and remembers its callbacks per
 * component instance via changedInstance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package pages

import actions.ScreenActions
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.LocalInspectionMode
import buttons.ButtonDecoration
import app.button.PrimaryFilled
import app.chat.IndexedCallback
import colors.AppColors
import colors.ColorLocals
import colors.ColorSchemeFactory
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.J1_2
import common.CommonUi
import component.ModifierEffects
import composable.ComposableBlock
import composable.ComposableBlocks
import drawing.BackgroundModifiers
import graphics.ColorValue
import graphics.Gradient
import graphics.Gradients
import indicator.ProgressBar
import kotlin.reflect.KFunction
import layouts.Arrangements
import layouts.ColumnMeasure
import layouts.ContentScope
import layouts.LayoutModifiers
import layouts.LayoutState
import layouts.LayoutStateScope
import node.UiNodeCallbacks
import app.ui.compose.ImageListKeys
import reference.BoundMethodReference
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.Updater
import runtime.end
import runtime.isSkipping
import runtime.shouldExecute
import subscription.ComponentAction
import subscription.SubscriptionComponent
import subscription.SubscriptionContent
import subscription.SubscriptionState
import subscription.SubscriptionUi
import app.ui5.ComposeSupport
import system.SystemTheme
import text.ResourceText
import app.transition.AnimatedSharedScope
import theme.ThemeLocals
import app.transition.ThemeVariant as ThemeMode
import ui.Alignments
import androidx.compose.ui.Modifier
import uistate.ScreenUiState
import app.ui.util2.UiUtilsKt

// One class serves several composable bodies; kind selects which one runs.
class ScreenContentLambda(val kind: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the low two bits equal 2 and the composer is skipping; changed
                // 0, 1 or 3 always run the body.
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val component = first as PagesComponent
                    val pages = component.pageState
                    val impl = composer as ComposerImpl
                    // This replace group brackets the remembered callback and is closed by
                    // impl.end(false) before the call below, so the slot layout stays the same on
                    // every pass.
                    impl.startReplaceGroup(5004770)
                    // True when the component differs from the instance remembered on the previous
                    // composition.
                    val invalid = impl.changedInstance(component)
                    var remembered = impl.rememberedValue()
                    // Remembers the page-selection callback until the component changes
                    if (invalid || remembered !== ComposerConstants.empty) {
                        // Combined with the outer test, a new reference is made whenever the
                        // component changed or nothing was stored. Only an unchanged component
                        // with a stored value keeps the old reference.
                        if (invalid || remembered === ComposerConstants.empty) {
                            // Bound to this component's onPageSelected, which takes one Int, so
                            // calling it with 2 selects index 2 on the component's stateHolder.
                            val reference = BoundMethodReference(
                                1, component, PagesComponent::class.java, "onPageSelected", "onPageSelected(I)V", 0, 6,
                            )
                            impl.updateRememberedValue(reference)
                            remembered = reference
                        }
                    } else {
                        val reference = BoundMethodReference(
                            1, component, PagesComponent::class.java, "onPageSelected", "onPageSelected(I)V", 0, 6,
                        )
                        impl.updateRememberedValue(reference)
                        remembered = reference
                    }
                    val onPageSelected = remembered as KFunction<*>
                    impl.end(false)
                    J1_2.b(
                        pages,
                        onPageSelected as (Int) -> Unit,
                        d_2.c(Modifier.Companion, 1.0f),
                        null,
                        null,
                        null,
                        ComposableBlocks.remember(-741271713, PagerContentLambda(second as AnimatedSharedScope), impl),
                        impl,
                        1573248,
                        56,
                    )
                }
            }
            1 -> {
                // active is false only when the low two bits equal 2: changed 2 or 6 gives false,
                // while 0, 1 or 3 give true. The block runs only when shouldExecute, given bit 0
                // and active, returns true.
                val active = (changed and 3) != 2
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, active)) {
                    (first as ComposableBlock).invoke(second as ContentScope, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                val active = (changed and 3) != 2
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, active)) {
                    // Unlike kind 1, first holds the state and second holds the block; the state
                    // is wrapped in a LayoutStateScope before the block runs.
                    val scope = LayoutStateScope(first as LayoutState)
                    (second as ComposableBlock).invoke(scope, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Reading the MutableState's value during composition ties this body to that
                    // state, so a new ScreenUiState leads to recomposition.
                    ComposeSupport.show(
                        (second as MutableState<*>).value as ScreenUiState,
                        first as ScreenActions,
                        null,
                        composer,
                        8,
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // The column's modifier is built once and then materialized below, after the
                    // measure policy.
                    val columnModifier = LayoutModifiers.adjust(c_2.m(companion, 32f, 0.0f, 2))
                    val arrangement = Arrangements.columnArrangement
                    val measurePolicy = ColumnMeasure.policy(arrangement, Alignments.columnAlignment, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = UiUtilsKt.materializeModifier(composer, columnModifier)
                    val nodeFactory = UiNodeCallbacks.nodeFactory
                    // Uses the same node setup as the row in BottomBarLambda, and the
                    // impl.end(true) at the end of this branch closes it; every child below is
                    // emitted inside this column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(composer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeCallbacks.setLocalMap)
                    val setKeyHash = UiNodeCallbacks.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ImageListKeys.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, UiNodeCallbacks.setModifier)
                    CommonUi.spacer(composer, 0)
                    val state = second as MutableState<*>
                    // Both offers are read from the current SubscriptionState before the
                    // remembered selection callback is set up.
                    val primaryOffer = (state.value as SubscriptionState).primaryOffer
                    val secondaryOffer = (state.value as SubscriptionState).secondaryOffer
                    // A selection callback bound to the component is rebuilt only when the
                    // component instance changes or nothing is stored yet; otherwise the same
                    // callback object is passed again.
                    impl.startReplaceGroup(5004770)
                    val component = first as SubscriptionComponent
                    val invalid = impl.changedInstance(component)
                    var onSelect = impl.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (invalid || onSelect === empty) {
                        onSelect = IndexedCallback(8, component)
                        impl.updateRememberedValue(onSelect)
                    }
                    val selectCallback = onSelect as Function1<*, *>
                    impl.end(false)
                    SubscriptionUi.offerPicker(selectCallback, null, primaryOffer, secondaryOffer, composer, 0)
                    CommonUi.spacer(composer, 0)
                    // The button is disabled while the state reports loading and enabled
                    // otherwise.
                    val enabled = !(state.value as SubscriptionState).isLoading
                    val style = PrimaryFilled.INSTANCE
                    val buttonModifier = d_2.d(companion, 1.0f)
                    val decoration = ButtonDecoration()
                    // The same remember pattern runs in its own group for the click action, so
                    // selection and click callbacks occupy separate slots.
                    impl.startReplaceGroup(5004770)
                    val invalidAction = impl.changedInstance(component)
                    var action = impl.rememberedValue()
                    if (invalidAction || action === empty) {
                        action = ComponentAction(component, 1)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    impl.end(false)
                    D1_2.L(
                        onClick,
                        buttonModifier,
                        style,
                        decoration,
                        null,
                        null,
                        enabled,
                        null,
                        null,
                        SubscriptionContent.buttonLabel,
                        composer,
                        805306800,
                        432,
                    )
                    // This group wraps the loading-only content and is closed after the if,
                    // whether or not it ran, so the slot table keeps a fixed shape when loading
                    // toggles.
                    impl.startReplaceGroup(124329958)
                    if ((state.value as SubscriptionState).isLoading) {
                        // Horizontal gradient that fades out at both ends
                        val gradientCompanion = Gradient.Companion
                        val edge = ColorValue.edgeColor
                        val center = ColorValue.centerColor
                        // The center color spans the middle half, from 0.25 to 0.75, and blends to
                        // the edge color over each outer quarter.
                        val stops = arrayOf(
                            Pair(0.0f, ColorValue(edge)),
                            Pair(0.25f, ColorValue(center)),
                            Pair(0.75f, ColorValue(center)),
                            Pair(1.0f, ColorValue(edge)),
                        )
                        val brush = Gradients.horizontal(gradientCompanion, stops, 0.0f, 0.0f, 14)
                        val themeComposer = composer as ComposerImpl
                        // The color lookup falls back step by step: provided colors first, then a
                        // scheme from the factory. The factory's mode is the provided theme mode,
                        // or, if absent, STANDARD in preview, LIGHTS_OUT when the system theme is
                        // dark, and STANDARD otherwise.
                        var colors = themeComposer.consume(ColorLocals.localColors) as AppColors?
                        if (colors == null) {
                            val factory = themeComposer.consume(ColorLocals.localColorFactory) as ColorSchemeFactory
                            var mode = themeComposer.consume(ThemeLocals.localThemeMode) as ThemeMode?
                            if (mode == null) {
                                // The inspection-mode read sits in its own group, because it runs
                                // only when no theme mode is provided.
                                themeComposer.startReplaceGroup(1295570122)
                                val inPreview = themeComposer.consume(LocalInspectionMode) as Boolean
                                themeComposer.end(false)
                                mode = if (inPreview) {
                                    ThemeMode.STANDARD
                                } else if (SystemTheme.isDark(themeComposer, 1295571704, themeComposer, false)) {
                                    ThemeMode.LIGHTS_OUT
                                } else {
                                    ThemeMode.STANDARD
                                }
                            }
                            colors = factory.create(mode, themeComposer)
                        }
                        val barColor = colors.accent
                        // The bar takes the gradient as its background and is drawn at 0.6 alpha,
                        // in the scheme's accent color.
                        ProgressBar.render(
                            ModifierEffects.alpha(
                                d_2.d(
                                    BackgroundModifiers.background(
                                        c_2.i(c_2.m(companion, 28f, 0.0f, 2), 0.0f, -4f, 1),
                                        brush,
                                    ),
                                    1.0f,
                                ),
                                0.6f,
                            ),
                            barColor,
                            0L,
                            composer,
                            0,
                        )
                    }
                    // Closes the group opened before the loading check.
                    impl.end(false)
                    CommonUi.spacer(composer, 0)
                    ResourceText.show(2131821757, 54, 0, composer, d_2.d(companion, 1.0f), true)
                    // Closes the column node opened with startReusableNode; omitting this would
                    // leave later content nested inside it.
                    impl.end(true)
                }
            }
        }
    }
}
