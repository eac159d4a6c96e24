package df

// kotlinx.collections.immutable under the shrunk name the decompiled callers use (IndicesBlock's indices).

typealias c_2 = kotlinx.collections.immutable.ImmutableList<Any?>
