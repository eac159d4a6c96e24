package Gc

// A granted-permission set under its shrunk names (ComposeSupport.containsAny): B_2 holds the granted values, b tells
// whether any of the given ones is among them; A_2 is one permission, by name.
class A_2(@JvmField val name: String) {
    override fun equals(other: Any?) = other is A_2 && other.name == name
    override fun hashCode() = name.hashCode()

    companion object {
        /** Named as app.util2.AppPermission names it; Navigator.d asks for it under that name. */
        @JvmField val WRITE_EXTERNAL_STORAGE = A_2("WRITE_EXTERNAL_STORAGE")
    }
}

class B_2(@JvmField val granted: Set<A_2>) {
    fun b(values: Collection<A_2>): Boolean = values.any { it in granted }
}
