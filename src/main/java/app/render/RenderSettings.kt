package app.render

/** The render scale SerializerFactory index 24 reads before handing on RenderSettings. Guess: 1 (no scaling). */
object RenderConstants {
    @JvmField val scale: Float = 1f
}

/** The renderer's settings (app.grok.serialization.SerializerFactory index 24); no member of it is read. */
object RenderSettings
