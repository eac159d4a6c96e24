package icons

/** The app's icons (one object, app.icons'). */
typealias AppIcons = app.icons.AppIcons
