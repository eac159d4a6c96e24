/*
 * A Step that carries one ImageWithPrompt as its only payload.
 */
package app.imagine.share

import app.video.model.ImageWithPrompt

data class EnsureSingleMediaDisplay(
  val imageWithPrompt: ImageWithPrompt,
) : Step
