package app.grok.imagine

import app.video.model.RequestPermission

/**
 * Effect wrapping a [RequestPermission] effect.
 */
data class LocalGalleryEffect(val effect: app.video.model.RequestPermission) : ImagineEffect
