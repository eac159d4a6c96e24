package app.imagine.share

import app.video.model.ActionRequirementEffect

/** An action the media share controller hands the feed (its steps). */
typealias MediaShareAction = Step

/** A step the feed takes no action on. */
data class IgnoredShareAction(val reason: String?) : Step

/** No input bar to show. */
object ShowInputBarNone : Step

/** The share sheet hides. */
object ShowMediaShareSheetNone : Step

/** A requirement (sign-in, age check, upgrade) to fulfil before the action goes on. */
data class FulfillActionRequirement(val effect: ActionRequirementEffect) : Step
