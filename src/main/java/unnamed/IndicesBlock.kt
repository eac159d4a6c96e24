/*
 * Data class pairing a df.c_2 with integers x and y, compared by value.
 */
package unnamed

data class IndicesBlock(val indices: df.c_2, val x: Int, val y: Int)
