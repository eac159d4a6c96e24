// Stand-in for coil's Precision under its shrunk name (coil's Android artifact is not served): whether an image must
// be decoded at exactly the size asked for.
package e8

enum class d_2 { EXACT, INEXACT }
