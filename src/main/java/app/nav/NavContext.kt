package app.nav

import com.arkivanov.decompose.ComponentContext

/** The context a screen component is built in: Decompose's ComponentContext (lifecycle, state keeper, back handler). */
typealias NavContext = ComponentContext
