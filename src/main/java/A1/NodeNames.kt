package A1

// A node ActionCallback kind 7 updates before handing on a conversation id: [n_2.x0] its properties (a(key, value)
// sets one), [n_2.Y] its owner, whose [Owner.Y] is the callback; j_2.Z the property kind 7 sets, k_2 its value.

class n_2(@JvmField val x0: Properties, @JvmField val Y: Owner) {
    class Owner(@JvmField val Y: Any?)
}

class Properties {
    private val values = LinkedHashMap<Any?, Any?>()
    fun a(key: Any?, value: Any?) { values[key] = value }
    operator fun get(key: Any?): Any? = values[key]
}

object j_2 {
    @JvmField val Z: Any = "Z"
}

data class k_2(@JvmField val value: Int)
