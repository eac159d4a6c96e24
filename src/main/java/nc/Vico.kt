package nc

// vico's Compose theme under its shrunk name (e_2.a = vicoTheme, in the Java class beside this file); d and e are
// its line and text colours, packed as the decompiled callers read colours.

import com.patrykandpatrick.vico.compose.common.VicoTheme

val VicoTheme.d: Long get() = lineColor.value.toLong()
val VicoTheme.e: Long get() = textColor.value.toLong()
