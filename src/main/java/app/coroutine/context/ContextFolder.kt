package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement as ScopedContextElement

// Folds context elements into [acc]; a scoped element whose key is still present in
// [contextRef] is merged and that key is taken out of the remaining context.
class ContextFolder(
    val contextRef: Ref.ObjectRef<CoroutineContext>,
    val copyOnMerge: Boolean
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Other elements pass through; plus replaces any element with the same key already in acc.
        if (element !is ScopedContextElement<*>) return acc + element
        val other = contextRef.element[element.key]
        // No match is left, so the element is kept as-is, or detached first when copyOnMerge is
        // set.
        if (other == null) {
            return acc + if (copyOnMerge) element.copyForChild() else element
        }
        contextRef.element = contextRef.element.minusKey(element.key)
        return acc + element.mergeForChild(other)
    }
}
