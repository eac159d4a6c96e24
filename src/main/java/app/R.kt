package app

/** The app's resources (ai.x.grok.R) under the package the gallery's screens name. */
object R {
    object string {
        const val templates = ai.x.grok.R.string.templates
        const val bug_title = ai.x.grok.R.string.bug_title
    }
}
