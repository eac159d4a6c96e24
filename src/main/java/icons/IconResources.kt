package icons

import ai.x.grok.R

/** The app's icons by what they show. */
object IconResources {
    // The reasons an answer was bad (chat.ui.ActionList).
    val Outdated = ImageIconResource(R.drawable.ic_feedback_outdated_24dp, false)
    val Unhelpful = ImageIconResource(R.drawable.ic_feedback_unhelpful_24dp, false)
    val Incorrect = ImageIconResource(R.drawable.ic_feedback_incorrect_24dp, false)
    val Harmful = ImageIconResource(R.drawable.ic_feedback_harmful_24dp, false)
    val Other = ImageIconResource(R.drawable.ic_feedback_other_24dp, false)

    // The info banner's and a section title's icons (app/common ConditionalInfoBanner, ContentLambdas).
    @JvmField val infoIcon = ImageIconResource(R.drawable.ic_info_24dp, false)
    @JvmField val sectionIcon = ImageIconResource(R.drawable.ic_section_24dp, false)
    // The reasoning bar's two icons (app.reasoning.ui.ReasoningBarComposables 1 and 2), read as fields by Java.
    @JvmField val primary = ImageIconResource(R.drawable.reasoning_primary_24dp, false)
    @JvmField val secondary = ImageIconResource(R.drawable.reasoning_secondary_24dp, false)
    // A prompt's icon when its type has none of its own (app.ui.compose.ImagineContentLambda 3).
    @JvmField val DEFAULT = ImageIconResource(R.drawable.label_24dp, false)
}
