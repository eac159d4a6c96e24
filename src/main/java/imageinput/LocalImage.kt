package imageinput

import imagestore.ImageFile

/** A local image chosen as input (MultiActionLambda kind 7): its [uri] and [file]. */
data class LocalImage(val uri: String, val file: ImageFile)
