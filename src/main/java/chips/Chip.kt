package chips

/** A chip of a row of choices. */
data class Chip(val label: String)
