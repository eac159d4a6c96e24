package app.grok

// The library members ActionDispatcher calls under their shrunk names, as extensions it sees without an import
// (its package): Compose's focus, layout, sheet and text-field state, kotlinx's Job, okio's Path and FileSystem,
// lifecycle's ViewModelProvider, and the navigation entry's saved-state pieces.

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.reasoning.LabelHolder
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/** requestFocus (kind 17). */
operator fun FocusRequester.invoke(): Boolean = requestFocus()

/** Whether the layout is attached (kind 4). */
fun LayoutCoordinates.e0(): Boolean = isAttached

/** The sheet's current value (kind 19). */
@OptIn(ExperimentalMaterial3Api::class)
val SheetState.d: androidx.compose.material3.SheetValue get() = currentValue

/** The text field's text (kind 26): c() its current value, Z the text. */
fun TextFieldState.c(): TextFieldState = this
val TextFieldState.Z: CharSequence get() = text

/** Cancels the job (kind 9; the flag: no cause). */
fun Job.T(withCause: Boolean) = cancel()

/** Stops a voice chat's scope (kind 10). */
fun H1.i_2.B() = z0.cancel()

/** The label's context (kind 23). */
val LabelHolder.a: Context get() = context

/** okio: Path.get(path, normalize), exists, createDirectories, peek (kinds 14 and 21). */
fun Path.Companion.a(path: String, normalize: Boolean): Path = path.toPath(normalize)
fun FileSystem.v(path: Path): Boolean = exists(path)
fun FileSystem.c(path: Path) = createDirectories(path)
fun BufferedSource.c(): BufferedSource = peek()

/** ViewModelProvider.get (kind 8). */
fun <T : ViewModel> ViewModelProvider.b(modelClass: KClass<T>): T = get(modelClass)

/** The entry's own state as Navigation keeps it (kind 8). */
val NavBackStackEntry.A0: NavEntryState get() = NavEntryState(this)

/**
 * A back-stack entry's state: [a] the entry (its view models' owner), [i] whether its saved state is attached (its
 * lifecycle has been created), [j] its lifecycle, [m] the factory of its SavedStateHandle's view model.
 */
class NavEntryState(entry: NavBackStackEntry) {
    @JvmField val a: ViewModelStoreOwner = entry
    @JvmField val i: Boolean = entry.lifecycle.currentState != Lifecycle.State.INITIALIZED
    @JvmField val j: EntryLifecycle = EntryLifecycle(entry.lifecycle)
    @JvmField val m: Lazy<ViewModelProvider.Factory> = lazy {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                H6.d_2(extras.createSavedStateHandle()) as T
        }
    }
}

/** A lifecycle's current state, [d]. */
class EntryLifecycle(private val lifecycle: Lifecycle) {
    val d: Lifecycle.State get() = lifecycle.currentState
}

/** kotlin's toSet (kind 7: the map's keys). */
fun cf.u.C0(elements: Iterable<Any?>): Set<Any?> = elements.toSet()

/** Whether a bitmap config is HARDWARE (kind 21). */
fun V9.c_2.B(config: android.graphics.Bitmap.Config): Boolean = config == android.graphics.Bitmap.Config.HARDWARE

/** coil's asImage: the decoded drawable as the result's image (kind 21). */
fun ne.b_2.z(drawable: android.graphics.drawable.Drawable): android.graphics.drawable.Drawable = drawable
