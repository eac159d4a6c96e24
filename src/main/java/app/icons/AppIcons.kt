package app.icons

import ai.x.grok.R
import icons.ImageIconResource
import pellevo.ModelMode

/** The app's drawable icons that the model picker and menus draw. */
object AppIcons {
    val Action = ImageIconResource(R.drawable.action_24dp, false)
    val Decoration = ImageIconResource(R.drawable.decoration_24dp, false)
    val ModelAuto = ImageIconResource(R.drawable.model_auto_24dp, false)
    val ModelFast = ImageIconResource(R.drawable.model_fast_24dp, false)
    val ModelExpert = ImageIconResource(R.drawable.model_expert_24dp, false)
    val TrendingUp = ImageIconResource(R.drawable.trending_up_24dp, false)
    val TrendingDown = ImageIconResource(R.drawable.trending_down_24dp, false)
    val Settings = ImageIconResource(R.drawable.settings_24dp, false)
    val ThumbsUp = ImageIconResource(R.drawable.ic_like_24dp, false)
    val ThumbsDown = ImageIconResource(R.drawable.ic_dislike_24dp, false)
    /** The bottom bar's second action (pages.BottomBarLambda). */
    val secondaryIcon = ImageIconResource(R.drawable.bottom_bar_second_24dp, false)
    // The media picker's media types and its label.
    val Image = ImageIconResource(R.drawable.image_24dp, false)
    val Video = ImageIconResource(R.drawable.video_24dp, false)
    val Label = ImageIconResource(R.drawable.label_24dp, false)
    // A task's status row: running, done (with or without a result), failed.
    val pending = ImageIconResource(R.drawable.status_pending_24dp, false)
    val done = ImageIconResource(R.drawable.status_done_24dp, false)
    val doneWithResult = ImageIconResource(R.drawable.status_done_result_24dp, false)
    val error = ImageIconResource(R.drawable.status_error_24dp, false)
    // The task screen's (app/tasks3/TaskScreenComponents.kt): its create button and a task's status.
    val Add = ImageIconResource(R.drawable.add_24dp, false)
    val ScheduleEnabled = ImageIconResource(R.drawable.status_pending_24dp, false)
    val Finished = ImageIconResource(R.drawable.status_done_24dp, false)
    val Paused = ImageIconResource(R.drawable.status_paused_24dp, false)
}

/** The icon shown beside a model of [mode] in the model picker. */
fun modelModeIcon(mode: ModelMode): ImageIconResource = when (mode) {
    ModelMode.MODEL_MODE_FAST -> AppIcons.ModelFast
    ModelMode.MODEL_MODE_EXPERT -> AppIcons.ModelExpert
    ModelMode.MODEL_MODE_UNKNOWN -> AppIcons.ModelAuto
}
