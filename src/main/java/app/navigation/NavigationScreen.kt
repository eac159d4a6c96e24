package app.navigation

import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation

/** How the tasks page's pager moves between its lists (DEFAULT: Decompose's default scroll). */
object NavigationScreen {
    @JvmField val DEFAULT: PagesScrollAnimation = PagesScrollAnimation.Default
}
