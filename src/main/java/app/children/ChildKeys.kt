package app.children

import com.arkivanov.decompose.Child

/**
 * The key a child of a stack is composed under (Decompose's compose extensions keep the same
 * helper, internal there): the child's kind and its key's hash, e.g. "Created_1234".
 */
fun keyHashString(child: Child<*, *>): String = "${child::class.simpleName}_${child.key.hashCode()}"
