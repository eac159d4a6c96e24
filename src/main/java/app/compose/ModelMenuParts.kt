/*
 * Holds the composables for the model menu's rows and labels, a dismissible banner, and a scaffold
 * that stacks background and overlay layers around Material's Scaffold. Widget helpers turn a
 * widget's option bounds into portrait and landscape sizes and lay content out at one exact size.
 * runWhileInState ties a coroutine to an Essenty lifecycle: it starts the block on each entry to a
 * state and cancels it on leaving. The host state and host controller are offered through static
 * composition locals, which default to null outside their providers.
 */
package app.compose

import ai.x.grok.R
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.SizeMode
import app.icons.AppIcon
import app.icons.AppIcons
import app.models.ModelItem
import app.models.ModelMenuEvent
import app.models.ModelMenuState
import app.theme.AppTheme
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.subscribe
import icons.ImageIconResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The open model menu: the section's models, each click told to [onEvent]. */
@Composable
fun ModelMenuContent(state: ModelMenuState, onEvent: (ModelMenuEvent) -> Unit) {
  // A click on a model and a click on the premium upsell become two different menu events.
  ModelListContent(
    state.section,
    { onEvent(ModelMenuEvent.ModelClicked(it)) },
    { onEvent(ModelMenuEvent.PremiumUpsellClicked(it)) },
    Modifier,
  )
}

/**
 * The icon is 20dp with a 12dp gap before the text. The title turns primary when selected, and the
 * badge and subtitle are drawn only when not null.
 */
@Composable
fun ModelItemLabel(icon: ImageIconResource, subtitle: String?, selected: Boolean, title: String, badge: String?) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    AppIcon(icon, null, Modifier.padding(end = 12.dp).size(20.dp))
    Column {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = AppTheme.typography.bodyLarge, color = if (selected) AppTheme.colors.primary else AppTheme.colors.textPrimary)
        if (badge != null) Text(badge, Modifier.padding(start = 6.dp), style = AppTheme.typography.labelSmall, color = AppTheme.colors.accent)
      }
      if (subtitle != null) Text(subtitle, style = AppTheme.typography.bodySmall, color = AppTheme.colors.textSecondary)
    }
  }
}

/**
 * The upsell passes null because this label stands for no particular model.
 */
@Composable
fun PremiumUpsellLabel(onPremiumUpsellClick: (ModelItem?) -> Unit) {
  Text(
    stringResource(R.string.model_picker_upgrade),
    Modifier.clickable { onPremiumUpsellClick(null) },
    style = AppTheme.typography.bodyLarge,
    color = AppTheme.colors.primary,
  )
}

@Composable
fun MenuActionLabel() = Text(stringResource(R.string.model_menu_action), style = AppTheme.typography.bodyLarge)

@Composable
fun MenuActionIcon() = AppIcon(AppIcons.Action, null, Modifier.size(20.dp))

/**
 * Drawn in the secondary text colour, unlike the action label.
 */
@Composable
fun MenuPlaceholderLabel() = Text(stringResource(R.string.model_menu_placeholder), style = AppTheme.typography.bodyLarge, color = AppTheme.colors.textSecondary)

@Composable
fun MenuPlaceholderIcon() = AppIcon(AppIcons.Decoration, null, Modifier.size(20.dp))

/** The banner's message with a dismiss action that hides it for as long as it stays composed. */
@Composable
fun BannerContent(message: String?, onDismiss: () -> Unit, dismissed: MutableState<Boolean>) {
  // A null message shows as empty text, and its weight takes the leftover width so the dismiss
  // action sits at the end.
  Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
    Text(message.orEmpty(), Modifier.weight(1f), color = AppTheme.colors.textPrimary)
    Text(
      stringResource(R.string.banner_dismiss),
      Modifier.clickable { dismissed.value = true; onDismiss() }.padding(8.dp),
      color = AppTheme.colors.primary,
    )
  }
}

/** The scaffold under AppScaffold: background, the bars and content, then foreground and overlay on top. */
@Composable
fun ScaffoldLayout(
  modifier: Modifier,
  background: @Composable () -> Unit,
  ignoreStatusBar: Boolean,
  ignoreNavigationBar: Boolean,
  topBar: @Composable () -> Unit,
  bottomBar: @Composable () -> Unit,
  snackbarHost: @Composable () -> Unit,
  floatingActionButton: @Composable () -> Unit,
  floatingActionButtonPosition: FabPosition,
  foreground: @Composable () -> Unit,
  overlay: @Composable () -> Unit,
  contentWindowInsets: WindowInsets,
  content: @Composable (PaddingValues) -> Unit,
) {
  // Box draws later children on top: background first, then the Scaffold, then foreground and
  // overlay.
  Box(modifier) {
    background()
    // A transparent container lets the background drawn beneath show through the Scaffold.
    Scaffold(
      topBar = topBar,
      bottomBar = bottomBar,
      snackbarHost = snackbarHost,
      floatingActionButton = floatingActionButton,
      floatingActionButtonPosition = floatingActionButtonPosition,
      containerColor = Color.Transparent,
      contentWindowInsets = contentWindowInsets,
      content = content,
    )
    foreground()
    overlay()
  }
}

/** Lays the widget's content out at [size]. */
@Composable
fun SizeBoxLayout(size: DpSize, sizeMode: SizeMode, content: @Composable () -> Unit) {
  // requiredSize holds the box at exactly the given size whatever the parent allows.
  // propagateMinConstraints passes that size on as the content's minimum, so the content fills it.
  Box(Modifier.requiredSize(size), propagateMinConstraints = true) { content() }
}

/**
 * The widget's portrait (min width, max height) and landscape (max width, min height) sizes from
 * its options, or none when the host gave no bounds.
 */
fun orientationSizes(options: Bundle): List<DpSize> {
  val minHeight = options.getInt("appWidgetMinHeight", 0)
  val maxHeight = options.getInt("appWidgetMaxHeight", 0)
  val minWidth = options.getInt("appWidgetMinWidth", 0)
  val maxWidth = options.getInt("appWidgetMaxWidth", 0)
  // A missing key reads as 0, so a host that gives any bound as 0 yields no sizes.
  if (minHeight == 0 || maxHeight == 0 || minWidth == 0 || maxWidth == 0) return emptyList()
  // The option values are used directly as dp. Min width 110, max width 250, min height 40 and max
  // height 180 give portrait 110×180 and landscape 250×40.
  return listOf(DpSize(minWidth.dp, maxHeight.dp), DpSize(maxWidth.dp, minHeight.dp))
}

/**
 * Runs [block] in [context] each time [lifecycle] reaches [state] and cancels it when it falls
 * below; returns once the lifecycle is destroyed.
 */
suspend fun CoroutineScope.runWhileInState(
  context: CoroutineContext,
  lifecycle: Lifecycle,
  state: Lifecycle.State,
  block: suspend CoroutineScope.() -> Unit,
) {
  // Completes on destroy; awaiting it keeps the caller suspended for the lifecycle's whole life.
  val destroyed = CompletableDeferred<Unit>()
  var job: Job? = null
  // The null check keeps a second start from launching twice. stop clears the job so the next
  // start launches afresh, as a child of the receiver scope with the given context.
  val start = { if (job == null) job = launch(context, block = block) }
  val stop = { job?.cancel(); job = null }
  // RESUMED pairs resume with pause. Any other state, CREATED included, pairs start with stop.
  val callbacks = if (state == Lifecycle.State.RESUMED) {
    lifecycle.subscribe(onResume = start, onPause = stop, onDestroy = { destroyed.complete(Unit) })
  } else {
    lifecycle.subscribe(onStart = start, onStop = stop, onDestroy = { destroyed.complete(Unit) })
  }
  // The finally block also runs when the caller is cancelled, so the block is cancelled and no
  // later lifecycle event can relaunch it.
  try {
    destroyed.await()
  } finally {
    stop()
    lifecycle.unsubscribe(callbacks)
  }
}

/** What a host state starts as. */
enum class HostDefaults { Initial }

/** The state of the host that composed content is shown in. */
class HostState(initial: HostDefaults) {
  /**
   * Backed by snapshot state, so composables that read value recompose when it changes.
   */
  var value by mutableStateOf(initial)
}

/** Gives the host's current holder, made on demand by [onCreate]. */
class HostController(private val onCreate: () -> Any?) {
  /**
   * onCreate runs on every call; nothing is cached here.
   */
  fun current(): Any? = onCreate()
}

/**
 * Static locals: providing a different value recomposes the whole subtree beneath the provider.
 */
val LocalHostState = staticCompositionLocalOf<HostState?> { null }
val LocalHostController = staticCompositionLocalOf<HostController?> { null }

/**
 * With no keys, initial counts only in the first composition; later changes to it are ignored.
 */
@Composable
fun rememberHostState(initial: HostDefaults): HostState = remember { HostState(initial) }

/**
 * Keyed on onCreate, so a different lambda instance builds a new controller.
 */
@Composable
fun rememberHostController(onCreate: () -> Any?): HostController = remember(onCreate) { HostController(onCreate) }

@Composable
fun HostContent(modifier: Modifier, holder: MutableState<Any?>, content: @Composable () -> Unit, hostState: HostState, onCreate: () -> Any?) {
  Box(modifier, propagateMinConstraints = true) { content() }
}

@Composable
fun ProvideHostController(modifier: Modifier, content: @Composable () -> Unit) {
  // The holder starts as null, and the controller reads its value at the moment of each call.
  val holder = remember { mutableStateOf<Any?>(null) }
  CompositionLocalProvider(LocalHostController provides rememberHostController { holder.value }) {
    Box(modifier, propagateMinConstraints = true) { content() }
  }
}

@Composable
fun ProvideHostState(modifier: Modifier, content: @Composable () -> Unit) {
  // Each provider composition remembers its own HostState, starting at Initial.
  CompositionLocalProvider(LocalHostState provides rememberHostState(HostDefaults.Initial)) {
    Box(modifier, propagateMinConstraints = true) { content() }
  }
}
