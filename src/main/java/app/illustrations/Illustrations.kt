package app.illustrations

import ai.x.grok.R
import icons.ImageIconResource

/** The app's larger pictures (placeholder art). */
object Illustrations {
    val EmptyTasks = ImageIconResource(R.drawable.empty_tasks_36dp, false)
}
