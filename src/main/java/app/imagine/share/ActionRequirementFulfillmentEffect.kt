/*
 * A Step that carries one ActionRequirementEffect from the prompt controller's effect events.
 */
package app.imagine.share

import app.video.model.ActionRequirementEffect

data class ActionRequirementFulfillmentEffect(
  val effect: ActionRequirementEffect,
) : Step
