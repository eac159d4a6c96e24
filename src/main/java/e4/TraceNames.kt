@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package e4

// Compose runtime's stack-trace builder under the shrunk names r8/FeedbackEvent uses: h_2 makes the builder over a
// slot reader or writer, d adds one group's edge (its key, object key and source information, with the child's
// anchor or slot), x is the trace built.

import androidx.compose.runtime.composer.GroupSourceInformation
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.tooling.ComposeStackTraceBuilder
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.ReaderTraceBuilder
import androidx.compose.runtime.tooling.WriterTraceBuilder

typealias a_2 = ComposeStackTraceBuilder

class GroupEdge(@JvmField val key: Int, @JvmField val objectKey: Any?, @JvmField val info: GroupSourceInformation?)

fun h_2(reader: SlotReader): ComposeStackTraceBuilder = ReaderTraceBuilder(reader)
fun h_2(writer: SlotWriter): ComposeStackTraceBuilder = WriterTraceBuilder(writer)

fun ComposeStackTraceBuilder.d(edge: GroupEdge, child: Any?) = processEdge(edge.key, edge.objectKey, edge.info, child)
val ComposeStackTraceBuilder.x: ArrayList<ComposeStackTraceFrame> get() = ArrayList(trace())
