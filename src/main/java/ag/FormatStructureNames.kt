@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package ag

// kotlinx-datetime's internal format structures under their shrunk names (r8/FeedbackEvent): f_2 the concatenated
// structure, p the optional one (shown as its text when zero), b_2 the alternatives for parsing. On a builder's
// appendable structure (Appendable: the library keeps its type internal), Y is what it has built and o adds a structure.

import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure

/** The concatenated structure of [formats]. */
class f_2(formats: List<Any?>) {
    internal val structure = ConcatenatedFormatStructure(formats as List<NonConcatenatedFormatStructure<Any?>>)
}

fun p(onZero: String, format: f_2): Any = OptionalFormatStructure(onZero, format.structure)

fun b_2(main: f_2, others: List<f_2>): Any = AlternativesParsingFormatStructure(main.structure, others.map { it.structure })

class Appendable internal constructor(internal val builder: AppendableFormatStructure<Any?>)

val Appendable.Y: List<Any?> get() = builder.build().formats
fun Appendable.o(structure: Any) = builder.add(structure as FormatStructure<Any?>)
