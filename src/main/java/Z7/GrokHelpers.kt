package Z7

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.SearchScreenContract
import app.grok.home.GrokHomePagerComponent
import G8.ScreenBuilder
import ui.motion.MotionSpec

/** Composables SwitchedFunction2 restarts under this name, drawn plainly in Material 3 from what each call passes. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object GrokHelpers {
    /** A stack's host (case 4): a box on [modifier]. */
    @JvmStatic
    @Composable
    fun StackHost(builder: ScreenBuilder, modifier: Modifier, spec: MotionSpec) {
        Box(modifier)
    }

    /** A component's frame (case 7): a top app bar following [scroll] on [modifier]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun ComponentFrame(changed: Int, contract: SearchScreenContract, composer: Composer, scroll: TopAppBarScrollBehavior, modifier: Modifier) =
        (@Composable { TopAppBar(title = {}, modifier = modifier, scrollBehavior = scroll) } as (Composer, Int) -> Unit)(composer, 0)

    /** The home pager's scaffold content (case 18): a box on [modifier]. */
    @OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
    @JvmStatic
    @Composable
    fun ScaffoldContent(scope: SharedTransitionScope, component: GrokHomePagerComponent, modifier: Modifier) {
        Box(modifier)
    }

    /** The home pager's top bar (the last case): a top app bar following [scroll] on [modifier]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBarCrossfade(component: GrokHomePagerComponent, scroll: TopAppBarScrollBehavior, modifier: Modifier) {
        TopAppBar(title = {}, modifier = modifier, scrollBehavior = scroll)
    }
}
