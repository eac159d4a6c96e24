package Eh

/** java.awt's Color under its shrunk name (a formula's foreground, from an ARGB int). */
typealias b_2 = java.awt.Color
