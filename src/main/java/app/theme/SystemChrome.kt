package app.theme

import android.app.Activity
import android.view.Window
import android.view.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dev.chrisbanes.haze.HazeTint

/** The snackbar host of the screen being shown. */
val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> =
    staticCompositionLocalOf { error("No snackbar host state: provide LocalSnackbarHostState") }

/** The frosted look of menus laid over content. */
object AppHaze {
    val blurRadius: Dp = 24.dp
    val blurEnabled: Boolean = true

    @Composable
    fun backgroundColor(): Color = AppTheme.colors.background

    @Composable
    fun tint(): HazeTint = HazeTint(AppTheme.colors.surface.copy(alpha = 0.7f))
}

/** Locked content is drawn at half strength. */
fun contentAlpha(locked: Boolean): Float = if (locked) 0.5f else 1f

/** Hides the status and navigation bars each time the screen resumes. */
@Composable
fun LightsOutSystemBars(lifecycleOwner: LifecycleOwner) = SystemBarsOnResume(lifecycleOwner) { window ->
    window.insetsController?.hide(WindowInsets.Type.systemBars())
}

/** Lets the content show through the status bar each time the screen resumes. */
@Composable
fun TransparentStatusBar(lifecycleOwner: LifecycleOwner) = SystemBarsOnResume(lifecycleOwner) { window ->
    @Suppress("DEPRECATION")
    window.statusBarColor = android.graphics.Color.TRANSPARENT
}

@Composable
private fun SystemBarsOnResume(lifecycleOwner: LifecycleOwner, apply: (Window) -> Unit) {
    val activity = LocalContext.current as? Activity ?: return
    DisposableEffect(lifecycleOwner, activity) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) activity.window?.let(apply) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
