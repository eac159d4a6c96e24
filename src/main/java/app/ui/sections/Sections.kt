package app.ui.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A sectioned list's state: its primary and secondary sections, each shown while present and enabled. */
class SectionsState(val primary: Section?, val secondary: Section?)

class Section(val enabled: Boolean)

/**
 * The sectioned list's items: a header, five primary and six secondary rows. No file holds their content, so each
 * draws nothing (a stand-in).
 */
object SectionItems {
    val header: @Composable LazyItemScope.() -> Unit = {}
    val primaryFirst: @Composable LazyItemScope.() -> Unit = {}
    val primarySecond: @Composable LazyItemScope.() -> Unit = {}
    val primaryThird: @Composable LazyItemScope.() -> Unit = {}
    val primaryFourth: @Composable LazyItemScope.() -> Unit = {}
    val primaryFifth: @Composable LazyItemScope.() -> Unit = {}
    val secondaryFirst: @Composable LazyItemScope.() -> Unit = {}
    val secondarySecond: @Composable LazyItemScope.() -> Unit = {}
    val secondaryThird: @Composable LazyItemScope.() -> Unit = {}
    val secondaryFourth: @Composable LazyItemScope.() -> Unit = {}
    val secondaryFifth: @Composable LazyItemScope.() -> Unit = {}
    val secondarySixth: @Composable LazyItemScope.() -> Unit = {}
}
