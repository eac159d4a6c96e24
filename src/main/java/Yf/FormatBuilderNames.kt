@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package Yf

// kotlinx-datetime's format builders under their shrunk names (r8/FeedbackEvent's char, optional and alternative
// parsing): q_2 DateTimeFormatBuilder (a: chars), b_2 the library's internal AbstractDateTimeFormatBuilder (d: its
// appendable structure, as ag.Appendable; h: an empty builder of the same kind).

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.internal.format.AppendableFormatStructure

typealias q_2 = DateTimeFormatBuilder
typealias b_2 = AbstractDateTimeFormatBuilder<*, *>

fun DateTimeFormatBuilder.a(value: String) = chars(value)
fun DateTimeFormatBuilder.d(): ag.Appendable =
    ag.Appendable((this as AbstractDateTimeFormatBuilder<*, *>).actualBuilder as AppendableFormatStructure<Any?>)
fun DateTimeFormatBuilder.h(): DateTimeFormatBuilder = (this as AbstractDateTimeFormatBuilder<*, *>).createEmpty()
