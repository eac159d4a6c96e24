package app.util

/** A value with the one before it (a flow's latest value and its previous one). */
data class Pair2<out A, out B>(val first: A, val second: B)
