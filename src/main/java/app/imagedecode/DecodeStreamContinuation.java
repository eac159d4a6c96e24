/*
 * Carries ImageStreamDecoder.decode across suspension by saving the request, the options and the
 * dispatcher in use, along with the resumed value and the state label.
 */
package app.imagedecode;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import imagesource.DecodeOptions;
import imagesource.DecodeRequest;

public final class DecodeStreamContinuation extends ContinuationImpl {
    public DecodeRequest request;
    public DecodeOptions options;
    public Object value;
    public CoroutineDispatcher dispatcher;
    public int state;
    public final ImageStreamDecoder owner;

    public DecodeStreamContinuation(ImageStreamDecoder imageStreamDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageStreamDecoder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit marks this call as a resumption, and decode is invoked again with a null
        // request and this object, which holds the saved fields.
        this.state |= -2147483648;
        return this.owner.decode(null, this);
    }
}
