package paging

import com.arkivanov.decompose.Child

/** A pager tab's child as its label provider reads it: [value] is the child's configuration. */
class StatusHolder(val child: Child<*, *>) {
    fun value(): Any = child.configuration
}
