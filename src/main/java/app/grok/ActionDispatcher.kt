/*
 * Implements a zero-argument function whose body is chosen by an integer tag. invoke() casts the
 * stored payload to the type that tag expects, runs one action on it and returns its result, Unit
 * or true. Tag and payload are fixed at construction, so an instance performs the same action on
 * every call, and a payload of the wrong type for its tag fails at the cast with a
 * ClassCastException. Tags 0 to 28 have their own branches, and any other tag treats the payload
 * as a cg.f_2 and returns an end-of-input message. The longest branch, tag 21, decodes an image in
 * two passes, first for bounds and then for pixels. Between the passes it works out the sample
 * size, the density scaling and any flip or rotation.
 */
package app.grok
import T3.*
import Kg.a
import Kg.x
import l4.*

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.grok.chat.ChatClientFactory
import app.grok.imagine.CallbackEvent
import app.grok.images.ImageDirectoryProvider
import pellevo.ChatClient
import io.intercom.android.sdk.survey.ui.models.Answer
import java.io.File
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KFunction1
import app.camera.quirks.A0_2
import app.camera.quirks.C0_2
import app.camera.quirks.D0_2
import app.camera.quirks.G_2

/** Runs one of several small actions, selected by [kind], against [payload]. */
public class ActionDispatcher(public val kind: Int, public val payload: Any?) : () -> Any? {

    /**
     * Fixes the tag at 17, whose branch invokes the action and returns true; the owner argument is
     * not kept.
     */
    public constructor(action: K.j_2, owner: G4.t1_2) : this(17, action)

    /**
     * The whole body is one when expression, so the value of the selected branch is what invoke
     * returns.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val component = payload as OverlayComponent
                // Navigation is requested first, and only then is the component's callback fired.
                component.navigation.navigate(OverlayLambdas.transformer, OverlayLambda(4))
                component.args.callback()
                Unit
            }

            1 -> Answer.MediaAnswer.MediaItem.a(payload as Answer.MediaAnswer.MediaItem)
            2 -> {
                val e = payload as B.y_2
                // Renders the formula text held in e.a; any exception from parsing or rendering is
                // logged and turns the result into null instead of propagating.
                val mathAst =
                    try {
                        val mathExpression = C0_2(e.a)
                        val mathFormat = Eh.b_2(m4.o0_2.B(e.b))
                        val mathFormatConfig = ph.r_2(50f)
                        val renderConfig = A0_2()
                        renderConfig.e = -1
                        renderConfig.f = Float.POSITIVE_INFINITY
                        renderConfig.i = 1.0f
                        renderConfig.c = 0
                        renderConfig.d = mathFormatConfig
                        renderConfig.a = null
                        renderConfig.b = null
                        renderConfig.k = 1.0f
                        renderConfig.j = 1
                        val renderer = mathExpression.b
                        // An empty box stands in when the formula produced nothing to render.
                        val box =
                            if (renderer == null) {
                                G_2(0.0f, 0.0f, 0.0f, 0.0f)
                            } else {
                                renderer.c(renderConfig)
                            }
                        // Wraps the box using the same 50f size given to the format config above,
                        // then attaches the computed format.
                        val icon = D0_2(box, 50f)
                        icon.d = mathFormat
                        icon
                    } catch (exception: Exception) {
                        val message = "Failed to parse latex " + e.a
                        val tag = app.logging.LoggerRegistry.formatMessage(null, message)
                        val error = app.logging.LogEntry(tag, exception)
                        // Only loggers whose minimum level compares at or below Error are
                        // collected, and each of them then receives the entry once.
                        val destination = ArrayList<app.logging.Logger>()
                        for (writer in app.logging.LoggerRegistry.loggers.values) {
                            if (writer.minLevel().compareTo(app.logging.LogLevel.Error) <= 0) {
                                destination.add(writer)
                            }
                        }
                        for (writer in destination) {
                            writer.log(null, error, message)
                        }
                        null
                    }
                mathAst
            }

            3 -> {
                // Maps enum ordinals 0 to 3 to the same Int values; any other ordinal throws
                // NoWhenBranchMatchedException.
                when ((payload as B2.b_2).a().ordinal) {
                    0 -> {
                        0
                    }

                    1 -> {
                        1
                    }

                    2 -> {
                        2
                    }

                    3 -> {
                        3
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            4 -> (payload as E3.f_2).e0()

            5 -> {
                (payload as A3.h_2).close()
                Unit
            }

            6 -> {
                val actionIntent = (payload as RemoteAction).actionIntent
                // On API 34 and later the intent is sent with a bundle built from basic
                // ActivityOptions, and a cancelled intent is only logged. Below 34 it is sent
                // without options, so a CanceledException there reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(
                            C3.A_2.e(ActivityOptions.makeBasic())
                                .toBundle(),
                        )
                    } catch (ex: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $actionIntent error: $ex",
                        )
                    }
                } else {
                    actionIntent.send()
                }
                Unit
            }

            7 -> T3.A_2.u(cf.u.C0((payload as Map<*, *>).keys))

            8 -> {
                val entryImpl = (payload as E6.l_2).A0
                // Both guards follow the entry's lifecycle: the handle is reachable only once the
                // entry is on the back stack and before it is destroyed.
                if (!entryImpl.i) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).",
                    )
                }
                if (entryImpl.j.d == androidx.lifecycle.u.DESTROYED) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.",
                    )
                }
                val factory = androidx.lifecycle.y0_2.Companion
                // The entry's owner must be a u0_2; it is used to obtain an H6.d_2 instance, whose
                // a field is returned.
                val owner = entryImpl.m.value as androidx.lifecycle.u0_2
                (androidx.lifecycle.s0_2.b(factory, entryImpl.a, owner, 4).b(H6.d_2::class) as H6.d_2).a
            }

            9 -> {
                (payload as Mf.t_2).T(false)
                Unit
            }

            10 -> {
                (payload as H1.i_2).B()
                Unit
            }

            11 -> {
                val systemService =
                    ((payload as H3.M_2).x as View)
                        .context
                        .getSystemService("input_method") as InputMethodManager
                systemService
            }

            // Passing false creates the connection as a non-full editor on the payload's view.
            12 -> BaseInputConnection((payload as H3.U_2).a, false)

            13 ->
                l4.e_2(
                    ((payload as d3.o_2).Y.value as l4.e_2).a,
                )

            14 -> {
                // Makes sure the public cache folder and its image folder exist.
                val cacheFile = File((payload as ImageDirectoryProvider).context.cacheDir, "public")
                // mkdir creates only this one folder and does not create missing parents.
                if (!cacheFile.exists()) {
                    cacheFile.mkdir()
                }
                val imageDir = Kg.I_2.a(File(cacheFile, "grok_images").absolutePath, false)
                // The image folder is checked and created through the Kg.t_2.x file system, and
                // its path object is the branch result.
                val fileSystem = Kg.t_2.x
                if (!fileSystem.v(imageDir)) {
                    fileSystem.c(imageDir)
                }
                imageDir
            }

            // Asks the factory's gRPC client for a ChatClient stub and casts the result.
            15 -> (payload as ChatClientFactory).grpcClient.create(ChatClient::class) as ChatClient

            16 -> {
                val owner = payload as P3.h0_2
                Mf.G_2.C(owner.U0(), null, null, P3.b0_2(owner, null), 3)
                Unit
            }

            // The action's return value is ignored and true is always returned.
            17 -> {
                (payload as K.j_2).invoke()
                true
            }

            18 -> {
                (payload as P3.j3_2).w0.invoke()
                Unit
            }

            19 -> (payload as P3.F4_2).d

            20 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as KFunction1<CallbackEvent, Unit>).invoke(CallbackEvent)
                Unit
            }

            21 -> {
                // The same source is decoded twice: a bounds-only pass reads size and MIME type,
                // then the real pass uses the options computed from them.
                val options = BitmapFactory.Options()
                val decoder = payload as Q7.f_2
                val data = decoder.a.c0()
                val fd = Q7.c_2(data, 0)
                // c() gives a fresh stream for the bounds read and for the orientation read, and
                // the cloner itself is consumed and closed by the final decode.
                val fdCloner = Kg.b_2.c(fd)
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(Kg.O_2(fdCloner.c()), null, options)
                // Read errors are kept in fd.Z rather than thrown through BitmapFactory, so Z is
                // checked and rethrown after each pass.
                val boundsError = fd.Z as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val sized =
                    if (decoder.d.a(mimeType)) {
                        val sourceExifData = c6.g_2(Q7.p(Kg.O_2(fdCloner.c()), 0))
                        Q7.o_2(
                            sourceExifData.q(),
                            sourceExifData.l(),
                        )
                    } else {
                        Q7.o_2.c
                    }
                val exifError = fd.Z as Exception?
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                val request = decoder.b

                if (d8.j_2.b(request) != null) {
                    options.inPreferredColorSpace = N7.s_2.b(request, d8.j_2.c) as ColorSpace
                }
                options.inPremultiplied = N7.s_2.b(request, d8.j_2.d) as Boolean
                var config = N7.s_2.b(request, d8.j_2.b) as Bitmap.Config?
                val rotation = sized.b
                // A flip or rotation forces ARGB_8888 when no config was requested or when
                // V9.c_2.B returns true for it, because the pixels are redrawn onto a new bitmap
                // afterwards.
                if (sized.a || rotation > 0) {
                    if (config == null || V9.c_2.B(config)) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                // With that flag set, ARGB_8888 JPEG decodes drop to RGB_565, halving memory from
                // 4 to 2 bytes per pixel since JPEG carries no alpha.
                if (N7.s_2.b(request, d8.j_2.g) as Boolean) {
                    if (config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                        config = Bitmap.Config.RGB_565
                    }
                }
                // A source that reports RGBA_F16 keeps that config unless HARDWARE was requested.
                if (options.outConfig == Bitmap.Config.RGBA_F16) {
                    if (config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16
                    }
                }
                options.inPreferredConfig = config
                val width = options.outWidth
                if (width > 0) {
                    val height = options.outHeight
                    if (height > 0) {
                        // At 90 or 270 degrees the sides swap, so a 4000x3000 source is sized as
                        // 3000x4000.
                        val dstWidth =
                            if (rotation == 90 || rotation == 270) {
                                height
                            } else {
                                width
                            }
                        val dstHeight =
                            if (rotation == 90 || rotation == 270) {
                                width
                            } else {
                                height
                            }
                        val sizeResolver = N7.s_2.b(request, d8.i_2.b) as e8.i_2
                        val translator = request.b
                        val scaleType = request.c
                        // Target width and height come back packed into one long.
                        val packedSize = Q7.k_2.a(dstWidth, dstHeight, translator, scaleType, sizeResolver)
                        // The high 32 bits carry the target width and the low 32 bits the target
                        // height.
                        val realTarget = (packedSize shr 32).toInt()
                        val smallestTranslation = (packedSize and 0xffffffffL).toInt()
                        // Each axis ratio is rounded down to a power of two, matching how
                        // inSampleSize works. For example, 4000 against a target of 1000 gives 4,
                        // and 3000 against 1000 gives ratio 3 and so 2.
                        var sampleSize = dstWidth / realTarget
                        val widthSampleFactor = Integer.highestOneBit(sampleSize)
                        sampleSize = dstHeight / smallestTranslation
                        val center2Center = Integer.highestOneBit(sampleSize)
                        var inverseOrder =
                            when (scaleType.ordinal) {
                                0 -> {
                                    kotlin.math.min(
                                        widthSampleFactor,
                                        center2Center,
                                    )
                                }

                                1 -> {
                                    kotlin.math.max(
                                        widthSampleFactor,
                                        center2Center,
                                    )
                                }

                                else -> {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        // A target larger than the source makes the integer ratio 0 and
                        // highestOneBit(0) is 0, so the factor is clamped to 1.
                        if (inverseOrder < 1) {
                            inverseOrder = 1
                        }
                        options.inSampleSize = inverseOrder
                        // The scale still needed after sampling is target divided by the sampled
                        // size, and the min/max choice is the reverse of the sample choice. For
                        // 4000x3000 to 1000x1000 with ordinal 0, the sample is 2 and the scale is
                        // max(1000/2000, 1000/1500), about 0.667.
                        var descendingScale =
                            when (scaleType.ordinal) {
                                0 -> {
                                    kotlin.math.max(
                                        realTarget / (dstWidth / inverseOrder.toDouble()),
                                        smallestTranslation / (dstHeight / inverseOrder.toDouble()),
                                    )
                                }

                                1 -> {
                                    kotlin.math.min(
                                        realTarget / (dstWidth / inverseOrder.toDouble()),
                                        smallestTranslation / (dstHeight / inverseOrder.toDouble()),
                                    )
                                }

                                else -> {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        if (request.d == e8.d_2.INEXACT) {
                            descendingScale = Ia.u0_2.p(descendingScale, 1.0)
                        }
                        val z = descendingScale == 1.0
                        options.inScaled = !z
                        // BitmapFactory scales by inTargetDensity divided by inDensity. Putting
                        // Int.MAX_VALUE on one side keeps the ratio precise: a scale of 0.5 gives
                        // densities MAX_VALUE and about MAX_VALUE/2.
                        if (!z) {
                            if (descendingScale > 1.0) {
                                options.inDensity = tf.a_2.y(Int.MAX_VALUE / descendingScale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = tf.a_2.y(Int.MAX_VALUE * descendingScale)
                            }
                        }
                    } else {
                        // Without a positive width and height, the image is decoded at full size
                        // with no sampling or scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes the cloned source once the full decode returns, even if it throws.
                var bitmap: Bitmap? =
                    fdCloner.use {
                        BitmapFactory.decodeStream(Kg.O_2(it), null, options)
                    }
                val decodeError = fd.Z as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. " +
                            "Often this means BitmapFactory could not decode the image data read " +
                            "from the image source (e.g. network, disk, or memory) as it's not " +
                            "encoded as a valid image format.",
                    )
                }
                val context = request.a
                // Gives the bitmap the display's density so the drawable is measured at screen
                // density.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (sized.a || rotation > 0) {
                    // Flips and then rotates about the bitmap's center, which can push content to
                    // negative coordinates.
                    val matrix = Matrix()
                    val x = bitmap.width / 2.0f
                    val y = bitmap.height / 2.0f
                    if (sized.a) {
                        matrix.postScale(-1.0f, 1.0f, x, y)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), x, y)
                    }
                    val rect =
                        RectF(
                            0.0f,
                            0.0f,
                            bitmap.width.toFloat(),
                            bitmap.height.toFloat(),
                        )
                    // The mapped bounds show where the content landed. For example, 100x50 rotated
                    // 90 degrees lands at left 25 and top -25, so it is translated by (-25, 25) to
                    // fit a 50x100 bitmap.
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    val outWidth =
                        if (rotation == 90 || rotation == 270) {
                            bitmap.height
                        } else {
                            bitmap.width
                        }
                    val outHeight =
                        if (rotation == 90 || rotation == 270) {
                            bitmap.width
                        } else {
                            bitmap.height
                        }
                    val inBitmap = bitmap
                    // A bitmap's config can be null, so ARGB_8888 is the fallback for the copy.
                    val safeConfig = inBitmap.config ?: Bitmap.Config.ARGB_8888
                    val outBitmap: Bitmap = Bitmap.createBitmap(outWidth, outHeight, safeConfig)
                    Canvas(outBitmap).drawBitmap(
                        bitmap,
                        matrix,
                        Q7.t_2.a,
                    )
                    // The unrotated source is recycled once it has been drawn, and only the
                    // rotated copy is kept.
                    bitmap.recycle()
                    bitmap = outBitmap
                }
                val drawable =
                    BitmapDrawable(
                        context.resources,
                        bitmap,
                    )
                // True when sampling or density scaling changed the decoded size relative to the
                // source.
                val valid =
                    options.inSampleSize > 1 ||
                        options.inScaled
                Q7.j_2(
                    ne.b_2.z(drawable),
                    valid,
                )
            }

            22 -> {
                val owner = payload as R0.o_2
                // Reads d() from O0 and from P0, in that order, and returns both as a pair.
                Pair(
                    owner.O0.d(),
                    owner.P0.d(),
                )
            }

            23 -> (payload as S.b_2).a.getString(2131820799)

            24 -> S8.a_2(payload as S8.b_2)

            25 -> {
                (payload as Y2.h_2).c()
                Unit
            }

            // True when the string Z of the result of c() is empty.
            26 -> (payload as G3.k_2).c().Z.length == 0

            27 -> (payload as N7.z_2).a.d.value as R7.j_2

            28 -> {
                val span = payload as a5.d_2
                // The shader stays null unless the size is specified and l4.k_2.f is false for it;
                // the size is re-read from span.c for each check.
                var shader: Shader? = null
                // 9205357640488583168 is the packed form of an unspecified size (both sides NaN).
                if ((span.c.value as l4.k_2).a != 9205357640488583168L) {
                    val size = span.c
                    if (!l4.k_2.f((size.value as l4.k_2).a)) {
                        shader = span.a.b((size.value as l4.k_2).a)
                    }
                }
                shader
            }

            else -> "Unexpected end of input: yet to parse " + (payload as cg.f_2).b()
        }
}
