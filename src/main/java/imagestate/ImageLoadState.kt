package imagestate

import painters.ImagePainter

// An image's load state as the image composable's state transform (ActionLambda kind 15) reads it: loading with its
// placeholder painter, or failed with its error painter and the error result.

sealed interface ImageLoadState

class LoadingState(@JvmField val painter: ImagePainter?) : ImageLoadState

class ErrorState(@JvmField val painter: ImagePainter?, @JvmField val result: ErrorResult) : ImageLoadState

/** A failed request's result: what it threw. */
class ErrorResult(@JvmField val throwable: Throwable)
