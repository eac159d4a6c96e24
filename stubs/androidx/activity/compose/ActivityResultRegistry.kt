// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (androidx.activity is not
// served here): registers the contract with the composition's activity while the call stays composed,
// and answers with the latest onResult.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    // Unlike the library, which finds its registry owner through wrapped contexts, this cast
    // throws ClassCastException unless the context is the ComponentActivity itself.
    val activity = LocalContext.current as ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    val holder = remember { arrayOfNulls<ActivityResultLauncher<I>>(1) }
    val launcher = remember(activity, contract) {
        ManagedActivityResultLauncher<I, O>(object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = checkNotNull(holder[0]) { "Launcher has not been initialized" }.launch(input)
            override fun unregister() { holder[0]?.unregister() }
        })
    }
    DisposableEffect(activity, contract) {
        holder[0] = activity.registerForActivityResult(contract) { currentOnResult.value(it) }
        onDispose { holder[0]?.unregister(); holder[0] = null }
    }
    return launcher
}
