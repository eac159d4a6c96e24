// Stand-in for androidx.core.provider.FontRequest (androidx.core is not served): a downloadable
// font's provider authority, package, query and certificates.
package androidx.core.provider

class FontRequest(val providerAuthority: String, val providerPackage: String, val query: String, val certificates: List<List<ByteArray>>)
