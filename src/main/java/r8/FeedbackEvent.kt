@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package r8
import T3.*
import Oc.a
import Tc.a
import E8.*
import l4.*
import f4.*
import m4.*

import A2.v0_2

import B.A_2
import B.B_2

import E6.S_2
import E6.T_2

import G3.k_2

import G4.H0_2
import G4.g1_2

import H1.F0_2
import H1.K0_2

import Ia.u0_2

import Ld.g_2
import Ld.h_2

import Oc.E_2
import Oc.r_2
import Oc.s_2

import P3.F3_2
import P3.G4_2
import P3.J5_2
import P3.i4_2

import Q4.Y_2
import Q4.l0_2
import Q4.n0_2

import Qf.D_2
import Qf.y_2

import T3.a1_2
import T3.b1_2
import T3.d1_2
import T3.f1
import T3.n_2
import T3.o_2
import T3.u
import T3.w1_2
import T3.z_2

import Yf.q_2

import a3.L_2

import ac.d0_2
import ac.f0_2
import ac.g0_2
import ac.m0_2
import ac.p0_2

import ag.f_2
import ag.p

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.view.Surface

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.e_2
import androidx.glance.appwidget.protobuf.k0_2

import bf.H_2

import c3.Q0_2
import c3.Z0_2

import com.google.android.gms.internal.measurement.J1_2

import d3.r0_2

import df.i_2

import f4.t_2

import j3.b0_2

import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.nio.BufferUnderflowException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

import m4.o0_2

import n3.C0_2
import n3.x0_2

import app.ui4.G_2

import app.ui5.v_2
import app.ui5.w_2

import recentlydeleted.I_2
import recentlydeleted.J_2
import recentlydeleted.Z_2

import u7.M_2

import unnamed.m_2
import m4.b
import U4.B0
import A2.f0
import A2.e
import A2.a
import A2.h
import G3.f
import G3.b
import G3.c
import G3.e
import G3.Y
import Yf.a
import Yf.d
import Yf.h
import ag.Y
import ag.o
import e4.d
import e4.x
import a3.b_3
import a3.b
import V3.Z
import V3.g
import bf.x
import bf.Y
import d5.x
import df.c
import Q4.a
import Q4.b
import Q4.d
import Q4.f
import Q4.g
import d3.d

abstract class FeedbackEvent {
    companion object {
        @JvmField
        var enabled: Boolean = true

        /**
         * Hands the character to a as a one-character String, so the receiver needs only its
         * String overload.
         */
        @JvmStatic
        fun q_2.appendChar(value: Char) {
            this.a(value.toString())
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
        @JvmStatic
        fun isEnabled(context: Context, permission: String): Int {
            // pid and uid are this process's own, so checkPermission asks whether this app holds
            // the permission, not whether some caller does.
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            val packageName: String? = context.packageName
            val checkResult = context.checkPermission(permission, pid, uid)
            // Stays -1 while checkPermission returns -1 (PackageManager.PERMISSION_DENIED); a
            // granted permission that has no matching app op falls through to 0.
            var result = -1
            if (checkResult != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // A null packageName falls back to the first package registered for the uid;
                    // when the uid has none, the method returns -1 even though the permission
                    // itself was granted.
                    val targetPackage = packageName ?: run {
                        val packages = context.packageManager.getPackagesForUid(uid)
                        if (packages == null || packages.size <= 0) {
                            return result
                        }
                        packages[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    // The caller-aware checks run only when the resolved package equals this app's
                    // own package name; when a package taken from getPackagesForUid differs,
                    // noteProxyOpNoThrow is used instead.
                    if (currentUid == uid && Objects.equals(currentPackage, targetPackage)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            // On API 29 and up the op is checked first for Binder.getCallingUid();
                            // a missing AppOpsManager yields 1, which the mode test below treats
                            // as not allowed.
                            var opMode = if (appOps == null) {
                                1
                            } else {
                                appOps.checkOpNoThrow(op, callingUid, targetPackage)
                            }
                            // Only when the calling uid passes (0 is AppOpsManager.MODE_ALLOWED)
                            // is the op checked again for this uid and the package from
                            // e_2.a(context), and that second result replaces the first.
                            if (opMode == 0) {
                                val opPackage = e_2.a(context)
                                opMode = appOps?.checkOpNoThrow(op, uid, opPackage) ?: 1
                            }
                            mode = opMode
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java)!!
                                .noteProxyOpNoThrow(op, targetPackage)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!
                            .noteProxyOpNoThrow(op, targetPackage)
                    }
                    // Every mode other than MODE_ALLOWED turns into -2, so callers cannot tell
                    // ignored, errored or default modes apart.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun checkedAdd(
            a: Long,
            b: Long,
        ): Long {
            val sum = a + b
            // Overflow is only possible when a and b share a sign, and it shows as a sum whose
            // sign differs from a. Example: Long.MAX_VALUE + 1 has a xor b >= 0 and a xor sum < 0,
            // so it throws; 5 + (-7) never throws because a xor b is negative.
            if (!((a xor b) < 0 || (a xor sum) >= 0)) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return sum
        }

        @JvmStatic
        fun getInstance(state: k_2) {
            // The steps run in a fixed order on the buffer from state.f(): c over its whole Y
            // range with an empty string, then w_2.k0, then state.b. state.e(false) sits in
            // finally, so it also runs when any of them throws, and nothing is returned.
            val buffer = state.f()
            try {
                buffer.c(0, buffer.Y.length, "")
                w_2.k0(buffer)
                state.b(buffer)
            } finally {
                state.e(false)
            }
        }

        @JvmStatic
        fun divideRounded(x: Long, y: Long, mode: RoundingMode): Long {
            // Kotlin division truncates toward zero, so div is already the DOWN result and rem
            // carries the sign of x. A y of 0 throws ArithmeticException here before the mode is
            // looked at, and an exact quotient returns early for every mode.
            val div = x / y
            val rem = x - y * div

            if (rem == 0L) return div

            // Smearing the sign bit of x xor y gives -1 when x and y have opposite signs and 1
            // otherwise, the step away from zero for the true quotient. Example: x = -7, y = 2
            // gives div -3, rem -1 and signum -1, so FLOOR returns -4 and CEILING returns -3.
            val signum = 1L or ((x xor y) shr (java.lang.Long.SIZE - 1))
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0L)
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    return div
                }

                RoundingMode.FLOOR -> {
                    return if (signum < 0) div + signum else div
                }

                RoundingMode.DOWN -> return div

                RoundingMode.CEILING -> {
                    return if (signum > 0) div + signum else div
                }

                RoundingMode.UP -> return div + signum

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    // Compares |rem| with |y| - |rem| instead of halving y, so the result is zero
                    // exactly at a tie and no precision is lost for odd y. Example: x = 7, y = 2
                    // gives div 3, rem 1 and 1 - 1 = 0, a tie; HALF_UP gives 4, HALF_DOWN 3 and
                    // HALF_EVEN 4 because 3 is odd.
                    val cmpRemToHalfDivisor = absRem - (Math.abs(y) - absRem)
                    val hasTie = cmpRemToHalfDivisor == 0L

                    return if (hasTie)
                        if (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L))
                            div + signum
                        else
                            div
                    else
                        if (cmpRemToHalfDivisor > 0) (div + signum) else div
                }

                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun decodeBuffer(image: v0_2): ByteArray? {
            return try {
                // Extract Y plane data
                val yBuffer = image.Y
                    .e()[0]
                    .a()
                // Copies everything from the buffer's current position to its limit, and get
                // advances that buffer's position, unlike the YUV_420_888 path in
                // convertImageToJpeg, which restores the position it read from.
                val yBytes = ByteArray(yBuffer.remaining())
                yBuffer.get(yBytes)
                yBytes
            } catch (e: BufferUnderflowException) {
                // On BufferUnderflowException one LogEntry is built and handed to each logger
                // whose minLevel compares at or below LogLevel.Error. Then null is returned
                // instead of rethrowing, so callers must treat null as a failed read.
                val message = app.logging.LoggerRegistry.formatMessage("YuvToRgbConverter", "Failed to extract bytes from plane")
                val error = app.logging.LogEntry(message, e)
                // Matching loggers are copied to a list first, so d() never runs while
                // app.logging.LoggerRegistry.loggers.values is being iterated.
                val loggers = ArrayList<app.logging.Logger>()
                for (logger in app.logging.LoggerRegistry.loggers.values) {
                    if ((logger as app.logging.Logger).minLevel().compareTo(app.logging.LogLevel.Error) <= 0) {
                        loggers.add(logger)
                    }
                }
                for (logger in loggers) {
                    logger.log("YuvToRgbConverter", error, "Failed to extract bytes from plane")
                }
                null
            }
        }

        @JvmStatic
        fun findCaseIndex(table: b1_2, key: T3.w_2): Int? {
            // reader.c() is called in finally, so it runs after a match, after no match and after
            // an exception. The search covers the index range from 0 up to reader.c.
            val reader: a1_2 = table.k()
            try {
                return findCaseIndexIn(reader, key, 0, reader.c)
            } finally {
                reader.c()
            }
        }

        @JvmStatic
        fun findCaseIndexIn(reader: a1_2, key: T3.w_2, start: Int, end: Int): Int? {
            var position = start
            // Walks sibling groups left to right and descends depth-first, so the first match in
            // document order wins. Each group takes five Ints in reader.b_3, and the entry at
            // offset 3 added to the start index gives the next sibling. For example, a group at 10
            // whose entry is 4 ends at 14, so its children are searched in 11 until 14.
            while (position < end) {
                val groups = reader.b_3
                val groupEnd = groups[position * 5 + 3] + position
                // Three checks on the group itself come first, and the slot read and the equals
                // test on holder.x run only when all of them pass. A slot value of another type
                // than T3.q_2 counts as no match rather than as an error.
                if (reader.j(position) && reader.i(position) == 206 && reader.p(position, groups) == u.e) {
                    val holder = reader.h(position, 0) as? T3.q_2
                    if (holder != null && holder.x.equals(key)) {
                        return position
                    }
                }
                // Children are searched only when reader.d(position) is true. A match inside them
                // returns at once; otherwise the scan resumes right after the whole group.
                if (reader.d(position)) {
                    val found = findCaseIndexIn(reader, key, position + 1, groupEnd)
                    if (found != null) {
                        return found
                    }
                }
                position = groupEnd
            }
            return null
        }

        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            s5.d_2.F(a, "a")
            s5.d_2.F(b, "b")
            // gcd(0, b) = b; gcd(a, 0) = a
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }

            // Specialized Stein's Algorithm
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var oddA = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var oddB = b shr bTwos

            while (oddA != oddB) {
                val delta = oddA - oddB
                // Branch-free min and absolute value: minDeltaOrZero equals delta when delta is
                // negative and 0 otherwise, so oddB becomes min(oddA, oddB) and absDelta becomes
                // |oddA - oddB|. That difference is even, so its factors of two are stripped.
                // Example gcd(12, 18): oddA 3, oddB 9, delta -6 makes oddB 3 and oddA 6 >> 1 = 3,
                // and the result is 3 << min(2, 1) = 6.
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                oddB += minDeltaOrZero
                oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return oddA shl Math.min(aTwos, bTwos)
        }

        @JvmStatic
        fun roundHalfEvenScaled(value: Double, divisor: Double): Double {
            // remainderApprox reduces value and divisor the way Euclid's algorithm does, stopping
            // below 1e-5, and the result is rounded to 4 decimals with a fraction of exactly .5
            // going away from zero. Example (0.5, 0.2): the reduction leaves about 0.1 minus
            // 2e-17. Scaled by 10000 that is 999.9999999999998, whose fraction is at least 0.5, so
            // it rounds up to 1000 and 0.1 is returned.
            val remainder = remainderApprox(value, divisor, Math.pow(10.0, -5.0))
            val scale = Math.pow(10.0, 4.0).toFloat().toDouble()
            val scaledValue = remainder * scale
            val abs = Math.abs(scaledValue)
            return Math.signum(scaledValue) * (if (abs % 1 >= 0.5) Math.ceil(abs) else Math.floor(abs)) / scale
        }

        @JvmStatic
        fun remainderApprox(x: Double, y: Double, precision: Double): Double {
            // When x < y the arguments swap. Otherwise x is replaced by x mod y and the pair
            // rotates, until the second argument falls below precision and the first is returned.
            // Equal inputs such as (3.0, 3.0) become (3.0, 0.0) and return 3.0.
            var result = x
            if (result < y) {
                result = remainderApprox(y, result, precision)
            } else if (!(Math.abs(y) < precision)) {
                result = remainderApprox(y, result - Math.floor(result / y) * y, precision)
            }
            return result
        }

        @JvmStatic
        fun colorToLong(context: Context, res: Int): Long {
            // The color resource is resolved against the context's current theme before the ARGB
            // Int goes to o0_2.c. An unknown resource id makes getColor throw
            // Resources.NotFoundException.
            return o0_2.c(context.resources.getColor(res, context.theme))
        }

        @JvmStatic
        fun relativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean,
        ): Int {
            // Opposite facing subtracts and adds 360, so the result stays non-negative for inputs
            // in 0..359; same facing adds. Example: source 90 and dest 270 give 180 when opposite
            // facing and 0 otherwise.
            val result: Int = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }

            // The message is built only when H2.d_2.Q(2, tag) is true, so the string work is
            // skipped otherwise.
            if (H2.d_2.Q(2, "CameraOrientationUtil")) {
                H2.d_2.A("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result")
            }

            return result
        }

        @JvmStatic
        fun dateTimeFormat_s(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            // Style numbers 0 to 3 pick patterns from longest to shortest, and time styles 0 and 1
            // share one pattern. Any other number throws before a SimpleDateFormat exists.
            // Example: (2, 3) yields "MMM d, yyyy h:mm a". Locale.US fixes month names and the
            // AM/PM marker whatever the device locale is.
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            builder.append(datePattern)
            builder.append(" ")
            val timePattern = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            builder.append(timePattern)
            val pattern = builder.toString()
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun convertImageToJpeg(image: v0_2, quality: Int): ByteArray? {
            val proxy = image.Y
            val format = proxy.f0()
            val height = image.z0
            val width = image.y0
            // Dispatch is on proxy.f0(). NV21 and JPEG frames both take their bytes from the first
            // plane through decodeBuffer, YUV_420_888 is repacked here into NV21 first, and any
            // other format is logged and yields null.
            return when (format) {
                ImageFormat.NV21 -> {
                    decodeBuffer(image)?.let { nv21Bytes ->
                        compressNv21(width, height, quality, nv21Bytes)
                    }
                }

                ImageFormat.YUV_420_888 -> {
                    val planeProxies = proxy.e()
                    val yPlane = planeProxies[0]
                    val uPlane = planeProxies[1]
                    val vPlane = planeProxies[2]
                    val yBuffer = yPlane.a()
                    val uBuffer = uPlane.a()
                    val vBuffer = vPlane.a()
                    val chromaSize = height * width / 4
                    // ySize is capped by what the Y buffer holds, so a short buffer copies fewer
                    // luma bytes, and nv21Idx starts right after them.
                    val ySize = Math.min(height * width, yBuffer.remaining())
                    val yPos = yBuffer.position()
                    // Holds width*height luma bytes followed by width*height/2 chroma bytes, with
                    // V before U in each pair. Example: a 4x4 frame gives 24 bytes, ySize 16 and
                    // chromaSize 4, so four pairs fill indices 16 to 23.
                    val nv21Data = ByteArray(height * width * 3 / 2)
                    yBuffer.get(nv21Data, 0, ySize)
                    yBuffer.position(yPos) // Restore position
                    val uvPixelStride = uPlane.h()
                    var nv21Idx = ySize

                    // When uvPixelStride is 1, bytes are read with absolute get starting at each
                    // buffer's saved position, so neither position moves. The pair count is capped
                    // by chromaSize and by the smaller remaining().
                    if (uvPixelStride == 1) {
                        val uPos = uBuffer.position()
                        val vPos = vBuffer.position()
                        val uvSize = Math.min(chromaSize, Math.min(uBuffer.remaining(), vBuffer.remaining()))
                        for (i in 0 until uvSize) {
                            nv21Data[nv21Idx++] = vBuffer.get(vPos + i) // V first
                            nv21Data[nv21Idx++] = uBuffer.get(uPos + i) // Then U
                        }
                    } else {
                        // Otherwise each chroma sample is read at col * uvPixelStride + uPlane.e()
                        // * row, counted from index 0, and a stride below 1 is treated as 1 only
                        // in the two limits. Example: stride 2 with uPlane.e() 8 reads row 1,
                        // column 3 at 14. A pair whose index is not below both remaining() values
                        // is skipped, and its bytes stay 0.
                        val halfWidth = width / 2
                        val rowLimit = Math.min(height / 2, uPlane.e() / (if (uvPixelStride < 1) 1 else uvPixelStride))
                        val colLimit = Math.min(halfWidth, uPlane.e() / (if (uvPixelStride < 1) 1 else uvPixelStride))
                        for (row in 0 until rowLimit) {
                            for (col in 0 until colLimit) {
                                val uvIndex = col * uvPixelStride + uPlane.e() * row
                                if (uvIndex < uBuffer.remaining() && uvIndex < vBuffer.remaining()) {
                                    nv21Data[nv21Idx++] = vBuffer.get(uvIndex) // V
                                    nv21Data[nv21Idx++] = uBuffer.get(uvIndex) // U
                                }
                            }
                        }
                    }
                    compressNv21(width, height, quality, nv21Data)
                }

                // JPEG frames are already encoded, so the first plane's bytes are returned as they
                // are and quality is ignored.
                ImageFormat.JPEG -> {
                    decodeBuffer(image)
                }

                else -> {
                    // The format is read again from proxy.f0() for the message, and this entry is
                    // logged with a null tag, unlike the tagged entries in decodeBuffer and
                    // compressNv21.
                    val rawMessage = "YuvToRgbConverter - Unsupported image format for JPEG conversion: ${proxy.f0()}"
                    val message = app.logging.LoggerRegistry.formatMessage(null, rawMessage)
                    val error = app.logging.LogEntry(message, null)
                    val loggers = ArrayList<app.logging.Logger>()
                    for (logger in app.logging.LoggerRegistry.loggers.values) {
                        if ((logger as app.logging.Logger).minLevel().compareTo(app.logging.LogLevel.Error) <= 0) {
                            loggers.add(logger)
                        }
                    }
                    for (logger in loggers) {
                        logger.log(null, error, rawMessage)
                    }
                    null
                }
            }
        }

        @JvmStatic
        fun buildPairMap(vararg pairs: bf.l_2): i_2 {
            // Pairs whose Y is null are left out rather than stored, and keys come from x. The
            // result of map.c() is returned, not map itself.
            val map = i_2()
            for (pair in pairs) {
                val key = pair.x
                val value = pair.Y
                if (value != null) map.put(key, value)
            }
            return map.c()
        }

        @JvmStatic
        fun buildSettings(block: rf.c_2): S_2 {
            // block fills the T_2 builder first, and only then are its fields copied into
            // builder.a. When builder.e is set it goes to options.d and options.c is forced to -1,
            // so builder.d is ignored; otherwise builder.d goes to options.c and options.d is
            // cleared. options.e and options.f are copied the same way in both branches.
            val builder = T_2()
            block.invoke(builder)
            val first = builder.b
            val options = builder.a
            options.a = first
            options.b = builder.c
            val route = builder.e
            if (route != null) {
                options.d = route
                options.c = -1
                options.e = builder.f
                options.f = builder.g
            } else {
                options.c = builder.d
                options.d = null
                options.e = builder.f
                options.f = builder.g
            }
            return options.a()
        }

        @JvmStatic
        fun t_2.clickableWithIndication(
            onClick: rf.a_2,
            composer: o_2,
        ): t_2 {
            val t = composer as T3.t_2
            // A value stored under these two keys is reused, and when l2.c_2.f returns n_2.b,
            // l2.c_2.l(t) supplies one instead. Neither onClick nor the receiver is part of that
            // lookup, so a new onClick still reaches the clickable call while the cached
            // interaction source stays the same.
            val cached = l2.c_2.f(t, -891829137, 1849434622)
            val interactionSource = (if (cached == n_2.b) l2.c_2.l(t) else cached) as l3.l_2
            t.q(false)
            val clickable = androidx.compose.foundation.a_2.d(this, interactionSource, null, false, null, null, onClick, 28)
            t.q(false)
            return clickable
        }

        @JvmStatic
        fun compressNv21(width: Int, height: Int, quality: Int, nv21Data: ByteArray): ByteArray? {
            return try {
                // The whole frame is compressed through a Rect from (0, 0) to (width, height). An
                // IllegalArgumentException from YuvImage or compressToJpeg, such as one for a
                // quality outside 0..100, is logged and turned into null.
                val yuvImage = YuvImage(nv21Data, ImageFormat.NV21, width, height, null)
                val out = ByteArrayOutputStream()
                yuvImage.compressToJpeg(Rect(0, 0, width, height), quality, out)
                out.toByteArray()
            } catch (e: IllegalArgumentException) {
                val message = app.logging.LoggerRegistry.formatMessage("YuvToRgbConverter", "Failed to compress NV21 to JPEG")
                val error = app.logging.LogEntry(message, e)
                val loggers = ArrayList<app.logging.Logger>()
                for (logger in app.logging.LoggerRegistry.loggers.values) {
                    if ((logger as app.logging.Logger).minLevel().compareTo(app.logging.LogLevel.Error) <= 0) {
                        loggers.add(logger)
                    }
                }
                for (logger in loggers) {
                    logger.log("YuvToRgbConverter", error, "Failed to compress NV21 to JPEG")
                }
                null
            }
        }

        @JvmStatic
        fun q_2.sendFormatted(ifZero: String, block: rf.c_2) {
            // Only a Yf.b_2 receiver is accepted; any other q_2 throws IllegalStateException.
            // block runs against a fresh child from builder.h(), and only after child.d() finishes
            // is p(ifZero, format) handed to builder.d().o, so nothing reaches the target until
            // block has returned.
            if (this !is Yf.b_2) {
                throw IllegalStateException("impossible")
            }
            val builder = this
            val target = builder.d()
            val child = builder.h()
            block.invoke(child)
            val built = child.d()
            val format = f_2(built.Y)
            target.o(p(ifZero, format))
        }

        @JvmStatic
        fun clipboardText(
            clipEntry: H0_2,
        ): String? {
            // The first pass only learns whether any item has text, and it stops calling getItemAt
            // once one is found. The second pass joins the non-null texts with one newline between
            // them. Example: items "a", none and "b" give "a\nb". No items, or no item with text,
            // give null rather than an empty string.
            val itemCount = clipEntry.a.itemCount
            var hasText = false
            val clip = clipEntry.a
            for (index in 0 until itemCount) {
                hasText = hasText || clip.getItemAt(index).text != null
            }

            val result: String?
            if (hasText) {
                val builder = StringBuilder()
                val count = clip.itemCount
                var needsSeparator = false
                for (index in 0 until count) {
                    val text = clip.getItemAt(index).text
                    if (text != null) {
                        if (needsSeparator)
                            builder.append("\n")
                        builder.append(text)
                        needsSeparator = true
                    }
                }
                result = builder.toString()
            } else {
                result = null
            }
            return result
        }

        // Multiplies, saturating at Long.MAX_VALUE / Long.MIN_VALUE on overflow.
        @JvmStatic
        fun checkedMultiplyOrMax(x: Long, y: Long): Long {
            // The four leading-zero counts bound the product's bit length. Above 65 the product is
            // returned unchecked, below 64 the limit is returned, and 64 or 65 fall through to a
            // division check. Example: 3 * -5 gives 62 + 0 + 0 + 61 = 123 and returns -15 at once;
            // 2^32 * 2^32 gives 31 + 0 + 31 + 0 = 62 and returns Long.MAX_VALUE.
            val leadingZerosSum = java.lang.Long.numberOfLeadingZeros(x) +
                java.lang.Long.numberOfLeadingZeros(x.inv()) +
                java.lang.Long.numberOfLeadingZeros(y) +
                java.lang.Long.numberOfLeadingZeros(y.inv())

            if (leadingZerosSum > Long.SIZE_BITS + 1) {
                return x * y
            }

            // The shifted sign bit is 1 only for opposite signs, so limit is Long.MAX_VALUE when x
            // and y share a sign and wraps to Long.MIN_VALUE when they differ.
            val limit = ((x xor y) ushr (Long.SIZE_BITS - 1)) + Long.MAX_VALUE

            // y == Long.MIN_VALUE with negative x is singled out because -1 * Long.MIN_VALUE wraps
            // to Long.MIN_VALUE, and dividing that by -1 wraps back to y, so the division test
            // below would pass.
            if ((leadingZerosSum < Long.SIZE_BITS) or ((y == Long.MIN_VALUE) and (x < 0L))) {
                return limit
            }

            val product = x * y
            if (x != 0L && product / x != y) {
                return limit
            }
            return product
        }

        @JvmStatic
        fun ComposeContent(scope: bc.S_2, toolCall: p0_2, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(-1921601261)
            // Each argument owns a 3-bit field: scope has bits 1-3 and toolCall bits 4-6. A field
            // the caller left at 0 is filled by asking the composer (4 or 32 when t.g or t.i
            // returns true, 2 or 16 otherwise), and a field the caller set is kept as passed.
            var dirty = if ((changed and 6) == 0) (if (t.g(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.i(toolCall)) 32 else 16)
            }
            // Mask 0x13 keeps bit 0 and the low bit of each field. 18 means both fields hold 2 or
            // 6 and bit 0 is clear; only then, and when t.B() also holds, is the body
            // skipped.
            if ((dirty and 0x13) == 18 && t.B()) {
                t.S()
            } else {
                // Only f0_2 and g0_2 tool calls show content. f0_2 supplies a as content and b_3
                // as language, and g0_2 supplies b_3 with the language "json". Every other type,
                // and a null content, renders nothing here, yet the object at the end is still
                // stored.
                val isCode = toolCall is f0_2
                if (isCode || toolCall is g0_2) {
                    val content: String? = if (isCode) {
                        (toolCall as f0_2).a
                    } else if (toolCall is g0_2) {
                        toolCall.b_3
                    } else {
                        null
                    }
                    if (content != null) {
                        val language: String? = if (isCode) {
                            (toolCall as f0_2).b_3
                        } else if (toolCall is g0_2) {
                            "json"
                        } else {
                            null
                        }
                        val context = t.k(AndroidCompositionLocals_androidKt.b) as Context
                        t.Z(5004770)
                        val contextChanged = t.i(context)
                        var cached = t.M()
                        // The copy callback B.l_2(context, 2) is rebuilt only when t.i(context)
                        // reports a change or the slot still holds n_2.b, so it keeps pointing at
                        // the current Context.
                        if (contextChanged || cached == n_2.b) {
                            cached = B.l_2(context, 2)
                            t.k0(cached)
                        }
                        val onCopy = cached as rf.c_2
                        t.q(false)
                        // dirty and 0xe forwards only scope's field, and scope is also v_2.c's
                        // first argument.
                        v_2.c(scope, content, onCopy, null, language, t, dirty and 0xe, 4)
                    }
                }
            }

            // The stored A_2 gets the original changed value, not dirty; when t.s() returns null
            // nothing is stored. Every composable below ends the same way with its own holder
            // type.
            t.s()?.d = A_2(scope, toolCall, changed, 0)
        }

        @JvmStatic
        fun rotationToDegrees(rotation: Int): Int {
            // The four Surface constants map to 0, 90, 180 and 270; any other value throws
            // IllegalArgumentException instead of being clamped.
            return when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        @JvmStatic
        fun ComposeColors(variant: S0.d_2, composer: o_2): Z7.j_2 {
            val t = composer as T3.t_2
            t.Z(846615960)

            val colors: Z7.j_2
            // Ordinals 0 to 3 each pick a colors value, and each t.Z in a branch is paired with a
            // t.q(false). Any other ordinal throws what B_2.A returns. Only 0 and 2 build colors
            // with Ld.b_2; 1 and 3 return g_2.a and h_2.a unchanged.
            when (variant.ordinal) {
                0 -> {
                    t.Z(1849125573)
                    t.Z(-1986232036)
                    val accent = d1.a_2.a
                    // The palette comes from Tc.b_2.a when that holds one. Otherwise it is
                    // resolved with a style picked in this order: E_2.a if set, STANDARD when
                    // g1_2.a is true, LIGHTS_OUT when b.b_2.D(...) is true, and STANDARD
                    // otherwise.
                    var palette = t.k(Tc.b_2.a) as Tc.a_2?
                    if (palette == null) {
                        val paletteResolver = t.k(Tc.b_2.b) as Tc.c_2
                        var style = t.k(E_2.a) as Oc.C_2?
                        if (style == null) {
                            t.Z(1295570122)
                            val forceStandard = t.k(g1_2.a) as Boolean
                            t.q(false)
                            style = if (forceStandard) {
                                Oc.C_2.STANDARD
                            } else if (b.b_2.D(t, 1295571704, t, false)) {
                                Oc.C_2.LIGHTS_OUT
                            } else {
                                Oc.C_2.STANDARD
                            }
                        }
                        palette = paletteResolver.a(style, t)
                    }
                    val secondary = palette.b_3
                    colors = Ld.b_2(accent, secondary, 0L, 12)
                    t.q(false)
                    t.q(false)
                }

                1 -> {
                    t.Z(1849130512)
                    t.q(false)
                    colors = g_2.a
                }

                2 -> {
                    t.Z(1849123472)
                    t.Z(-1284840958)
                    // E8.f_2.G(t) is read twice, once for k and once for b_3, and d1.a_2.a(t)
                    // supplies the third color instead of 0L.
                    val staticPrimary = E8.f_2.G(t).k
                    val staticSecondary = E8.f_2.G(t).b_3
                    val primaryRadial = d1.a_2.a(t)
                    colors = Ld.b_2(staticPrimary, staticSecondary, primaryRadial, 8)
                    t.q(false)
                    t.q(false)
                }

                3 -> {
                    t.Z(1849127796)
                    t.q(false)
                    colors = h_2.a
                }

                else -> throw B_2.A(1849121838, t, false)
            }
            t.q(false)

            return colors
        }

        @JvmStatic
        fun ComposeAction(
            changed: Int,
            composer: o_2,
            modifier: t_2,
            onClick: rf.a_2,
        ) {
            val t = composer as T3.t_2
            t.b0(34781811)
            // onClick owns bits 1-3 and is checked with t.i, and modifier owns bits 4-6 and is
            // checked with t.g.
            var dirty = if ((changed and 6) == 0) (if (t.i(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.g(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && t.B()) {
                t.S()
            } else {
                val icon = id.a_2.p0
                // label and description read the same string resource, so both carry the same
                // text.
                val label = E8.f_2.T(t, 2131820988)
                val description = E8.f_2.T(t, 2131820988)
                // Shifting by 9 moves onClick's field from bits 1-3 to bits 10-12 and modifier's
                // from bits 4-6 to bits 13-15. Example: dirty 0x24 shifts to 0x4800, and the masks
                // give 0x800 | 0x4000, or 0x34800 once 0x30000 is added.
                val shifted = dirty shl 9
                se.k_2.t(
                    icon, label, description, onClick, modifier, true, t,
                    (shifted and 0x1c00) or 0x30000 or (shifted and 0xe000), 0
                )
            }

            t.s()?.d = B.c_2(onClick, modifier, changed, 13)
        }

        @JvmStatic
        fun findParentIndices(reader: a1_2, index: Int, defaultValue: Int?): ArrayList<*> {
            // Builds the path from index outward. The first pair gets defaultValue as its slot,
            // and each parent then gets the reader.a value of the child it was reached from.
            // Example: index 7 with parent 3 and root 0 records p(7) with defaultValue, p(3) with
            // reader.a(7) and p(0) with reader.a(3), then stops because reader.q(0) is negative.
            var slot: Any? = defaultValue
            val result: e4.a_2 = e4.h_2(reader)
            var current = index
            var parentIndex = reader.q(current)
            var anchor = reader.a(current)

            while (current >= 0) {
                result.d(reader.a.p(current), slot)

                if (parentIndex >= 0) {
                    // Go up to the parent group
                    val parentAnchor = reader.a(parentIndex)
                    val grandParentIndex = reader.q(parentIndex)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    current = parentIndex
                    parentIndex = grandParentIndex
                    slot = previousAnchor
                    continue
                }
                current = parentIndex
                slot = anchor
            }
            return result.x
        }

        @JvmStatic
        fun ComposeStyled(state: u0.p, onEvent: rf.c_2, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(-947097466)
            // When bit 8 of changed is set, state is compared with t.i instead of t.g, and the
            // same bit decides below whether a change in state rebuilds the confirm callback.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) t.g(state) else t.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.i(onEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && t.B()) {
                t.S()
            } else if (state != u0.l_2) {
                if (state !is u0.o_2) {
                    throw NoWhenBranchMatchedException()
                }
                val title = E8.f_2.T(t, 2131820805)
                val icon = Ld.c_2.a
                val text = E8.f_2.T(t, 2131820772)
                val confirmLabel = E8.f_2.T(t, 2131820838)
                // The colors come from s_2.a when that holds a value; otherwise the s_2.b factory
                // builds them from E_2.a or, failing that, A2.e_2.F(t).
                var colors = t.k(s_2.a) as r_2?
                if (colors == null) {
                    val factory = t.k(s_2.b) as Oc.t_2
                    val explicitStyle = t.k(E_2.a) as Oc.C_2?
                    colors = factory.a(explicitStyle ?: A2.e_2.F(t), t)
                }
                val textStyle = colors.g
                val dismissLabel = E8.f_2.T(t, 2131820840)

                t.Z(-1633490746)
                val onEventBits = dirty and 0x70
                // True when state's field is 4, or when bit 8 is set and t.i(state) reports a
                // change. A field of 2 without bit 8 never asks the composer.
                val stateChanged = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !t.i(state)))
                var cachedConfirm = t.M()
                val empty = n_2.b
                if ((onEventBits == 32) or stateChanged || cachedConfirm == empty) {
                    // Only the confirm callback captures state, so only it is rebuilt on a state
                    // change. The two dismiss callbacks wrap onEvent with 13 and 14 and depend
                    // only on onEvent's field.
                    cachedConfirm = b1.g_2(27, onEvent, state)
                    t.k0(cachedConfirm)
                }
                val onConfirm = cachedConfirm as rf.a_2
                t.q(false)

                t.Z(5004770)
                var cachedDismiss = t.M()
                if (onEventBits == 32 || cachedDismiss == empty) {
                    cachedDismiss = Y0.k_2(onEvent, 13)
                    t.k0(cachedDismiss)
                }
                val onDismiss = cachedDismiss as rf.a_2
                t.q(false)

                t.Z(5004770)
                var cachedDismissRequest = t.M()
                if (onEventBits == 32 || cachedDismissRequest == empty) {
                    cachedDismissRequest = Y0.k_2(onEvent, 14)
                    t.k0(cachedDismissRequest)
                }
                val onDismissRequest = cachedDismissRequest as rf.a_2
                t.q(false)

                k0_2.r(
                    title, onConfirm, null, text, onDismiss, onDismissRequest, null, confirmLabel, dismissLabel,
                    icon, null, textStyle, t, 805306368, 0, 1092
                )
            }

            t.s()?.d = R.d_2(state, onEvent, changed, 27)
        }

        @JvmStatic
        fun runBlockingWithContinuation(
            context: gf.i_2,
            receiver: Any?,
            threadContextValue: Any?,
            block: rf.e_2,
            completion: gf.c_2,
        ): Any? {
            // Rf.b_2.m is called with context and threadContextValue before block runs, and its
            // result goes back to Rf.b_2.f in finally, so the pair stays balanced even when block
            // throws. block's result is returned as is.
            val previous = Rf.b_2.m(context, threadContextValue)
            return try {
                val frame = D_2(completion, context)
                // Blocks that are `if`.a_2 instances are invoked directly with receiver and the
                // D_2 frame; all others go through Z7.j_2.q0 with the same two arguments.
                if (block !is `if`.a_2) {
                    Z7.j_2.q0(block, receiver, frame)
                } else {
                    block.invoke(receiver, frame)
                }
            } finally {
                Rf.b_2.f(context, previous)
            }
        }

        @JvmStatic
        fun booleanToByte(value: Boolean?): Byte {
            // Three-way encoding: null is -1, false is 0 and true is 1. byteToBoolean reverses it
            // and maps every other byte to null, so all three values round-trip.
            return when (value) {
                null -> -1
                false -> 0
                true -> 1
            }.toByte()
        }

        @JvmStatic
        fun byteToBoolean(value: Byte): Boolean? {
            return when (value) {
                0.toByte() -> {
                    false
                }
                1.toByte() -> {
                    true
                }
                else -> null
            }
        }

        @JvmStatic
        fun lenientFormat(
            template: String,
            vararg args: Any?,
        ): String {
            // The string forms are written back into args, replacing the original objects, and
            // null becomes the text "null". A toString that throws any Exception is logged at
            // WARNING and replaced by the class name, identity hash and exception class in angle
            // brackets instead of escaping.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectName", e
                        )
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // The capacity assumes about 16 characters per argument and only sizes the builder;
            // longer values still fit.
            val builder = StringBuilder(template.length + values.size * 16)

            var templateStart = 0
            var argIndex = 0
            // Placeholders are filled in order until either args or %s markers run out. Example:
            // ("%s + %s", 1) gives "1 + %s" because the leftover marker stays literal, and
            // ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun recentlyDeletedScreen(component: u0.f_2, modifier: t_2, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(-298027789)
            // As in ComposeStyled, bit 8 of changed switches the comparison of component from t.g
            // to t.i.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) t.g(component) else t.i(component)) 4 else 2) or changed
            } else {
                changed
            }
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (t.g(modifier)) 32 else 16) else dirty
            if ((fullDirty and 0x13) == 18 && t.B()) {
                t.S()
            } else {
                // State is read again from component.x0 on every run and cast to
                // recentlydeleted.H_2.
                val state = T3.A_2.l(component.x0, null, t, 0, 1).value as recentlydeleted.H_2
                t.Z(5004770)
                // The handleEvent reference is rebuilt when component's field is 4, or when bit 8
                // is set and t.i(component) reports a change. Otherwise the cached jd.g_2 is
                // reused, so recentlyDeletedContent keeps receiving the same object.
                val componentChanged = !((fullDirty and 0xe) != 4 && ((fullDirty and 8) == 0 || !t.i(component)))
                var cached = t.M()
                if (componentChanged || cached == n_2.b) {
                    val reference = jd.g_2(
                        1, component, I_2::class.java, "handleEvent",
                        "handleEvent(Lai/x/grok/history/settings/recentlydeleted/GrokRecentlyDeletedComponent\$Event;)V",
                        0, 11
                    )
                    t.k0(reference)
                    cached = reference
                }
                val handleEvent = cached as yf.e_2
                t.q(false)
                // (fullDirty shl 3) and 0x380 moves modifier's field from bits 4-6 to bits 7-9,
                // where recentlyDeletedContent tests it with 0x180. The state and handleEvent
                // fields are passed as 0, so that function asks the composer about them itself.
                recentlyDeletedContent(state, handleEvent as rf.c_2, modifier, t, (fullDirty shl 3) and 0x380)
            }

            t.s()?.d = R.d_2(component, modifier, changed, 26)
        }

        @JvmStatic
        fun recentlyDeletedContent(
            state: recentlydeleted.H_2,
            handleEvent: rf.c_2,
            modifier: t_2,
            composer: o_2,
            changed: Int,
        ) {
            val t = composer as T3.t_2
            t.b0(1651811784)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) t.g(state) else t.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.i(handleEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (t.g(modifier)) 256 else 128)
            }

            // Three fields sit in bits 1-3, 4-6 and 7-9. 0x93 keeps bit 0 and the low bit of each
            // field, and 146 (0x92) means every field ended at 2, 16 or 128 (or 6, 48 or 384) with
            // bit 0 clear.
            if ((dirty and 0x93) == 146 && t.B()) {
                t.S()
            } else {
                // ((dirty shr 6) and 0xe) moves modifier's field to bits 1-3 and 0x30 sets bits 4
                // and 5. The first b4.e_2.e lambda captures handleEvent, and the second captures
                // state together with handleEvent.
                C6.a_2.v(
                    modifier, b4.e_2.e(422584120, X.i_2(handleEvent, 2), t), null, null, null, 0, false, null, null,
                    null, false, false, null, b4.e_2.e(-531712126, B.p(19, state, handleEvent), t), t,
                    ((dirty shr 6) and 0xe) or 0x30, 3072, 8188
                )
            }

            t.s()?.d = s0.q_2(state, handleEvent, modifier, changed, 1)
        }

        @JvmStatic
        fun ComposeBoolean(state: Z_2, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(-251927660)

            // With a single argument the skip test reads only bits 0 and 1 and needs the value 2.
            val dirty = if ((changed and 6) == 0) (if (t.i(state)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && t.B()) {
                t.S()
            } else {
                t.Z(1849434622)
                var cachedVisible = t.M()
                val empty = n_2.b
                // visible, onState and the J_2 effect are each created only when their slot is
                // empty, and none is keyed on state, so all three keep sharing the same visible
                // holder across runs.
                if (cachedVisible == empty) {
                    cachedVisible = T3.A_2.u(false)
                    t.k0(cachedVisible)
                }
                val visible = cachedVisible as T3.i0_2<Any?>
                t.q(false)
                val isEmpty: Boolean = state.a.isEmpty()
                t.Z(5004770)
                var cachedOnState = t.M()
                if (cachedOnState == empty) {
                    cachedOnState = C3.k_2(visible, 19)
                    t.k0(cachedOnState)
                }
                val onState = cachedOnState as rf.c_2
                t.q(false)
                // state.a.isEmpty() is recomputed on every run and is the only value that flows
                // from state into the animated content.
                androidx.compose.animation.a_2.b(isEmpty, null, onState, null, "description", null, u0.c_2.b, t, 1597824, 42)
                val key = Unit
                t.Z(5004770)
                var cachedEffect = t.M()
                if (cachedEffect == empty) {
                    cachedEffect = J_2(visible, null)
                    t.k0(cachedEffect)
                }
                val effect = cachedEffect as rf.e_2
                t.q(false)
                // The key is always Unit, so T3.A_2.f gets the same key on every run.
                T3.A_2.f(t, key, effect)
            }

            t.s()?.d = A1.w_2(state, changed, 25)
        }

        @JvmStatic
        fun runBlockingWithContinuationPair(
            context: gf.i_2,
            collector: Pf.k_2,
            block: Qf.g_2,
            completion: gf.c_2,
        ): Any? {
            // collector becomes the receiver and Rf.b_2.l(context) the value for
            // threadContextValue. Everything else, including the call to Rf.b_2.f in finally,
            // happens in runBlockingWithContinuation.
            return runBlockingWithContinuation(context, collector, Rf.b_2.l(context), block, completion)
        }

        @JvmStatic
        fun Oc.u.ComposeScaffoldPanel(
            component: n1.c_2,
            modifier: t_2,
            composer: o_2,
            changed: Int,
        ) {
            val t = composer as T3.t_2
            t.b0(65995269)
            // The receiver owns bits 1-3, component bits 4-6 (with bit 0x40 switching to t.i) and
            // modifier bits 7-9. The skip test uses the same 0x93 mask and 146 as
            // recentlyDeletedContent.
            var dirty = if ((changed and 6) == 0) (if (t.g(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) t.g(component) else t.i(component)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (t.g(modifier)) 256 else 128) else dirty

            if ((fullDirty and 0x93) == 146 && t.B()) {
                t.S()
            } else {
                // The current value of component.x0 is unwrapped through p8.n_2.G and may be null,
                // so item, image and uri are all nullable.
                val item = p8.n_2.G(u0_2.d0(component.x0, t, 0).value as C8.a_2) as m1.d_2?
                val image = item?.Y
                val uri = image?.b
                val isRemote = uri != null && !Af.E_2.C0(uri, "content://", false)

                t.Z(5004770)
                val componentBits = fullDirty and 0x70
                // The three references onCloseCtaActivated, onSaveCtaActivated and
                // onShareCtaActivated use the same test: component's field is 32, or bit 0x40 is
                // set and t.i(component) reports a change. Each has its own slot and its own
                // t.Z/t.q(false) pair.
                val closeChanged = !(componentBits != 32 && ((fullDirty and 0x40) == 0 || !t.i(component)))
                var cachedClose = t.M()
                val empty = n_2.b
                if (closeChanged || cachedClose == empty) {
                    val reference = C1.g_2(0, component, n1.c_2::class.java, "onCloseCtaActivated", "onCloseCtaActivated()V", 0, 26)
                    t.k0(reference)
                    cachedClose = reference
                }
                val onClose = cachedClose as yf.e_2
                t.q(false)

                t.Z(5004770)
                val saveChanged = !(componentBits != 32 && ((fullDirty and 0x40) == 0 || !t.i(component)))
                var cachedSave = t.M()
                if (saveChanged || cachedSave == empty) {
                    val reference = C1.g_2(0, component, n1.c_2::class.java, "onSaveCtaActivated", "onSaveCtaActivated()V", 0, 27)
                    t.k0(reference)
                    cachedSave = reference
                }
                val onSave = cachedSave as yf.e_2
                t.q(false)

                t.Z(5004770)
                val shareChanged = !(componentBits != 32 && ((fullDirty and 0x40) == 0 || !t.i(component)))
                var cachedShare = t.M()
                if (shareChanged || cachedShare == empty) {
                    val reference = C1.g_2(0, component, n1.c_2::class.java, "onShareCtaActivated", "onShareCtaActivated()V", 0, 28)
                    t.k0(reference)
                    cachedShare = reference
                }
                val onShare = cachedShare as yf.e_2
                t.q(false)

                // (0xe000 and (fullDirty shl 6)) moves modifier's field from bits 7-9 to bits
                // 13-15. The receiver is not passed directly here; it reaches the content only
                // through the n1.i_2 lambda together with component.
                s5.d_2.k(
                    isRemote, onClose as rf.a_2, onSave as rf.a_2, onShare as rf.a_2, modifier,
                    b4.e_2.e(-114161278, n1.i_2(0, component, this), t), t,
                    (0xe000 and (fullDirty shl 6)) or 0x30000
                )
            }

            t.s()?.d = T0.a_2(this, component, modifier, changed, 23)
        }

        @JvmStatic
        fun animatedGradientGlow(
            modifier: t_2,
            intensity: Float,
            glowMode: K0_2,
            visibility: F0_2,
            color: Long,
            blurRadius: Float,
            composer: o_2,
            changed: Int,
        ) {
            val t = composer as T3.t_2
            t.b0(-147939184)
            // changed or 6 fills modifier's field without asking the composer. intensity is
            // checked with t.d, and glowMode and visibility are compared by ordinal with t.e.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.d(intensity)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (t.e(glowMode.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (t.e(visibility.ordinal)) 2048 else 1024)
            }
            var colorValue = color
            var radiusValue = blurRadius
            val glowModifier: t_2
            // color's field is forced to 0x2000 when it is unset and blurRadius's to 0x30000.
            // 74898 is 0x12492, so skipping needs bit 0 clear and the low bit of all six fields
            // set.
            if (((((if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0x30000) and 0x12493) == 74898) && t.B()) {
                t.S()
                glowModifier = modifier
            } else {
                t.U()
                // The arguments are kept only when bit 0 of changed is set and t.z() is false. On
                // the other path, color becomes palette.n, blurRadius becomes 48 and the modifier
                // becomes androidx.compose.ui.Modifier.
                if ((changed and 1) != 0 && !t.z()) {
                    t.S()
                    glowModifier = modifier
                } else {
                    val companion = androidx.compose.ui.Modifier
                    var palette = t.k(Tc.b_2.a) as Tc.a_2?
                    if (palette == null) {
                        val paletteResolver = t.k(Tc.b_2.b) as Tc.c_2
                        val style = t.k(E_2.a) as Oc.C_2?
                        palette = paletteResolver.a(style ?: A2.e_2.F(t), t)
                    }
                    colorValue = palette.n
                    radiusValue = 48f
                    glowModifier = companion
                }
                t.r()
                // glowMode ordinal 0 picks F1.e_2.a with duration 80 and ordinal 1 picks F1.e_2.b
                // with 100; any other ordinal throws in both lookups.
                val glowColors = when (glowMode.ordinal) {
                    0 -> F1.e_2.a
                    1 -> F1.e_2.b
                    else -> throw NoWhenBranchMatchedException()
                }
                val colorDuration = when (glowMode.ordinal) {
                    0 -> 80
                    1 -> 100
                    else -> throw NoWhenBranchMatchedException()
                }
                t.Z(1849434622)
                var cachedFirst = t.M()
                val empty = n_2.b
                // Each of the four colors is picked with cf.u.Q0(glowColors, vf.d_2.x) and wrapped
                // by Q0_2.a, but only while its slot is empty. A later glowMode reaches them only
                // through the effect below.
                if (cachedFirst == empty) {
                    cachedFirst = Q0_2.a((cf.u.Q0(glowColors, vf.d_2.x) as m4.A_2).a)
                    t.k0(cachedFirst)
                }
                val firstColor = cachedFirst as d3.e_2
                var cachedSecond = B_2.h(1849434622, t, false)
                if (cachedSecond == empty) {
                    cachedSecond = Q0_2.a((cf.u.Q0(glowColors, vf.d_2.x) as m4.A_2).a)
                    t.k0(cachedSecond)
                }
                val secondColor = cachedSecond as d3.e_2
                var cachedThird = B_2.h(1849434622, t, false)
                if (cachedThird == empty) {
                    cachedThird = Q0_2.a((cf.u.Q0(glowColors, vf.d_2.x) as m4.A_2).a)
                    t.k0(cachedThird)
                }
                val thirdColor = cachedThird as d3.e_2
                var cachedFourth = B_2.h(1849434622, t, false)
                if (cachedFourth == empty) {
                    cachedFourth = Q0_2.a((cf.u.Q0(glowColors, vf.d_2.x) as m4.A_2).a)
                    t.k0(cachedFourth)
                }
                val fourthColor = cachedFourth as d3.e_2
                t.q(false)
                // The value handed to d3.i_2.b is intensity * 0.5 + 0.9, so intensity 0 gives 0.9
                // and intensity 1 gives 1.4.
                val scale = d3.i_2.b(intensity * 0.5f + 0.9f, r0_2(0.5f, 50.0f, 0.001f), null, t, 48, 28)
                t.Z(-1224400529)
                // Uses non-short-circuit or, so all seven composer checks run every time. M1.f_2
                // is rebuilt when any color holder, glowColors, colorDuration or scale reports a
                // change, and T3.A_2.f is keyed on glowMode.
                val effectChanged = t.i(firstColor) or t.i(secondColor) or t.i(thirdColor) or t.i(fourthColor) or
                    t.g(glowColors) or t.e(colorDuration) or t.g(scale)
                var cachedEffect = t.M()
                if (effectChanged || cachedEffect == empty) {
                    cachedEffect = M1.f_2(firstColor, secondColor, thirdColor, fourthColor, glowColors, colorDuration, scale, null)
                    t.k0(cachedEffect)
                }
                val effect = cachedEffect as rf.e_2
                t.q(false)
                T3.A_2.f(t, glowMode, effect)
                val styleFlag = E_2.a(t)
                t.Z(1849434622)
                var cachedFullAlpha = t.M()
                if (cachedFullAlpha == empty) {
                    // M1.b_2(styleFlag, 0) and M1.b_2(styleFlag, 1) fill separate holders only
                    // while their slots are empty, so a later change of E_2.a(t) leaves both
                    // unchanged.
                    cachedFullAlpha = T3.A_2.p(M1.b_2(styleFlag, 0))
                    t.k0(cachedFullAlpha)
                }
                val fullAlpha = cachedFullAlpha as w1_2
                var cachedPartialAlpha = B_2.h(1849434622, t, false)
                if (cachedPartialAlpha == empty) {
                    cachedPartialAlpha = T3.A_2.p(M1.b_2(styleFlag, 1))
                    t.k0(cachedPartialAlpha)
                }
                val partialAlpha = cachedPartialAlpha as w1_2
                t.q(false)
                val visibilityOrdinal = visibility.ordinal
                // Visibility ordinal 1 uses the fullAlpha holder, ordinals 2 and 3 the
                // partialAlpha holder, and any other ordinal 0. The value goes through d3.i_2.b
                // with d3.f_2.p(300, 0, null, 6).
                val alpha = d3.i_2.b(
                    if (visibilityOrdinal != 1) {
                        if (visibilityOrdinal != 2 && visibilityOrdinal != 3) 0.0f else (partialAlpha.value as Number).toFloat()
                    } else {
                        (fullAlpha.value as Number).toFloat()
                    },
                    d3.f_2.p(300, 0, null, 6), null, t, 48, 28
                )
                val radiusOrdinal = visibility.ordinal
                // Blur follows the same ordinals with radiusValue, half of it and 0; with the
                // default 48 that gives 48, 24 and 0.
                val blur = d3.i_2.a(
                    if (radiusOrdinal != 1) {
                        if (radiusOrdinal != 2 && radiusOrdinal != 3) 0f else radiusValue * 0.5f
                    } else {
                        radiusValue
                    },
                    null, null, t, 0, 14
                )
                val screenHeight = (t.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp.toFloat()
                t.Z(5004770)
                val heightChanged = t.d(screenHeight)
                var cachedHeight = t.M()
                // maxHeight is a third of the screen height in dp and is rebuilt only when
                // screenHeight changes; 800 gives 264.
                if (heightChanged || cachedHeight == empty) {
                    cachedHeight = d5.h_2(screenHeight * 0.33f)
                    t.k0(cachedHeight)
                }
                val maxHeight = (cachedHeight as d5.h_2).x
                t.q(false)
                val scaleValue = (scale.value as Number).toFloat()
                // The y offset (maxHeight - maxHeight * scale) / 2 is negative once scale passes
                // 1: maxHeight 264 with scale 1.4 gives -52.8.
                val offsetModifier = androidx.compose.foundation.layout.c_2.i(glowModifier, 0.0f, (maxHeight - maxHeight * scaleValue) / 2.0f, 1)
                val sdk = Build.VERSION.SDK_INT
                // On API 31 and up, the first factor handed to tf.a_2.B is 1.15 times scale, and
                // below that it is 1.0; the second factor is scaleValue in both cases.
                val sizedModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(
                        tf.a_2.B(if (sdk >= 31) (scale.value as Number).toFloat() * 1.15f else 1.0f, scaleValue, offsetModifier),
                        1.0f
                    ),
                    maxHeight
                )
                // Only API 31 and up passes the animated blur radius to D8.g_2.w. Older versions
                // get tf.a_2.B(1.2f, 1.2f, ...) over p8.n_2.o(Modifier, 0.8f), and blur.value is
                // not read on that path.
                val blurModifier: t_2 = if (sdk >= 31) {
                    val companion = androidx.compose.ui.Modifier
                    val radius = (blur.value as d5.h_2).x
                    D8.g_2.w(companion, radius, null)
                } else {
                    tf.a_2.B(1.2f, 1.2f, p8.n_2.o(androidx.compose.ui.Modifier, 0.8f))
                }
                val meshModifier = p8.n_2.o(sizedModifier.S0(blurModifier), (alpha.value as Number).toFloat())
                // The mesh is four rows of six points with x running across from left to right. y
                // is 0 in the top row (raised to 0.1 at both ends), then 0.25, 0.75 and 1. The
                // first and last point of every row use edgeColor, and the whole top row does too.
                val edgeColor = colorValue

                // Offsets are packed as (x bits << 32) | y bits.
                val topRow = C8.i_2.O(
                    bf.l_2(l4.e_2((0.1f.toRawBits().toLong() shl 32) or (0.1f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.25f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.4f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.6f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.75f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.9f.toRawBits().toLong() shl 32) or (0.1f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                )
                // Inner points of the y = 0.25 row pass each animated color with 0.4 (0.6 for the
                // second) through m4.A_2.b and then through o0_2.n with edgeColor. The rows at
                // 0.75 and 1 use the animated colors without that step.
                val upperRow = C8.i_2.O(
                    bf.l_2(l4.e_2((0.0f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(
                        l4.e_2((0.2f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)),
                        m4.A_2(o0_2.n(m4.A_2.b((firstColor.d() as m4.A_2).a, 0.4f), edgeColor))
                    ),
                    bf.l_2(
                        l4.e_2((0.4f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)),
                        m4.A_2(o0_2.n(m4.A_2.b((secondColor.d() as m4.A_2).a, 0.6f), edgeColor))
                    ),
                    bf.l_2(
                        l4.e_2((0.6f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)),
                        m4.A_2(o0_2.n(m4.A_2.b((thirdColor.d() as m4.A_2).a, 0.4f), edgeColor))
                    ),
                    bf.l_2(
                        l4.e_2((0.8f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)),
                        m4.A_2(o0_2.n(m4.A_2.b((fourthColor.d() as m4.A_2).a, 0.4f), edgeColor))
                    ),
                    bf.l_2(l4.e_2((1.0f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                )
                val lowerRow = C8.i_2.O(
                    bf.l_2(l4.e_2((0.0f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.2f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)), firstColor.d()),
                    bf.l_2(l4.e_2((0.4f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)), secondColor.d()),
                    bf.l_2(l4.e_2((0.6f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)), thirdColor.d()),
                    bf.l_2(l4.e_2((0.8f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)), fourthColor.d()),
                    bf.l_2(l4.e_2((1.0f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                )
                // The bottom row ends at x 0.01 and 0.99 rather than at 0 and 1.
                val bottomRow = C8.i_2.O(
                    bf.l_2(l4.e_2((0.01f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                    bf.l_2(l4.e_2((0.25f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)), firstColor.d()),
                    bf.l_2(l4.e_2((0.4f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)), secondColor.d()),
                    bf.l_2(l4.e_2((0.6f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)), thirdColor.d()),
                    bf.l_2(l4.e_2((0.75f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)), fourthColor.d()),
                    bf.l_2(l4.e_2((0.99f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)), m4.A_2(edgeColor)),
                )
                // The four rows go to m_2.a top to bottom together with meshModifier, and its
                // result goes to n3.s_2.a.
                n3.s_2.a(m_2.a(meshModifier, C8.i_2.O(topRow, upperRow, lowerRow, bottomRow), t), t, 0)
                colorValue = edgeColor
            }

            // The stored object gets glowModifier, colorValue and radiusValue after any defaults
            // were applied, not the raw arguments.
            t.s()?.d = M1.c_2(glowModifier, intensity, glowMode, visibility, colorValue, radiusValue, changed)
        }

        @JvmStatic
        fun verticalGrid(
            cells: q3.d_2,
            modifier: t_2,
            state: G_2,
            contentPadding: n3.v0_2,
            reverseLayout: Boolean,
            verticalArrangement: n3.m_2,
            horizontalArrangement: n3.j_2,
            flingBehavior: b0_2,
            userScrollEnabled: Boolean,
            overscrollEffect: f3.t_2,
            content: rf.c_2,
            composer: o_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val t = composer as T3.t_2
            t.b0(-2072102870)
            // Fields follow the argument order in 3-bit steps: cells bits 1-3, modifier 4-6, state
            // 7-9, contentPadding 10-12, reverseLayout 13-15, verticalArrangement 16-18,
            // horizontalArrangement 19-21, flingBehavior 22-24, userScrollEnabled 25-27 and
            // overscrollEffect 28-30. content has bits 1-3 of changed1. The defaults bits read are
            // 4 for state, 8 for contentPadding, 0x20 for verticalArrangement and 0x40 for
            // horizontalArrangement.
            var dirty = if ((changed and 6) == 0) (if (t.g(cells)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.g(modifier)) 32 else 16)
            }
            var gridState = state
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && t.g(state)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            var padding: n3.v0_2 = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (t.g(contentPadding)) 2048 else 1024)
            }
            // The reverseLayout and userScrollEnabled fields are forced to 0x6000 and 0x6000000.
            // flingBehavior and overscrollEffect get 0x400000 and 0x10000000 when the caller left
            // them unset, all without asking the composer.
            var arrangedDirty = dirty or 0x6000
            var vertical: n3.m_2 = verticalArrangement
            if ((changed and 0x30000) == 0) {
                arrangedDirty = arrangedDirty or (if ((defaults and 0x20) == 0 && t.g(verticalArrangement)) 131072 else 65536)
            }
            val horizontalDefault = defaults and 0x40
            var horizontal: n3.j_2 = horizontalArrangement
            if (horizontalDefault != 0) {
                arrangedDirty = arrangedDirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                arrangedDirty = arrangedDirty or (if (t.g(horizontalArrangement)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                arrangedDirty = arrangedDirty or 0x400000
            }
            var fullDirty = 0x6000000 or arrangedDirty
            if ((changed and 0x30000000) == 0) {
                fullDirty = 0x16000000 or arrangedDirty
            }
            val contentDirty = if ((changed1 and 6) == 0) changed1 or (if (t.i(content)) 4 else 2) else changed1
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            val fling: b0_2
            val overscroll: f3.t_2
            // The body runs when t.P returns true. Its second argument is false only when every
            // field masked by 0x12492493 reads 0x12492492 and content's field is 2.
            if (t.P(fullDirty and 1, (fullDirty and 0x12492493) != 306783378 || (contentDirty and 3) != 2)) {
                t.U()
                val empty = n_2.b
                val resolved: Int
                // With bit 0 of changed set and t.z() false, the passed arguments are kept, and
                // only the fields of a defaulted state or vertical arrangement are cleared.
                if ((changed and 1) != 0 && !t.z()) {
                    t.S()
                    if ((defaults and 4) != 0) {
                        fullDirty = fullDirty and 0x380.inv()
                    }
                    fling = flingBehavior
                    overscroll = overscrollEffect
                    resolved = (if ((defaults and 0x20) != 0) fullDirty and 0x70000.inv() else fullDirty) and 0x8e3fffff.toInt()
                } else {
                    // On this path each defaulted argument gets a value: a new grid state from
                    // q3.J_2.a, zero padding, n3.n_2.c and n3.n_2.a. reverseLayout,
                    // userScrollEnabled, flingBehavior and overscrollEffect are replaced whatever
                    // defaults holds, by false, true, a j3.l_2 built from the Z0_2.a decay and
                    // f3.v0_2.a(t).
                    if ((defaults and 4) != 0) {
                        gridState = q3.J_2.a(0, t, 3)
                        fullDirty = fullDirty and 0x380.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = x0_2(zero, zero, zero, zero)
                    }
                    if ((defaults and 0x20) != 0) {
                        vertical = n3.n_2.c
                        fullDirty = fullDirty and 0x70000.inv()
                    }
                    if (horizontalDefault != 0) {
                        horizontal = n3.n_2.a
                    }
                    val decay = Z0_2.a<Float>(t)
                    val decayChanged = t.g(decay)
                    var cachedFling = t.M()
                    // The fling object is rebuilt only when the decay from Z0_2.a reports a
                    // change.
                    if (decayChanged || cachedFling == empty) {
                        cachedFling = j3.l_2(decay)
                        t.k0(cachedFling)
                    }
                    val defaultFling = cachedFling as j3.l_2
                    overscroll = f3.v0_2.a(t)
                    scrollEnabled = true
                    // 0x8e3fffff clears the flingBehavior field (bits 22-24) and the
                    // overscrollEffect field (bits 28-30), as on the other path.
                    resolved = 0x8e3fffff.toInt() and fullDirty
                    fling = defaultFling
                    reverse = false
                }
                t.r()
                // keyDirty holds cells' field in bits 1-3 and horizontalArrangement's field moved
                // from bits 19-21 to 4-6. For cells, a field of 4 counts as changed without a
                // query, a field of 2 as unchanged without a query, and a field of 0 makes (0 xor
                // 6) > 4 and asks t.g(cells).
                val keyDirty = (resolved and 0xe) or ((resolved shr 15) and 0x70)
                val cellsChanged = ((((keyDirty and 0xe) xor 6) > 4 && t.g(cells)) || (keyDirty and 6) == 4)
                val horizontalChanged = !((((keyDirty and 0x70) xor 0x30) <= 32 || !t.g(horizontal)) && (keyDirty and 0x30) != 32)
                var cachedCells = t.M()
                if ((cellsChanged or horizontalChanged) || cachedCells == empty) {
                    cachedCells = q3.f_2(C1.d_2(8, cells, horizontal))
                    t.k0(cachedCells)
                }
                val gridCells = cachedCells as q3.f_2
                // resolved shr 3 moves modifier's field to bits 1-3 and state's field to bits 4-6,
                // and content's field from changed1 ends in bits 4-6 of the second Int.
                val shifted = resolved shr 3
                s5.d_2.p(
                    modifier, gridState, gridCells, padding, reverse, fling, scrollEnabled, overscroll, vertical,
                    horizontal, content, t,
                    (shifted and 0x1c00000) or
                        ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (resolved and 0x1c00) or (0xe000 and resolved)) or
                        ((resolved shl 12) and 0x70000000),
                    ((resolved shr 18) and 0xe) or ((contentDirty shl 3) and 0x70)
                )
            } else {
                t.S()
                fling = flingBehavior
                overscroll = overscrollEffect
            }

            // The stored object carries the values after defaults were applied, so a restart
            // reuses the same grid state, padding and arrangements.
            t.s()?.d = q3.h_2(
                cells, modifier, gridState, padding, reverse, vertical, horizontal, fling, scrollEnabled, overscroll,
                content, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun loadingIndicator(modifier: t_2, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(-1680448230)
            // With a single argument, skipping needs modifier's field bits 0 and 1 to read 2 and
            // t.B() to hold.
            if ((((if ((changed and 6) == 0) (if (t.g(modifier)) 4 else 2) or changed else changed) and 3) == 2) && t.B()) {
                t.S()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.k(modifier, 8f), 0.0f, 0.0f, 0.0f, 16f, 7
                )
                val measurePolicy = n3.s_2.d(f4.c_2.f, false)
                val hash = java.lang.Long.hashCode(t.T)
                val locals = t.m()
                val materialized = u0_2.N(t, paddedModifier)
                val factory = F4.j_2.b
                // The node is built in a fixed order: t.d0(), then t.l(factory) when t.S is true
                // or t.n0() otherwise, then measure policy, locals, the hash from t.T, and the
                // materialized modifier. The hash is written only when t.S is true or the stored
                // value differs, and t.q(true) closes the node after its child. toolUsageRow
                // repeats this order.
                t.d0()
                if (t.S) {
                    t.l(factory)
                } else {
                    t.n0()
                }
                T3.A_2.B(t, measurePolicy, F4.j_2.f)
                T3.A_2.B(t, locals, F4.j_2.e)
                val setHash = F4.j_2.g
                if (t.S || t.M() != hash) {
                    B_2.B(hash, t, hash, setHash)
                }
                T3.A_2.B(t, materialized, F4.j_2.d)
                // The palette comes from Tc.b_2.a when that holds one, otherwise from the resolver
                // with E_2.a or A2.e_2.F(t), and palette.e colors the i4_2.a child of size 32.
                var palette = t.k(Tc.b_2.a) as Tc.a_2?
                if (palette == null) {
                    val paletteResolver = t.k(Tc.b_2.b) as Tc.c_2
                    val style = t.k(E_2.a) as Oc.C_2?
                    palette = paletteResolver.a(style ?: A2.e_2.F(t), t)
                }
                val indicatorColor = palette.e
                i4_2.a(androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 32f), indicatorColor, 0.0f, 0L, 0, 0.0f, t, 6, 60)
                t.q(true)
            }

            t.s()?.d = B.b_2(modifier, changed, 8)
        }

        @JvmStatic
        fun bottomSheet(state: recentlydeleted.E_2, onEvent: rf.c_2, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(1646281049)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) t.g(state) else t.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.i(onEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && t.B()) {
                t.S()
            } else {
                // Only a u0.D_2 state shows the sheet. Any other state adds nothing, yet the
                // object at the end is still stored.
                if (state is u0.D_2) {
                    val sheetState = l8.a_2.N(G4_2.Hidden, t, 390)
                    var palette = t.k(Tc.b_2.a) as Tc.a_2?
                    if (palette == null) {
                        val paletteResolver = t.k(Tc.b_2.b) as Tc.c_2
                        val style = t.k(E_2.a) as Oc.C_2?
                        palette = paletteResolver.a(style ?: A2.e_2.F(t), t)
                    }
                    val containerColor = palette.n
                    t.Z(5004770)
                    // onDismiss is Y0.k_2(onEvent, 15) and is rebuilt only when onEvent's field is
                    // 32. state reaches the sheet only through the B.p(20, onEvent, state) content
                    // lambda.
                    val onEventChanged = (dirty and 0x70) == 32
                    var cached = t.M()
                    if (onEventChanged || cached == n_2.b) {
                        cached = Y0.k_2(onEvent, 15)
                        t.k0(cached)
                    }
                    val onDismiss = cached as rf.a_2
                    t.q(false)
                    F3_2.a(
                        onDismiss, null, sheetState, 0.0f, false, null, containerColor, 0L, 0.0f, 0L, null, null, null,
                        b4.e_2.e(2137976274, B.p(20, onEvent, state), t), t, 0, 3072, 8122
                    )
                }
            }

            t.s()?.d = R.d_2(state, onEvent, changed, 28)
        }

        @JvmStatic
        fun newComposition(applier: F4.a1_2, parent: T3.w_2): z_2 {
            // Passes the arguments to z_2 as parent then applier, the reverse of this method's
            // parameter order.
            return z_2(parent, applier)
        }

        @JvmStatic
        fun itemList(
            state: Z_2,
            onEvent: rf.c_2,
            enabled: Boolean,
            onDismiss: rf.a_2,
            modifier: t_2,
            composer: o_2,
            changed: Int,
        ) {
            val t = composer as T3.t_2
            t.b0(195148568)
            // Fields: state bits 1-3 checked with t.i, onEvent 4-6, enabled 7-9 checked with t.h
            // and onDismiss 10-12. modifier's field is forced to 0x6000, and skipping needs the
            // bits masked by 0x2493 to equal 9362 (0x2492).
            var dirty = if ((changed and 6) == 0) (if (t.i(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.i(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (t.h(enabled)) 256 else 128)
            }
            val fullDirty = (if ((changed and 0xc00) == 0) dirty or (if (t.i(onDismiss)) 2048 else 1024) else dirty) or 0x6000
            val listModifier: t_2
            if ((fullDirty and 0x2493) == 9362 && t.B()) {
                t.S()
                listModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                t.Z(-1224400529)
                // Uses non-short-circuit or, so t.i(state) is always asked. The L3.h_2 lambda that
                // captures state, enabled, onEvent and onDismiss is rebuilt when any of them
                // changed.
                val contentChanged = t.i(state) or ((fullDirty and 0x70) == 32) or ((fullDirty and 0x380) == 256) or
                    ((fullDirty and 0x1c00) == 2048)
                var cached = t.M()
                if (contentChanged || cached == n_2.b) {
                    cached = L3.h_2(state, enabled, onEvent, onDismiss)
                    t.k0(cached)
                }
                val content = cached as rf.c_2
                t.q(false)
                // J1_2.f receives androidx.compose.ui.Modifier rather than modifier, and
                // listModifier stores that same value for the object stored at the end. Because
                // the field was forced to 0x6000, (fullDirty shr 12) and 0xe always has bits 1 and
                // 2 set.
                J1_2.f(companion, null, null, false, null, null, null, false, null, content, t, (fullDirty shr 12) and 0xe, 510)
                listModifier = companion
            }

            t.s()?.d = K.k_2(state, onEvent, enabled, onDismiss, listModifier, changed, 11)
        }

        @JvmStatic
        fun iconAction(changed: Int, composer: o_2, modifier: t_2, onClick: rf.a_2) {
            val t = composer as T3.t_2
            t.b0(-1664865670)
            // Uses the same two-field layout as ComposeAction. (dirty shl 9) and 0xfc00 moves both
            // fields to bits 10-15 at once, and the call differs in the icon, the string, false in
            // place of true and a last argument of 32.
            var dirty = if ((changed and 6) == 0) (if (t.i(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.g(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && t.B()) {
                t.S()
            } else {
                se.k_2.t(
                    id.b_2(2131231405, true), E8.f_2.T(t, 2131821011), E8.f_2.T(t, 2131821011), onClick, modifier, false,
                    t, (dirty shl 9) and 0xfc00, 32
                )
            }

            t.s()?.d = B.c_2(onClick, modifier, changed, 12)
        }

        @JvmStatic
        fun bc.S_2.toolUsageRow(toolCall: p0_2, modifier: t_2, expanded: Boolean, composer: o_2, changed: Int) {
            val t = composer as T3.t_2
            t.b0(-594717343)
            var dirty = if ((changed and 6) == 0) (if (t.g(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (t.i(toolCall)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (t.g(modifier)) 256 else 128)
            }
            val fullDirty = if ((changed and 0xc00) == 0) dirty or (if (t.h(expanded)) 2048 else 1024) else dirty
            if ((fullDirty and 0x493) == 1170 && t.B()) {
                t.S()
            } else {
                // The four search-style types share icon 2131231013, while g0_2, f0_2 and d0_2
                // each get their own icon. An unknown type throws NoWhenBranchMatchedException
                // before any label is built.
                val isPostSearch = toolCall is ac.k0_2
                val iconRes: Int
                if (!isPostSearch && toolCall !is m0_2 && toolCall !is ac.o0_2 && toolCall !is ac.i0_2) {
                    iconRes = if (toolCall is g0_2) {
                        2131231024
                    } else if (toolCall is f0_2) {
                        2131230983
                    } else {
                        if (toolCall !is d0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        2131230974
                    }
                } else {
                    iconRes = 2131231013
                }
                val icon = id.b_2(iconRes, false)
                val label: String = if (toolCall is d0_2) {
                    Uri.parse(toolCall.a).authority?.let { "Browsing [$it]($it)" } ?: "Browse Page"
                } else if (toolCall is f0_2) {
                    "Executing Code:"
                } else if (toolCall is ac.i0_2) {
                    "Searching for " + toolCall.a
                } else if (toolCall is g0_2) {
                    "Using " + toolCall.a
                } else if (isPostSearch) {
                    "Searching \ud835\udd4f for " + (toolCall as ac.k0_2).a
                } else if (toolCall is m0_2) {
                    "Searching \ud835\udd4f for " + toolCall.a
                } else {
                    if (toolCall !is ac.o0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    "Searching \ud835\udd4f for user " + toolCall.a
                }
                val verticalAlignment = f4.c_2.l
                val arrangement = n3.n_2.h(6f, f4.c_2.n)
                val rowModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), -2f, 0.0f, 2
                    ),
                    0.0f, 4f, 0.0f, 0.0f, 13
                )
                val measurePolicy = C0_2.a(arrangement, verticalAlignment, t, 54)
                val hash = java.lang.Long.hashCode(t.T)
                val locals = t.m()
                val materialized = u0_2.N(t, rowModifier)
                val factory = F4.j_2.b
                t.d0()
                if (t.S) {
                    t.l(factory)
                } else {
                    t.n0()
                }
                T3.A_2.B(t, measurePolicy, F4.j_2.f)
                T3.A_2.B(t, locals, F4.j_2.e)
                val setHash = F4.j_2.g
                if (t.S || t.M() != hash) {
                    B_2.B(hash, t, hash, setHash)
                }
                T3.A_2.B(t, materialized, F4.j_2.d)
                // The row holds the 20-size icon first, then J5_2.a with the current text style,
                // whose third argument is replaced by U4.H_2.B0, and with a B.C_2 lambda capturing
                // the receiver, expanded and label.
                C8.i_2.f(icon, null, androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 20f), 0L, false, t, 432, 24)
                val textStyle = t.k(J5_2.a) as n0_2
                J5_2.a(
                    n0_2.b(textStyle, 0L, 0L, U4.H_2.B0, null, 0L, null, null, 0, 0L, null, null, 0, 16777211),
                    b4.e_2.e(-81176906, B.C_2(this, expanded, label), t), t, 48
                )
                t.q(true)
                // Called after the row closes with t.q(true). fullDirty and 0x7e forwards the
                // receiver and toolCall fields in bits 1-6 unchanged, which are the positions
                // ComposeContent reads for scope and toolCall.
                ComposeContent(this, toolCall, t, fullDirty and 0x7e)
            }

            t.s()?.d = B.z_2(this, toolCall, modifier, expanded, changed)
        }

        // Splits the space left after the gaps evenly, giving the remainder to the first items.
        @JvmStatic
        fun distributeSizes(total: Int, count: Int, spacing: Int): ArrayList<Int> {
            // Example: total 10, count 3, spacing 0 gives base 3 and remainder 1, so [4, 3, 3];
            // with spacing 2 the 6 left over splits into [2, 2, 2]. A count of 0 throws
            // ArithmeticException on the division, and a negative available gives a remainder of 0
            // or below, so no item gets the extra 1.
            val available = total - (count - 1) * spacing
            val base = available / count
            val remainder = available % count
            val sizes = ArrayList<Int>(count)
            for (index in 0 until count) {
                sizes.add((if (index < remainder) 1 else 0) + base)
            }
            return sizes
        }

        @JvmStatic
        fun highlightRanges(selection: l0_2?, annotated: V3.e_2?): List<*> {
            // An annotated value whose Z is non-zero wins, and its g() result goes through
            // cf.u.d1. Only otherwise is the selection consulted, and only when l0_2.d(range) is
            // false, giving one style with weight b5.A_2.c from l0_2.g(range) to l0_2.f(range).
            // Every other case returns cf.C_2.x.
            if (annotated != null && annotated.Z != 0) {
                return cf.u.d1(annotated.g())
            }
            if (selection != null) {
                val range = selection.a
                if (!l0_2.d(range)) {
                    val weight = b5.A_2.c
                    val style = Y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, weight, null, 61439)
                    val start = l0_2.g(range)
                    val end = l0_2.f(range)
                    return C8.i_2.N(Q4.g_2(style, start, end))
                }
            }
            return cf.C_2.x
        }

        @JvmStatic
        fun toSignInResult(response: M_2): rd.c_2 {
            val oauth = response.Z
            val result: rd.c_2
            // OAuth data is checked before session data, so a response carrying both is read only
            // as OAuth.
            if (oauth != null) {
                val token = oauth.Y
                if (token == null) {
                    result = uh.i_2.L("Missing OAuth data token")
                } else {
                    val methods = ArrayList<o1.v_2>()
                    val supported = oauth.Z
                    for (option in supported) {
                        // Ordinals 1, 2 and 3 become EMAIL, GOOGLE and X, and ordinals 0, 4 and 5
                        // are dropped. If nothing is left, the result is an rd.a_2 failure whose
                        // exception lists the supported options.
                        val method: o1.v_2? = when ((option as xh.r_2).ordinal) {
                            0 -> null
                            1 -> o1.v_2.EMAIL
                            2 -> o1.v_2.GOOGLE
                            3 -> o1.v_2.X
                            4, 5 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (method != null) {
                            methods.add(method)
                        }
                    }
                    result = if (methods.isEmpty()) {
                        val error = IllegalStateException("No supported methods found in: $supported")
                        rd.a_2("No supported sign in methods found", error)
                    } else {
                        rd.b_2(h0.b_2(token, methods))
                    }
                }
            } else {
                val session = response.Y
                if (session != null) {
                    val cookie = session.Z
                    // Session checks run in order: the cookie test, then a null sessionInfo, then
                    // the session id test, each with its own uh.i_2.L message. The first one that
                    // fails decides the result.
                    if (Af.w_2.Q0(cookie)) {
                        result = uh.i_2.L("Session cookie is empty")
                    } else {
                        val sessionInfo = session.Y
                        if (sessionInfo == null) {
                            result = uh.i_2.L("Session ID is null")
                        } else {
                            val sessionId = sessionInfo.Y
                            if (Af.w_2.Q0(sessionId)) {
                                result = uh.i_2.L("Session ID is empty")
                            } else {
                                // Status ordinals 0, 1 and 2 become InvalidStatus, Pending and
                                // Confirmed; any other ordinal throws.
                                val status = when (sessionInfo.y0.ordinal) {
                                    0 -> h0.C_2.InvalidStatus
                                    1 -> h0.C_2.Pending
                                    2 -> h0.C_2.Confirmed
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val details = h0.f_2(sessionInfo.Z, sessionId, cookie, status)
                                result = rd.b_2(h0.a_2(details))
                            }
                        }
                    }
                } else {
                    val error = IllegalStateException("Empty response: $response")
                    result = rd.a_2("Empty response", error)
                }
            }
            return result
        }

        @JvmStatic
        fun withContextCollector(collector: Pf.k_2, context: gf.i_2): Pf.k_2 {
            // Collectors that are already a Qf.C_2 or a y_2 come back unchanged; all others are
            // wrapped in F6.z_2 together with context.
            return if (collector !is Qf.C_2 && collector !is y_2) F6.z_2(collector, context) else collector
        }

        @JvmStatic
        fun Throwable.addSuppressedCompat(exception: Throwable) {
            // A throwable is never added to itself, since Throwable.addSuppressed throws
            // IllegalArgumentException for self-suppression. When lf.a_2.a is null or at least 19
            // the standard method is used. Below 19, kf.a_2.a is invoked with (this, exception) if
            // it is non-null, and nothing happens when it is null.
            if (this !== exception) {
                val sdkVersion = lf.a_2.a
                if (sdkVersion == null || sdkVersion >= 19) {
                    this.addSuppressed(exception)
                } else {
                    val method = kf.a_2.a
                    method?.invoke(this, exception)
                }
            }
        }

        @JvmStatic
        fun q_2.addAlternatives(otherFormats: Array<rf.c_2>, primaryFormat: rf.c_2) {
            // A receiver that is not a Yf.b_2 throws. otherFormats is copied first, then each
            // alternative is built in the given order against its own child from builder.h(), and
            // the primary format is built last. The primary and the alternatives are added
            // together as one ag.b_2 through builder.d().o.
            if (this !is Yf.b_2) {
                throw IllegalStateException("impossible")
            }
            val builder = this
            val formats = Arrays.copyOf(otherFormats, otherFormats.size)
            val alternatives = ArrayList<f_2>(formats.size)
            for (format in formats) {
                val child = builder.h()
                format.invoke(child)
                val built = child.d()
                alternatives.add(f_2(built.Y))
            }
            val child = builder.h()
            primaryFormat.invoke(child)
            val built = child.d()
            val main = f_2(built.Y)
            builder.d().o(ag.b_2(main, alternatives))
        }

        @JvmStatic
        fun readerGroupPath(reader: a1_2): List<*> {
            // An empty cf.C_2.x comes back when reader.f is true or reader.c is 0. Otherwise the
            // walk starts at reader.i with the slot reader.l minus d1_2.c(index, reader.b_3). Each
            // parent is then recorded with reader.a of the child just left, until reader.q returns
            // a negative index.
            if (!reader.f && reader.c != 0) {
                val path: e4.a_2 = e4.h_2(reader)
                var index = reader.i
                var slot: Any? = reader.l - d1_2.c(index, reader.b_3)
                while (index >= 0) {
                    path.d(reader.a.p(index), slot)
                    slot = reader.a(index)
                    index = reader.q(index)
                }
                return path.x
            }
            return cf.C_2.x
        }

        @JvmStatic
        fun writerGroupPath(writer: f1, slot: Any?, index: Int, parentHint: Int?): List<*> {
            if (!writer.w && writer.p() != 0) {
                val path: e4.a_2 = e4.h_2(writer)
                var parent: Int
                if (parentHint != null) {
                    parent = parentHint
                } else {
                    // Without parentHint, writer.v is tried first, and writer.D(index, writer.b)
                    // is used only when that is negative.
                    parent = writer.v
                    if (parent < 0) {
                        parent = writer.D(index, writer.b)
                    }
                }
                var current = slot
                var position = index
                // A null slot is computed as writer.i minus writer.M(writer.r(position),
                // writer.b), plus b_3 of the L_2 entry from writer.s when there is one, or 0 when
                // there is not.
                if (current == null) {
                    val groups = writer.b
                    val base = writer.i - writer.M(writer.r(position), groups)
                    val sizes = writer.s
                    val entry = sizes?.b(position) as L_2?
                    val extra = entry?.b_3 ?: 0
                    current = base + extra
                }
                // Records writer.N(position) with the current slot, then moves to the parent and
                // fetches the next parent with writer.D. The walk stops once the parent index is
                // negative, so the root is recorded last.
                while (position >= 0) {
                    path.d(writer.N(position), current)
                    current = writer.b(position)
                    if (parent >= 0) {
                        val next = writer.D(parent, writer.b)
                        position = parent
                        parent = next
                        continue
                    }
                    position = parent
                }
                return path.x
            }
            return cf.C_2.x
        }

        @JvmStatic
        fun currentWriterGroupPath(writer: f1): List<*> {
            // Starts from writer.t with neither a slot nor a parent hint, so writerGroupPath
            // computes both from the writer's own fields.
            return writerGroupPath(writer, null, writer.t, null)
        }
    }

    /**
     * Five abstract hooks that every concrete subclass has to supply; none of the companion code
     * calls them. The three that return Boolean each take a target with an expected value and an
     * update.
     */
    abstract fun compareAndSetValue(target: i5.g_2, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiterHead(target: i5.g_2, expected: i5.f_2?, update: i5.f_2?): Boolean

    abstract fun linkNextWaiter(waiter: i5.f_2, next: i5.f_2?)

    abstract fun assignWaiterThread(waiter: i5.f_2, thread: Thread?)

    abstract fun compareAndSetCallbackHead(target: i5.g_2, expected: i5.c_2?, update: i5.c_2?): Boolean
}
