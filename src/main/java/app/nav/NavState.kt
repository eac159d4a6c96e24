package app.nav

/** The tasks page's lists as Decompose's pages: the pages and the selected one. */
typealias NavState = com.arkivanov.decompose.router.pages.ChildPages<*, *>
