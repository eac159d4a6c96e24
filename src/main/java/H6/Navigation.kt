package H6

// androidx.navigation under the shrunk names the decompiled callers use (its stand-in is in stubs/androidx/navigation):
// m_2 = NavController (l: its map of saved back stacks by destination id).

typealias m_2 = androidx.navigation.NavController

val androidx.navigation.NavController.l: MutableMap<Int, String?> get() = backStackMap
