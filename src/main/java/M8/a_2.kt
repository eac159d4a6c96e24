package M8

// A Base64 helper class under its shrunk name: b is the decoding table, the value of each character code below 128
// (standard and URL-safe alphabets) and -1 for characters outside them.
object a_2 {
    @JvmField
    val b: IntArray = IntArray(128) { -1 }.also { table ->
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".forEachIndexed { i, c -> table[c.code] = i }
        table['-'.code] = 62
        table['_'.code] = 63
    }
}
