/*
 * Holds tooltip size constants and the composables built on them. `TooltipBox` draws the tooltip
 * surface, optionally with a caret that is measured against the window size. `PlainTooltip`
 * remembers the anchor bounds and a `TooltipScopeImpl` and hands them to `BasicTooltip.box`.
 * `calculateTooltipOffset` computes a horizontal caret position. `rememberTooltipState` keeps one
 * `TooltipState` tied to the global tooltip mutex. Each composable turns `changed` into
 * per-parameter dirty bits, then either runs or skips its body, and finally registers a restart
 * block.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.render

import androidx.compose.ui.layout.layout
import callbacks.DispatchingLambda
import content.StatefulContent
import content.TransitionContent
import geometry.Rect
import graphics.Matrix
import graphics.Shape
import lambda.ComposableLambda
import lambda.ComposableLambdas
import layouts.PaddingValues
import material.BasicTooltip
import material.TooltipMutex
import restart.PlainTooltipRestart
import app.navstack.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import state.StateReader
import tokens.TooltipTokens
import transition.Transitions
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import unit.Density
import unit.IntSize

object TooltipDefaults {
    @JvmField
    val verticalPadding: Float = 4f

    @JvmField
    val minHeight: Float = 24f

    @JvmField
    val minWidth: Float = 40f

    /**
     * Horizontal padding is 8 on each side; top and bottom reuse `verticalPadding` (4).
     */
    @JvmField
    val contentPadding: PaddingValues = PaddingValues(8f, verticalPadding, 8f, verticalPadding)

    /**
     * `defaults` bits 2, 8 and 0x20 mark `caretShape`, `shape` and `containerColor` as left to
     * their defaults. Each parameter occupies a slot of bits in `changed`/`dirty`, where 2/4 in a
     * slot mean same/different.
     */
    @JvmStatic
    fun TooltipBox(
        tooltipScope: TooltipScopeImpl,
        modifier: Modifier,
        caretShape: Shape?,
        maxWidth: Float,
        shape: Shape,
        contentColor: Long,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var currentCaretShape = caretShape
        var currentMaxWidth = maxWidth
        var currentShape = shape
        var currentContentColor = contentColor
        var currentContainerColor = containerColor
        var currentTonalElevation = tonalElevation
        var currentShadowElevation = shadowElevation
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-343758958)
        // Bit flags recording which arguments changed since the last composition.
        val scopeDirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.changed(tooltipScope) else composerImpl.changedInstance(tooltipScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The modifier slot is set to 0x30 without comparing, so a new modifier never by itself
        // makes the body run.
        var dirty = scopeDirty or 0x30
        val caretShapeDefault = defaults and 2
        if (caretShapeDefault != 0) {
            // With `caretShape` defaulted, 0x1b0 fills both the modifier slot and the caret slot
            // (0x180) without a comparison.
            dirty = scopeDirty or 0x1b0
        } else if ((changed and 0x180) == 0) {
            // 256 records a changed caret shape and 128 an unchanged one.
            dirty = dirty or if (composerImpl.changed(caretShape)) 256 else 128
        }
        // The `maxWidth` slot is filled without comparing, since the defaults branch below always
        // replaces it.
        dirty = dirty or 0xc00
        if ((changed and 0x6000) == 0) {
            // `shape` is compared only when the caller supplied it; a defaulted shape counts as
            // unchanged (8192).
            dirty = dirty or if ((defaults and 8) == 0 && composerImpl.changed(shape)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            // `contentColor` is never compared; its slot is marked unchanged when the caller left
            // it open.
            dirty = dirty or 0x10000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if ((defaults and 0x20) == 0 && composerImpl.changed(containerColor)) 1048576 else 524288
        }
        // 0x6c00000 fills both elevation slots without a comparison.
        dirty = dirty or 0x6c00000
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(content)) 536870912 else 268435456
        }
        val modifierValue: Modifier
        // The body runs when the force bit is set, or when any slot tested by the mask differs
        // from the all-unchanged pattern 0x12492492.
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composerImpl.startDefaults()
            var dirtyAfterDefaults: Int
            // When this composition is forced and the stored defaults are still valid, the
            // defaults group is skipped. The caller's arguments are kept and the dirty slots of
            // defaulted parameters are cleared.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                modifierValue = modifier
                // 0x3f0000 clears both color slots when `containerColor` was defaulted; otherwise
                // only the content color slot (0x70000) is cleared.
                dirtyAfterDefaults = if ((defaults and 0x20) != 0) dirty and 0x3f0000.inv() else dirty and 0x70000.inv()
            } else {
                // In this branch `maxWidth`, the content color and both elevations are always
                // replaced. Caret shape, shape and container color are replaced only when their
                // `defaults` bits are set.
                modifierValue = Modifier
                if (caretShapeDefault != 0) {
                    currentCaretShape = null
                }
                currentMaxWidth = TooltipSizes.plainMaxWidth
                if ((defaults and 8) != 0) {
                    currentShape = ShapeResolver.fromToken(TooltipTokens.containerShape, composerImpl)
                    dirty = dirty and 0xe000.inv()
                }
                currentContentColor = ColorResolver.fromToken(TooltipTokens.contentColor, composerImpl)
                dirtyAfterDefaults = dirty and 0x70000.inv()
                if ((defaults and 0x20) != 0) {
                    currentContainerColor = ColorResolver.fromToken(TooltipTokens.containerColor, composerImpl)
                    dirtyAfterDefaults = dirty and 0x3f0000.inv()
                }
                currentTonalElevation = 0f
                currentShadowElevation = 0f
            }
            composerImpl.endDefaults()
            val surfaceShape: Shape
            val surfaceModifier: Modifier
            // The caret path needs a remembered matrix state shared by the measure modifier and
            // the caret shape, so the shape can follow where layout places the caret.
            if (currentCaretShape != null) {
                composerImpl.startReplaceGroup(-1720477287)
                var matrixValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (matrixValue == empty) {
                    // The matrix state is created on first composition only and reused afterwards.
                    matrixValue = ComposeHelpers.mutableStateOf(Matrix(Matrix.newValues()))
                    composerImpl.updateRememberedValue(matrixValue)
                }
                val caretMatrix = matrixValue as MutableState<Any?>
                val density = composerImpl.consume(LocalDensity) as Density
                val windowInfo = composerImpl.consume(LocalWindowInfo) as WindowInfo
                // The container size state is made once from `containerSizeSource`, or from 0 when
                // there is no source. The source is then dropped, so later calls read the state.
                if (windowInfo.containerSizeState == null) {
                    val sizeSource = windowInfo.containerSizeSource
                    val packedSize = if (sizeSource != null) {
                        (sizeSource.invoke() as IntSize).packedValue
                    } else {
                        0L
                    }
                    windowInfo.containerSizeState = ComposeHelpers.mutableStateOf(IntSize(packedSize))
                    windowInfo.containerSizeSource = null
                }
                val containerSizeState = windowInfo.containerSizeState!!
                val windowSize = (containerSizeState.value as IntSize).packedValue
                // `scopeChanged` is true when the scope slot reads 4 (different), or when the
                // scope is unstable and its instance changed.
                val scopeChanged = !((dirtyAfterDefaults and 0xe) != 4 &&
                    ((dirtyAfterDefaults and 8) == 0 || !composerImpl.changedInstance(tooltipScope)))
                var boundsCallbackValue = composerImpl.rememberedValue()
                // The bounds callback is rebuilt only when the scope changed or nothing is
                // remembered yet.
                if (scopeChanged || boundsCallbackValue == empty) {
                    boundsCallbackValue = DispatchingLambda(22, tooltipScope)
                    composerImpl.updateRememberedValue(boundsCallbackValue)
                }
                val boundsCallback = boundsCallbackValue as Function1<*, *>
                val positionProvider = tooltipScope.positionProvider
                // The caret measure step comes before the caller's modifier in the chain.
                surfaceModifier = Modifier
                    .layout(TooltipCaretMeasure(windowSize, boundsCallback, density, positionProvider, caretMatrix))
                    .then(modifierValue)
                // The caret shape is rebuilt when the shape slot reports different (16384), when
                // an uncertain shape compares as changed, or when the caret slot reads 256.
                val shapeChanged = (((((dirtyAfterDefaults and 0xe000) xor 0x6000) > 16384) && composerImpl.changed(currentShape)) ||
                    (dirtyAfterDefaults and 0x6000) == 16384) or ((dirtyAfterDefaults and 0x380) == 256)
                var caretShapeValue = composerImpl.rememberedValue()
                if (shapeChanged || caretShapeValue == empty) {
                    caretShapeValue = TooltipCaretShape(caretMatrix, currentShape, currentCaretShape)
                    composerImpl.updateRememberedValue(caretShapeValue)
                }
                surfaceShape = caretShapeValue as TooltipCaretShape
                composerImpl.end(false)
            } else {
                // An empty replace group keeps the group structure parallel to the caret branch,
                // so switching branches replaces rather than misaligns groups.
                composerImpl.startReplaceGroup(-1719831991)
                composerImpl.end(false)
                surfaceShape = currentShape
                surfaceModifier = modifierValue
            }
            // The surface content applies `maxWidth`, content color and padding around `content`,
            // so the surface itself only supplies shape, color and elevation.
            val surfaceContent = ComposableLambdas.remember(
                -1573998995,
                TooltipSurfaceContent(currentMaxWidth, currentContentColor, content),
                composerImpl
            )
            // The shifts move the shape slot and the elevation slots into the slot positions
            // `Surfaces.surface` expects; 72 is its defaults mask.
            val shiftedDirty = dirtyAfterDefaults shr 9
            Surfaces.surface(
                surfaceModifier, surfaceShape, currentContainerColor, 0L, currentTonalElevation, currentShadowElevation,
                null, surfaceContent, composerImpl,
                ((dirtyAfterDefaults shr 12) and 0x380) or 0xc00000 or (shiftedDirty and 0xe000) or (shiftedDirty and 0x70000),
                72
            )
        } else {
            composerImpl.skipToGroupEnd()
            // On skip the caller's modifier is kept for the restart block.
            modifierValue = modifier
        }
        val recomposeScope = composerImpl.endRestartGroup()
        if (recomposeScope != null) {
            // The restart block re-enters with the resolved values, so recomposition reuses
            // defaults already computed.
            recomposeScope.block = TooltipBoxRestart(
                tooltipScope, modifierValue, currentCaretShape, currentMaxWidth, currentShape, currentContentColor,
                currentContainerColor, currentTonalElevation, currentShadowElevation, content, changed, defaults
            )
        }
    }

    /**
     * `defaults` bits 8 and 0x10 mark `modifier` and `onDismiss` as defaulted. Only these two are
     * replaced: the modifier by `Modifier`, the dismiss callback by null.
     */
    @JvmStatic
    fun PlainTooltip(
        positionProvider: TooltipPositionProvider,
        tooltip: ComposableLambda,
        state: TooltipState,
        modifier: Modifier,
        onDismiss: (() -> Unit)?,
        focusable: Boolean,
        enableUserInput: Boolean,
        hasAction: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-293753984)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(positionProvider)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(tooltip)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 in `changed` selects an instance comparison for `state` instead of an
            // equality check.
            dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 256 else 128
        }
        val modifierDefault = defaults and 8
        var modifierValue = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 2048 else 1024
        }
        val dismissDefault = defaults and 0x10
        var dismissValue = onDismiss
        if (dismissDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 16384 else 8192
        }
        // 0xdb0000 fills the `focusable`, `enableUserInput` and `hasAction` slots without
        // comparing them.
        dirty = dirty or 0xdb0000
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(content)) 67108864 else 33554432
        }
        var focusableValue = focusable
        var enableUserInputValue = enableUserInput
        var hasActionValue = hasAction
        // The mask tests the force bit and one bit per slot; the body is skipped only when every
        // tested slot matches 38347922.
        if (composerImpl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier
            }
            if (dismissDefault != 0) {
                dismissValue = null
            }
            // The transition is driven by the state's transition state, so showing and hiding
            // animate from it.
            val transition = Transitions.rememberTransition(state.transitionState, "tooltip transition", composerImpl, 48)
            var boundsStateValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (boundsStateValue == empty) {
                // The anchor bounds start as null and stay null until the wrapped content writes
                // them.
                boundsStateValue = ComposeHelpers.mutableStateOf(null)
                composerImpl.updateRememberedValue(boundsStateValue)
            }
            val anchorBoundsState = boundsStateValue as MutableState<Any?>
            var scopeValue = composerImpl.rememberedValue()
            // The scope is created on first composition only, so it keeps the first
            // `positionProvider` it saw.
            if (scopeValue == empty) {
                scopeValue = TooltipScopeImpl(StateReader(anchorBoundsState, 19), positionProvider)
                composerImpl.updateRememberedValue(scopeValue)
            }
            val tooltipScope = scopeValue as TooltipScopeImpl
            // The wrapped anchor content gets the bounds state, which is how the tooltip scope
            // learns where the anchor is.
            val wrappedContent = ComposableLambdas.remember(-23901870, StatefulContent(17, anchorBoundsState, content), composerImpl)
            // `BasicTooltip.box` always receives false, true, false for focusable, user input and
            // action, whatever the arguments were.
            BasicTooltip.box(
                positionProvider,
                ComposableLambdas.remember(-527401546, TransitionContent(9, transition, tooltip, tooltipScope, false), composerImpl),
                state, modifierValue, dismissValue, false, true, false, wrappedContent, composerImpl,
                (dirty and 0xe) or 0x6000030 or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or
                    (0x70000 and dirty) or (0x380000 and dirty) or (dirty and 0x1c00000)
            )
            // These values match what was passed above, so the restart block repeats the same
            // call.
            focusableValue = false
            enableUserInputValue = true
            hasActionValue = false
        } else {
            composerImpl.skipToGroupEnd()
        }
        val recomposeScope = composerImpl.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = PlainTooltipRestart(
                positionProvider, tooltip, state, modifierValue, dismissValue, focusableValue, enableUserInputValue,
                hasActionValue, content, changed, defaults
            )
        }
    }

    /**
     * Trace with window width 400 and tooltip width 100 (half 50). For anchor 150..250 the center
     * is 200 and both edges fit, so the result is 50. For anchor 10..30 the center is 20 and the
     * left edge overflows, so 20 + max(-300, -10) = 10. For anchor 360..400 the center is 380 and
     * the right edge overflows, so 380 + min(100 - 400, 0) = 80.
     */
    @JvmStatic
    fun calculateTooltipOffset(
        tooltipWidth: Float,
        windowWidth: Int,
        anchorBounds: Rect
    ): Float {
        val left = anchorBounds.left
        val right = anchorBounds.right
        val divisor = 2f
        var center = (left + right) / divisor
        val windowWidthValue = windowWidth.toFloat()
        // A tooltip at least as wide as the window returns the anchor center unchanged.
        if (!(tooltipWidth >= windowWidthValue)) {
            val halfWidth = tooltipWidth / divisor
            val adjustment: Float
            if (center - halfWidth < 0.0f) {
                // The shift is bounded by how far the anchor's left edge sits from 0 and by how
                // much narrower the tooltip is than the window.
                adjustment = Math.max(tooltipWidth - windowWidthValue, -left)
            } else {
                // Fits on both sides: the caret sits in the middle of the tooltip.
                if (!(center + halfWidth > windowWidthValue)) {
                    return halfWidth
                }
                // The right overflow shift is never positive.
                adjustment = Math.min(tooltipWidth - right, 0.0f)
            }
            center += adjustment
        }
        return center
    }

    /**
     * `defaults` bit 2 forces a non-persistent state. The `changed` slots 0x70 and 0x380 track
     * `persistent` and the mutex.
     */
    @JvmStatic
    fun rememberTooltipState(
        changed: Int,
        defaults: Int,
        composer: Composer,
        isPersistent: Boolean
    ): TooltipState {
        var persistent = isPersistent
        if ((defaults and 2) != 0) {
            persistent = false
        }
        // Every state made here shares the one global mutex.
        val mutatorMutex = TooltipMutex.globalMutex
        val composerImpl = composer as ComposerImpl
        // `persistent` counts as changed when its slot reads 32 (different), or when an uncertain
        // slot compares as changed; the mutex test below works the same way.
        val persistentChanged = ((((changed and 0x70) xor 0x30) > 32) && composerImpl.changed(persistent)) ||
            (changed and 0x30) == 32
        val mutexChanged = ((((changed and 0x380) xor 0x180) > 256) && composerImpl.changed(mutatorMutex)) ||
            (changed and 0x180) == 256
        var remembered = composerImpl.rememberedValue()
        // The remembered state is returned unless one of its inputs changed or nothing is stored
        // yet.
        if (!(persistentChanged or mutexChanged) && remembered != Composer.Empty) {
            return remembered as TooltipState
        }
        // A new state always starts with false as its first argument, whatever was remembered
        // before.
        remembered = TooltipState(false, persistent, mutatorMutex)
        composerImpl.updateRememberedValue(remembered)
        return remembered
    }
}
