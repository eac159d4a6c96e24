package imagesource

/** How an image is opened for tiled decoding: [decoderCount] region decoders, so that tiles decode in parallel. */
class DecodeOptions(@JvmField val decoderCount: Int)
