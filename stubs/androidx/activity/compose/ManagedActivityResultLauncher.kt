// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher (androidx.activity is not
// served here): the launcher rememberLauncherForActivityResult hands out; its registration is the
// composition's, so it can't be unregistered by hand.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher

class ManagedActivityResultLauncher<I, O>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    override fun launch(input: I) = launcher.launch(input)

    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
}
