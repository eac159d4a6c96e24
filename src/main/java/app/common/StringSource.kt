package app.common

/** Two strings a StringCallback hands on: kind 0 passes [first] as a typed text, the other kinds [second]. */
class StringSource(@JvmField val first: String, @JvmField val second: String)
