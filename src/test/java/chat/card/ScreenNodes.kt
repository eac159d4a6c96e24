package chat.card

import ai.x.grok.main.GrokActivity
import ai.x.grok.GrokApplication
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import app.di.AppComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import auth.Session
import auth.SessionStatus

/** Clicks a drawn node, or the nearest clickable node above it, as the user's tap does. */
fun SemanticsNode.click() {
    var node: SemanticsNode? = this
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The drawn node that shows [text] (trimmed), or is [described] by it, in a fresh frame; null while none does. */
fun ComposeView.find(text: String, described: Boolean = false): SemanticsNode? {
    capturePng()
    return semanticsOwners.firstNotNullOfOrNull { find(it.rootSemanticsNode, text, described) }
}

/** The drawn node that shows [text] (trimmed), or is [described] by it, once a frame shows it. */
suspend fun ComposeView.waitFor(text: String, described: Boolean = false): SemanticsNode = untilValue { find(text, described) }

private fun find(node: SemanticsNode, text: String, described: Boolean): SemanticsNode? =
    node.find { n ->
        val shown = if (described) n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        else n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        shown.any { it.trim() == text }
    }

/** The colour (0xRRGGBB) a quarter of the way into [node] (clear of a panel over its lower half) in a frame rendered now and saved to [file]. */
fun ComposeView.colourAt(node: SemanticsNode, file: String): Int {
    val png = java.io.File(file).apply { writeBytes(capturePng()) }
    val bounds = node.boundsInRoot
    return javax.imageio.ImageIO.read(png).getRGB((bounds.left + bounds.width / 4).toInt(), (bounds.top + bounds.height / 4).toInt()) and 0xFFFFFF
}

/** The drawn node that passes [test], once a fresh frame shows one (thirty seconds at most). */
suspend fun ComposeView.waitForNode(test: (SemanticsNode) -> Boolean): SemanticsNode =
    untilValue { capturePng(); semanticsOwners.firstNotNullOfOrNull { owner -> owner.rootSemanticsNode.find(test) } }

/** Whether this node shows [text] and is not disabled (a button that can be tapped). */
fun SemanticsNode.isEnabledButton(text: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsProperties.Disabled !in config

/** Types [text] into the drawn text field, as the keyboard does. */
suspend fun ComposeView.type(text: String) {
    val field = waitForNode { SemanticsActions.SetText in it.config }
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

/** This node or the first node under it that passes [test]. */
fun SemanticsNode.find(test: (SemanticsNode) -> Boolean): SemanticsNode? =
    takeIf(test) ?: children.firstNotNullOfOrNull { it.find(test) }

/** Idles the main looper until [check] holds (thirty seconds at most). */
suspend fun until(check: () -> Boolean) = withTimeout(30_000) { while (!check()) { ShadowLooper.idleMainLooper(); delay(20) } }

/** Idles the main looper until [value] gives something (not null, not false), and returns it (thirty seconds at most). */
suspend fun <T : Any> untilValue(value: suspend () -> T?): T = withTimeoutOrNull(30_000) {
    var result: T? = null
    while (result == null || result == false) {
        ShadowLooper.idleMainLooper()
        result = value()
        if (result == null || result == false) delay(20)
    }
    result!!
} ?: throw AssertionError("timed out")

/** Signs user-1 in through the app's own session store and waits for the main thread to build the user's graph (once their remote config is stored). */
suspend fun signIn() {
    val app = RuntimeEnvironment.getApplication() as GrokApplication
    app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
    until { app.userComponent?.userId?.id == "user-1" }
}

/** Starts GrokActivity from the launcher's intent, with [link] as its data when one is given. */
fun launchApp(link: String? = null): GrokActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    link?.let { launch.data = Uri.parse(it) }
    return ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
}

/** Answers the activity's next request for a file (GET_CONTENT) with [uri], as the system's picker does. */
suspend fun GrokActivity.pickFile(uri: Uri) {
    val request = untilValue { org.robolectric.Shadows.shadowOf(this).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT } }
    org.robolectric.Shadows.shadowOf(this).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
}

/** The activity's drawn screen. */
val GrokActivity.screen: ComposeView get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
