package pa

// Guava's primitive helpers under the shrunk names helpers/ComposeUtils.kt uses: b_2 an Int list over a range of an
// array (Ints.asList's IntArrayAsList: x the array, Y the start, Z the end), c_2.a the ASCII digit table of
// Longs.tryParse (digits 0-9, letters 10-35, anything else -1).

class b_2(@JvmField val Y: Int, @JvmField val Z: Int, @JvmField val x: IntArray) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = Z - Y
    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return x[Y + index]
    }
}

object c_2 {
    @JvmField val a: ByteArray = ByteArray(128) { -1 }.also { table ->
        for (i in 0..9) table['0'.code + i] = i.toByte()
        for (i in 0..25) {
            table['a'.code + i] = (10 + i).toByte()
            table['A'.code + i] = (10 + i).toByte()
        }
    }
}
