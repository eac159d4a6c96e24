@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// The composer's calls as TwoArgDispatcher makes them, and the layout policy type it casts to.

/** Compose UI's MeasurePolicy. */
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy

/** Starts ReusableContentHost's group (key 207) keyed by [dataKey]. */
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

val Composer.Companion.empty: Any get() = Composer.Empty
