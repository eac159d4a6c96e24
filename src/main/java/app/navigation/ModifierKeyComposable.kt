package app.navigation

import androidx.compose.runtime.Composable
import app.pager.Host
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.f2_2

object ModifierKeyComposable {
    @Composable
    operator fun invoke(modifier: Modifier, host: Host, key: (Int) -> Any, content: @Composable (Any, Int) -> Unit) {
        // Note that f2_2.l takes host before modifier, unlike this signature.
        f2_2.l(host, modifier, key = key, content = content)
    }
}
