// Stand-in for androidx.navigation's NavController (Navigation is not served for the JVM): only the map of the
// destination ids whose back stacks were saved, to the name of each saved stack, as the pop filters read it.
package androidx.navigation

class NavController {
    val backStackMap: MutableMap<Int, String?> = mutableMapOf()
}
