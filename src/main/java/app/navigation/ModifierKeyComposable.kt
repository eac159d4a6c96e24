package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState as Host
import androidx.compose.ui.Modifier

object ModifierKeyComposable {
    @Composable
    operator fun invoke(modifier: Modifier, host: Host, key: (Int) -> Any, content: @Composable (Any, Int) -> Unit) {
        // Note that HorizontalPager takes host before modifier, unlike this signature.
        HorizontalPager(host, modifier, key = key) { content(this, it) }
    }
}
