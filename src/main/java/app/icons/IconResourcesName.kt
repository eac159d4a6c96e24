package app.icons

/** The app's icons by what they show (icons'). */
typealias IconResources = icons.IconResources
