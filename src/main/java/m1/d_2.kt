package m1

/** A media viewer's page (r8/FeedbackEvent.ComposeScaffoldPanel): [Y] its image. */
class d_2(@JvmField val Y: Image?) {
    /** An image: [b] its uri (a content:// uri is on the device, any other remote). */
    class Image(@JvmField val b: String?)
}
