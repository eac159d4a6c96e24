package app.collection

/** The pending replies by request key (androidx.collection's SimpleArrayMap, served). */
typealias PendingMap = androidx.collection.SimpleArrayMap<Any?, Any?>
