package R

/** A command to the imagine component ([kind] picks it; 2: the latest liked images' URLs) with its value. */
data class Command(val kind: Int, val value: Any?)
