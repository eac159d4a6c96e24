package Kg

import java.io.InputStream
import okio.BufferedSource

/** okio's input stream over a buffered source under its shrunk name. */
@Suppress("FunctionName")
fun O_2(source: BufferedSource): InputStream = source.inputStream()
