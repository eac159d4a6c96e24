package ne

/** Flows under a shrunk name: c0 = flowOf(value). */
object b_2 {
    @JvmStatic
    fun c0(value: Any?): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(value)

    /** coil's Image.asDrawable(resources): a bitmap image as a BitmapDrawable, a drawable as it is. */
    @JvmStatic
    fun y(image: Any?, resources: android.content.res.Resources): android.graphics.drawable.Drawable = when (image) {
        is N7.a_2 -> android.graphics.drawable.BitmapDrawable(resources, image.a)
        else -> image as android.graphics.drawable.Drawable
    }
}
