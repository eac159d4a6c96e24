package com.x.android.fileprovider

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/** Content URIs for files under the public external storage, in the app's external-files authority. */
object XExternalFileProvider {
    fun getUriForFile(context: Context, file: File): Uri {
        val root = Environment.getExternalStorageDirectory().absolutePath
        val path = file.absolutePath.removePrefix(root).trimStart('/')
        return Uri.Builder().scheme("content").authority("${context.packageName}.externalfileprovider")
            .appendPath("external").appendEncodedPath(path).build()
    }
}
