/*
 * Exposes VideoGenState's constructor as a suspend function value over seed, generations, like
 * holder and image status.
 */
package app.flow

import app.imagine.seed.ImageWithPrompt
import app.video.model.LocalImageStatus
import app.video.model.VideoGenerations

internal val VideoGenFactoryAdapter: suspend (ImageWithPrompt?, VideoGenerations, LikeStateHolder, LocalImageStatus?) -> VideoGenState =
    ::VideoGenState
