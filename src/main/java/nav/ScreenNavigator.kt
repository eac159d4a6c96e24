package nav

/** The image page's navigation: the pages' navigation (state.StateHolder), as the page body's restart lambda names it. */
typealias ScreenNavigator = state.StateHolder
