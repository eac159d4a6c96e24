// Stand-in for the call-factory maker coil's builder R8-merged under this name (kind 29): an OkHttp client.
package support

class SupplierWrapper(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = okhttp3.OkHttpClient()
}
