/*
 * Carries a MediaGenType as an Action; equal types give equal actions.
 */
package app.grok.imagine

import app.video.model.MediaGenType

data class OnMediaTypeSelected(val mediaType: MediaGenType) : Action
