// Stand-in for androidx.navigation's NavDeepLink (its callers reach Navigation's internals: see README): only what the
// callers read, the names of the arguments its uri pattern holds (its {name} placeholders, path and query alike).
package androidx.navigation

class NavDeepLink(val uriPattern: String?) {
    val argumentsNames: List<String> =
        uriPattern?.let { pattern -> Regex("\\{(.+?)\\}").findAll(pattern).map { it.groupValues[1] }.toList() } ?: emptyList()
}
