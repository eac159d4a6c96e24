package app.config

import kotlinx.serialization.KSerializer

/** A media config's serializer (app.grok.serialization.SerializerFactory index 23's list element). Guess: config keys as strings. */
object MediaConfig : KSerializer<String> by kotlinx.serialization.serializer<String>()
