package app.grok.imagine

import app.video.model.ActionRequirementEffect

/**
 * Effect wrapping an [ActionRequirementEffect].
 */
data class ActionRequirementFulfillmentEffectHolder(val effect: app.video.model.ActionRequirementEffect) : ImagineEffect
