package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: a child's context copies the parent's copyable elements, merging those the child overrides. */
class ContextFolderTest {
    private class Tag(val value: String) : CopyableThreadContextElement<String> {
        companion object Key : CoroutineContext.Key<Tag>
        override val key: CoroutineContext.Key<*> get() = Key
        override fun updateThreadContext(context: CoroutineContext) = value
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {}
        override fun copyForChild() = Tag("$value+copy")
        override fun mergeForChild(overwritingElement: CoroutineContext.Element) = Tag("$value<${(overwritingElement as Tag).value}")
    }

    private fun fold(parent: CoroutineContext, child: CoroutineContext, copy: Boolean): Pair<CoroutineContext, CoroutineContext> {
        val left = Ref.ObjectRef<CoroutineContext>().apply { element = child }
        return parent.fold(EmptyCoroutineContext, ContextFolder(left, copy)) to left.element
    }

    @Test
    fun copiesOrMergesCopyableElements() {
        val (copied, _) = fold(Tag("p") + CoroutineName("n"), EmptyCoroutineContext, true)
        assertEquals("p+copy", copied[Tag]!!.value)
        assertEquals("n", copied[CoroutineName]!!.name)
        assertEquals("p", fold(Tag("p"), EmptyCoroutineContext, false).first[Tag]!!.value)
        val (merged, left) = fold(Tag("p"), Tag("c") + CoroutineName("c"), true)
        assertEquals("p<c", merged[Tag]!!.value)
        assertEquals(null, left[Tag])
        assertEquals("c", left[CoroutineName]!!.name)
    }
}
