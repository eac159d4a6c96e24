package actions

import com.arkivanov.decompose.Child

/** Small one-argument lambdas without captures; [kind] 12: a pager page's key, its child's configuration's hash. */
class ComposeAction0Lambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = (arg as Child<*, *>).configuration.hashCode()
}
