package H7

import android.content.Context

/**
 * coil's request options as its Android mappers read them (app.converters.MultiTypeConverter): the context they
 * resolve resources through (`a`). coil's JVM Options carries no context.
 */
class m_2(@JvmField val a: Context)
