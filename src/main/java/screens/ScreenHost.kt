package screens

/** The scope the image page is drawn in: shared transitions and the animated visibility of its screen. */
typealias ScreenHost = app.transition.AnimatedSharedScope
