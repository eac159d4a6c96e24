/*
 * Converts a value to another type, with kind choosing the conversion: byte arrays to ByteBuffer,
 * Uri to File, resource ids and android.resource URIs to numeric resource URIs, and strings to
 * Uri. Each branch casts o to the type it expects, so a mismatched input throws
 * ClassCastException. A conversion that does not apply yields null, except kind 4, which throws
 * for an unknown resource name.
 */
package app.converters

import H7.m_2
import M7.g_2
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import vg.M_2

class MultiTypeConverter(val kind: Int) {
    fun convert(o: Any?, m: m_2): Any? {
        // Any kind other than 0 to 4 parses o, cast to String, as a Uri.
        return when (kind) {
            0 -> (o as ByteArray).let { ByteBuffer.wrap(it) }
            1 -> (o as Uri).let {
                val file: File? = when {
                    // Gives null when g_2.d(it) is true or the scheme is set and is not "file";
                    // past this branch the scheme is null or "file".
                    g_2.d(it) || it.scheme?.let { scheme -> scheme != "file" } == true -> null // Not a file
                    (it.path ?: "").startsWith('/') && it.pathSegments.lastOrNull() != null -> {
                        when {
                            it.scheme == "file" -> {
                                if (it.path != null) {
                                    // This return leaves convert itself, not just the lambda, so
                                    // the File is the whole result.
                                    return File(it.path!!)
                                }
                                null
                            }
                            else -> {
                                // Reached only when there is no scheme: an absolute path such as
                                // "/data/a.txt" becomes File("/data/a.txt").
                                return File(it.toString())
                            }
                        }
                    }
                    else -> {
                        null
                    }
                }
                file
            }
            2 -> (o as M_2).i
            3 -> {
                (o as Number).toInt().let { resourceId ->
                    try {
                        // This will throw exception if resource is invalid
                        m.a.resources.getResourceEntryName(resourceId)
                            ?: return null
                        // Resource is valid, build its URI
                        Uri.parse("android.resource://${m.a.packageName}/${resourceId}")
                    } catch (e: Resources.NotFoundException) {
                        return null
                    }
                }
            }
            4 -> (o as Uri).let {
                when {
                    // Accepts only android.resource URIs with a non-blank authority and exactly
                    // two path segments, read as type and then name.
                    it.scheme != "android.resource" || it.authority.isNullOrBlank() || it.pathSegments.size != 2 -> {
                        null
                    }
                    else -> {
                        val authority = it.authority ?: ""
                        val pm = m.a.packageManager
                        // Looks the name up in the authority package's resources;
                        // getResourcesForApplication throws NameNotFoundException if no such
                        // package is installed.
                        pm.getResourcesForApplication(authority)
                            .getIdentifier(it.pathSegments[1], it.pathSegments[0], authority).let { resId ->
                                if (resId == 0) {
                                    val message = "Invalid android.resource URI: $it"
                                    error(message)
                                } else {
                                    Uri.parse("android.resource://$authority/$resId")
                                }
                            }
                    }
                }
            }
            else -> Uri.parse(o as String)
        }
    }
}
