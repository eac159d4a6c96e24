package collection

// androidx.collection's maps and sets under the names app/dispatch/MultiLambda.kt uses.

typealias LruStore = androidx.collection.LruCache<Any, Any>
typealias KeyedStore = androidx.collection.SimpleArrayMap<Any, Any>
typealias ObjectSet = androidx.collection.MutableScatterSet<Any?>
