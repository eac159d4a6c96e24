package app.state

/** The app's resources (ai.x.grok.R) under the package the media viewer names. */
object R {
    object string {
        const val accessibility_cancel_button = ai.x.grok.R.string.accessibility_cancel_button
    }
}
