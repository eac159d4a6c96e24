/*
 * Wraps an ActionRequirementEffect so it can be passed as an ImagineEffect.
 */
package app.grok.imagine

import app.video.model.ActionRequirementEffect

data class ActionRequirementFulfillmentEffect(val effect: ActionRequirementEffect) : ImagineEffect
