package S3

/** Material's time picker clock sizes (dp) under their shrunk name: [g] the selector handle, [b] the dial, [h] the
 *  selector track's width, [e] the selector's centre. */
object Y_2 {
    @JvmField val g: Float = 48f
    @JvmField val b: Float = 256f
    @JvmField val h: Float = 2f
    @JvmField val e: Float = 8f
}
