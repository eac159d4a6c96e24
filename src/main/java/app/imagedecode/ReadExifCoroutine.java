/*
 * Reads an image's rotation and horizontal flip from its EXIF data. create gives each run a fresh
 * instance that holds the source factory and the context, and invoke starts it with Unit. The body
 * opens a stream, maps the reported angle to an ExifOrientation and returns an ExifMetadata
 * without suspending. The buffered stream is closed on both success and failure.
 */
package app.imagedecode;

import kotlin.io.CloseableKt;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import exif.ExifReader;
import kotlin.jvm.functions.Function2;
import imagesource.ExifSourceFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ReadExifCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExifSourceFactory sourceFactory;
    public final Context context;

    public ReadExifCoroutine(ExifSourceFactory exifSourceFactory, Context context, Continuation continuation) {
        super(2, continuation);
        this.sourceFactory = exifSourceFactory;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ReadExifCoroutine coroutine = new ReadExifCoroutine(this.sourceFactory, this.context, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadExifCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ExifOrientation orientation;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the stream is opened.
        ResultKt.throwOnFailure(object);
        final Source source = this.sourceFactory.openStream(this.context);
        // The Okio buffer supplies the InputStream view the reader needs, and closing the buffer
        // also closes the underlying source.
        BufferedSource bufferedSource = Okio.buffer(source);
        ExifMetadata metadata;
        try {
            final ExifReader reader = new ExifReader(bufferedSource.inputStream());
            // Only the four right angles are accepted: for example, 90 maps to Orientation90,
            // while any other value, such as 45, throws.
            switch (reader.getRotationDegrees()) {
                case 0:
                    orientation = ExifOrientation.None;
                    break;
                case 90:
                    orientation = ExifOrientation.Orientation90;
                    break;
                case 180:
                    orientation = ExifOrientation.Orientation180;
                    break;
                case 270:
                    orientation = ExifOrientation.Orientation270;
                    break;
                default:
                    throw new IllegalStateException(("Invalid image orientation at " + reader.getRotationDegrees() + "°").toString());
            }
            metadata = new ExifMetadata(orientation, reader.isFlippedHorizontally());
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(bufferedSource, throwable);
            }
        }
        // Reached only on success, this closes the stream with no cause, so an error raised while
        // closing propagates unchanged.
        CloseableKt.closeFinally(bufferedSource, null);
        return metadata;
    }
}
