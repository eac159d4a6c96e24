/*
 * Coroutine body that records an analytics event when playback has started. It checks the captured
 * PlaybackState once; if it is Playing, it sends IMAGE_FEED_VIDEO_PLAYBACK_START through the
 * satisfaction reporter with the video's id and URL. create builds a fresh copy per completion,
 * and invoke runs it immediately.
 */
package app.feed;

import kotlinx.coroutines.CoroutineScope;
import app.feedback.AnalyticsEvent;
import app.feedback.SatisfactionReporter;
import app.video.model.SuccessVideoState;

import app.feedback.Analytics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import playback.PlaybackState;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class PlaybackStartEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reporter passed to Analytics.track as the destination for the event.
     */
    public final SatisfactionReporter $satisfactionReporter;
    public final PlaybackState $state;
    /**
     * Supplies the videoId and videoUrl attached to the event. It is read only when the state is
     * Playing.
     */
    public final SuccessVideoState $success;

    public PlaybackStartEmitter(PlaybackState playbackState, SatisfactionReporter satisfactionReporter, SuccessVideoState successVideoState, Continuation continuation) {
        // Arity 2 matches the scope and continuation handed to invoke.
        super(2, continuation);
        this.$state = playbackState;
        this.$satisfactionReporter = satisfactionReporter;
        this.$success = successVideoState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaybackStartEmitter(this.$state, this.$satisfactionReporter, this.$success, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlaybackStartEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is tracked.
        ResultKt.throwOnFailure($result);
        // Identity check on the state: any value other than Playing returns Unit without tracking.
        if (this.$state == PlaybackState.Playing) {
            SatisfactionReporter satisfactionReporter = this.$satisfactionReporter;
            AnalyticsEvent analyticsEvent = AnalyticsEvent.IMAGE_FEED_VIDEO_PLAYBACK_START;
            // Two key-value pairs are sent: video_id and video_url, taken from the success state.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("video_id", this.$success.videoId);
            pairs[1] = new Pair("video_url", this.$success.videoUrl);
            Analytics.track(satisfactionReporter, analyticsEvent, pairs);
        }
        // The body never suspends, so it always completes with Unit on this single pass.
        return Unit.INSTANCE;
    }
}
