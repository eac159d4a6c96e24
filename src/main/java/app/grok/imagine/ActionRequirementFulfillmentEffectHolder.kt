package app.grok.imagine

import app.video.model.ActionRequirementEffect

/**
 * Effect wrapping an [ActionRequirementEffect].
 */
data class ActionRequirementFulfillmentEffect(val effect: app.video.model.ActionRequirementEffect) : ImagineEffect
