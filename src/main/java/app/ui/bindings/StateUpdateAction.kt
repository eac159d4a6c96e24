/*
 * Bundles many small callbacks over one MutableState behind a single function type. kind picks the
 * branch, and value is cast to the type that branch expects, so a mismatched argument fails with
 * ClassCastException. Most branches store the argument as is and return Unit. Others derive what
 * they store, such as an image cache key, query content, bounds or a size. Branches 17 to 19 and
 * 25 instead read the state as a function or a flag, and branches 14 to 19 return a computed value
 * rather than Unit.
 */
package app.ui.bindings

import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import androidx.media3.ui.compose.PlayerSurfaceKt
import app.ui.bounds.BoundsInParent
import app.ui.image.ImageLoadResult
import app.ui.lifecycle.EmptyPauseEffectResult
import app.ui.query.QueryResult
import app.ui.sections.SectionItems
import app.ui.sections.SectionsState
import app.ui.semantics.SemanticsConfig
import app.ui.semantics.SemanticsKeys
import app.ui.semantics.SemanticsReceiver
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt

/** One-argument callbacks that read or write [state]; [kind] selects which callback runs. */
internal class StateUpdateAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                state.value = value
                Unit
            }
            1 -> {
                state.value = value
                Unit
            }
            2 -> {
                state.value = value
                Unit
            }
            3 -> {
                val imageResult = value as ImageLoadResult
                // A null cacheKey stores null, replacing any earlier key.
                state.value = imageResult.result.cacheKey?.key
                Unit
            }
            4 -> {
                state.value = value
                Unit
            }
            5 -> {
                val receiver = value as SemanticsReceiver
                // The state must hold a CharSequence, and in fact a String for the next cast. The
                // key is set only for non-blank text: "  " leaves the config untouched.
                if ((state.value as CharSequence).isNotBlank()) {
                    val text = state.value as String
                    (receiver as SemanticsConfig).set(SemanticsKeys.TextValue, text)
                }
                Unit
            }
            6 -> {
                state.value = value
                Unit
            }
            7 -> {
                state.value = value
                Unit
            }
            8 -> {
                val coordinates = value as LayoutCoordinates
                // A node with no parent leaves the state at its previous value.
                val parent = coordinates.parentLayoutCoordinates
                if (parent != null) {
                    // With clipBounds true, this gives the child's box in the parent's space,
                    // clipped to the parent. It is paired with the parent's full rectangle from
                    // its own origin. For example, a 100x40 child at (10,20) in a 200x200 parent
                    // gives (10,20)-(110,60) and (0,0)-(200,200).
                    val bounds = parent.localBoundingBoxOf(coordinates, true)
                    val parentBounds = Rect(Offset.Zero, parent.size.toSize())
                    state.value = BoundsInParent(bounds, parentBounds)
                }
                Unit
            }
            9 -> {
                val result = value as QueryResult
                // content() is called at update time, and its return value is stored.
                state.value = result.content()
                Unit
            }
            10 -> {
                state.value = value
                Unit
            }
            11 -> {
                val imageResult = value as ImageLoadResult
                state.value = imageResult.result.cacheKey?.key
                Unit
            }
            12 -> {
                state.value = value
                Unit
            }
            13 -> {
                state.value = value
                Unit
            }
            // Branches 14 to 16 pass the state and the typed value to the named functions and
            // return whatever they return.
            14 -> PlayerSurfaceKt.b(state, value as View)
            15 -> HomeHeaderKt.g(state, value as Boolean)
            16 -> HomeHeaderKt.e(state, value as Boolean)
            // The state holds a (Float) -> Number function, and its result is converted. For
            // example, an Int 3 becomes 3.0f.
            17 -> (state.value as (Float) -> Number).invoke(value as Float).toFloat()
            18 -> {
                (state.value as () -> Unit).invoke()
                // Runs the stored callback, then returns a new EmptyPauseEffectResult each time.
                EmptyPauseEffectResult()
            }
            19 -> {
                // Content swap animation: none while the flag is off, a cross-fade while it is on.
                if (!(state.value as Boolean)) {
                    EnterTransition.None togetherWith ExitTransition.None
                } else {
                    fadeIn() togetherWith fadeOut()
                }
            }
            20 -> {
                state.value = value
                Unit
            }
            21 -> {
                state.value = value
                Unit
            }
            22 -> {
                state.value = value
                Unit
            }
            23 -> {
                state.value = value
                Unit
            }
            24 -> {
                val scope = value as LazyListScope
                // The header item is always added. Then come the five primary items if primary is
                // present and enabled, otherwise the six secondary items if secondary is,
                // otherwise nothing more. For example, primary disabled and secondary enabled
                // gives seven items.
                scope.item(content = SectionItems.header)
                val primary = (state.value as SectionsState).primary
                if (primary != null && primary.enabled) {
                    scope.item(content = SectionItems.primaryFirst)
                    scope.item(content = SectionItems.primarySecond)
                    scope.item(content = SectionItems.primaryThird)
                    scope.item(content = SectionItems.primaryFourth)
                    scope.item(content = SectionItems.primaryFifth)
                } else {
                    // Secondary is checked only when primary is null or disabled, so primary takes
                    // priority.
                    val secondary = (state.value as SectionsState).secondary
                    if (secondary != null && secondary.enabled) {
                        scope.item(content = SectionItems.secondaryFirst)
                        scope.item(content = SectionItems.secondarySecond)
                        scope.item(content = SectionItems.secondaryThird)
                        scope.item(content = SectionItems.secondaryFourth)
                        scope.item(content = SectionItems.secondaryFifth)
                        scope.item(content = SectionItems.secondarySixth)
                    }
                }
                Unit
            }
            25 -> {
                (state.value as (Offset) -> Unit).invoke(value as Offset)
                Unit
            }
            else -> {
                // Every kind above 25 lands here and stores the node's size as floats. For
                // example, IntSize(120, 48) becomes Size(120f, 48f).
                val coordinates = value as LayoutCoordinates
                state.value = coordinates.size.toSize()
                Unit
            }
        }
    }
}
