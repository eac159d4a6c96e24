package a3

/** androidx.collection's IntList (the clock face's values). */
typealias B_2 = androidx.collection.IntList
