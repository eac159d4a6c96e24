package a3

// androidx.collection's object list and int-keyed map under the shrunk names r8/FeedbackEvent reads (the slot
// writer's deferred slot writes): L_2 MutableObjectList, b_3 its size; b an int map's value for a key.

typealias L_2 = androidx.collection.MutableObjectList<Any?>

val androidx.collection.ObjectList<*>.b_3: Int get() = size
fun androidx.collection.IntObjectMap<*>.b(key: Int): Any? = get(key)
