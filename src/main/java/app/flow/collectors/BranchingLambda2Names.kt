package app.flow.collectors

// The pieces BranchingLambda2 uses that stand in its own package: the NavHost's navigator and an entry's content
// (NavigatorHost, EntryRenderer), the composer's calls under the names it calls them by, an entry's owners and saved
// state provided around its content (ComposeSupport.provideContent), and material3's date-picker state read as its
// parts.

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose.support.ComposeSupport
import app.ui.calendar.MonthInfo
import app.ui.compose.inComposer

/** The NavHost's composable navigator. */
typealias NavigatorHost = androidx.navigation.compose.ComposeNavigator

/** A destination's content for an entry. */
typealias EntryRenderer = (NavBackStackEntry, Composer, Int) -> Any?

fun Composer.skipping(): Boolean = skipping

/** The current group's compound key hash. */
@OptIn(InternalComposeApi::class)
val Composer.currentGroup: Long get() = compoundKeyHash.toLong()

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Ends what the matching start began: a node (true) or a restart group (false). */
fun Composer.endRestartGroup(node: Boolean) {
    if (node) endNode() else endRestartGroup()
}

/** The entry's content with the entry as its view models' owner, its saved state kept under the entry's id. */
@Suppress("UNUSED_PARAMETER")
internal fun ComposeSupport.provideContent(entry: NavBackStackEntry, holder: SaveableStateHolder, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    inComposer(composer) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
            holder.SaveableStateProvider(entry.id) { (content as @Composable () -> Unit)() }
        }
    }

fun DatePickerState.selectedMillis(): Long? = selectedDateMillis
val DatePickerState.monthState: State<MonthInfo> get() = mutableStateOf(MonthInfo(displayedMonthMillis))
fun DatePickerState.mode(): DisplayMode = displayMode
val DatePickerState.selectionState: State<DisplayMode> get() = mutableStateOf(displayMode)
val DatePickerState.bounds: IntRange get() = yearRange
