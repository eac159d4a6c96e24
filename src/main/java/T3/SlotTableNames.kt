@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package T3

// Compose runtime's slot table under the shrunk names r8/FeedbackEvent's group searches and stack traces use (the
// runtime's own findSubcompositionContextGroup, traceForGroup and buildTrace): b1_2 the table, a1_2 its reader, f1
// its writer (MovableContent.kt), q_2 a composition context's holder, w_2 CompositionContext, z_2 CompositionImpl,
// u.e the reference group's object key, d1_2.c a group's slot anchor. The members the runtime keeps private (the
// writer's groups, current slot, deferred writes and address arithmetic, the reader's current slot, the table's
// slot anchor) are read by reflection.

import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.composer.gapbuffer.SlotWriter

typealias b1_2 = SlotTable
typealias w_2 = androidx.compose.runtime.CompositionContext
typealias z_2 = androidx.compose.runtime.CompositionImpl
typealias q_2 = androidx.compose.runtime.GapComposer.CompositionContextHolder

val q_2.x: Any get() = ref

object u {
    @JvmStatic val e: Any get() = androidx.compose.runtime.reference
}

object d1_2 {
    private val slotAnchor by lazy {
        Class.forName("androidx.compose.runtime.composer.gapbuffer.SlotTableKt")
            .getMethod("access\$slotAnchor", IntArray::class.java, Int::class.javaPrimitiveType)
    }

    /** The index of group [index]'s first slot. */
    @JvmStatic fun c(index: Int, groups: IntArray): Int = slotAnchor.invoke(null, groups, index) as Int
}

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
private fun method(owner: Class<*>, name: String, vararg types: Class<*>) =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }

private val readerCurrentSlot by lazy { field(SlotReader::class.java, "currentSlot") }
private val writerGroups by lazy { field(SlotWriter::class.java, "groups") }
private val writerCurrentSlot by lazy { field(SlotWriter::class.java, "currentSlot") }
private val writerDeferredWrites by lazy { field(SlotWriter::class.java, "deferredSlotWrites") }
private val writerToAddress by lazy { method(SlotWriter::class.java, "groupIndexToAddress", Int::class.javaPrimitiveType!!) }
private val writerDataIndex by lazy {
    method(SlotWriter::class.java, "dataIndex", IntArray::class.java, Int::class.javaPrimitiveType!!)
}

fun b1_2.k(): SlotReader = openReader()

/** The trace edge of group [group]: its key, object key and source information. */
fun b1_2.p(group: Int): e4.GroupEdge {
    val reader = openReader()
    try {
        return e4.GroupEdge(reader.groupKey(group), reader.groupObjectKey(group), sourceInformationOf(group))
    } finally {
        reader.close()
    }
}

/** A reader's table as its callers hold it (the runtime keeps the table's type internal): [p] a group's trace edge. */
class TableRef internal constructor(private val table: SlotTable) {
    fun p(group: Int): e4.GroupEdge = table.p(group)
}

val a1_2.b_3: IntArray get() = table.groups
val a1_2.c: Int get() = size
fun a1_2.c() = close()
fun a1_2.j(group: Int): Boolean = hasMark(group)
fun a1_2.i(group: Int): Int = groupKey(group)
@Suppress("UNUSED_PARAMETER")
fun a1_2.p(group: Int, groups: IntArray): Any? = groupObjectKey(group)
fun a1_2.h(group: Int, slot: Int): Any? = groupGet(group, slot)
fun a1_2.d(group: Int): Boolean = containsMark(group)
fun a1_2.q(group: Int): Int = parent(group)
fun a1_2.a(group: Int): Any = anchor(group)
val a1_2.a: TableRef get() = TableRef(table)
val a1_2.f: Boolean get() = closed
val a1_2.i: Int get() = parent
val a1_2.l: Int get() = readerCurrentSlot.getInt(this)

val f1.w: Boolean get() = closed
fun f1.p(): Int = size
val f1.v: Int get() = parent
@Suppress("UNUSED_PARAMETER")
fun f1.D(index: Int, groups: IntArray): Int = parent(index)
val f1.b: IntArray get() = writerGroups.get(this) as IntArray
val f1.i: Int get() = writerCurrentSlot.getInt(this)
fun f1.M(address: Int, groups: IntArray): Int = writerDataIndex.invoke(this, groups, address) as Int
fun f1.r(index: Int): Int = writerToAddress.invoke(this, index) as Int
val f1.s: androidx.collection.MutableIntObjectMap<*>? get() = writerDeferredWrites.get(this) as androidx.collection.MutableIntObjectMap<*>?
fun f1.N(group: Int): e4.GroupEdge = e4.GroupEdge(groupKey(group), groupObjectKey(group), sourceInformationOf(group))
fun f1.b(group: Int): Any = anchor(group)
