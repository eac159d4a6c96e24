package app.root

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ai.x.grok.R
import app.dispatch.MultiLambda
import app.scaffold.ScreenScaffold
import app.ui2.WidgetDestination
import com.arkivanov.decompose.router.stack.ChildStack

/**
 * The root's active screen. The stack is watched as MultiLambda case 26 does; until the home and
 * menu components come into the build, the main screen offers the home's entries (chat, voice,
 * imagine) under the app's name.
 */
@Composable
fun RootContent(root: RootComponent) {
    val state = remember(root) { mutableStateOf<Any?>(root.stack.value) }
    DisposableEffect(root.stack) { MultiLambda(26, root.stack, state).invoke(this) as DisposableEffectResult }
    val config = (state.value as ChildStack<*, *>).active.configuration
    ScreenScaffold(Modifier, topBar = { Text(stringResource(R.string.app_name), Modifier.padding(16.dp)) }) { padding ->
        if (config is MainConfig) {
            Column(Modifier.padding(padding)) {
                for (destination in WidgetDestination.items) {
                    Text(stringResource(destination.label), Modifier.padding(16.dp))
                }
            }
        }
    }
}
