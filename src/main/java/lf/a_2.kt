package lf

/** Kotlin's platform check of the Android SDK version (r8/FeedbackEvent.addSuppressedCompat): [a] Build.VERSION's
 *  SDK_INT read by reflection, null off Android. */
object a_2 {
    @JvmField val a: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
