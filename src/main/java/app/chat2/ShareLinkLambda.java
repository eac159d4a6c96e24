/*
 * Records which message a share link points to in DataStore preferences. Run against a
 * MutablePreferences, it writes the message id under a key built from the share id and
 * conversation id. create copies the three captured ids and the owning ResolvePromptContinuation
 * into a fresh instance and keeps the preferences in L$0. invoke runs it at once and returns Unit.
 */
package app.chat2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareLinkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $conversationId;
    public final String $messageId;
    /**
     * The constructor order is shareId, conversationId, messageId. create must pass them in that
     * same order, or the key and the stored value change places.
     */
    public final String $shareId;
    /**
     * Holds the MutablePreferences given to create, which is the target of the write.
     */
    public Object L$0;
    public final ResolvePromptContinuation this$0;

    public ShareLinkLambda(ResolvePromptContinuation resolvePromptContinuation, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = resolvePromptContinuation;
        this.$shareId = str;
        this.$conversationId = str2;
        this.$messageId = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$conversationId;
        String str2 = this.$messageId;
        ShareLinkLambda shareLinkLambda = new ShareLinkLambda(this.this$0, this.$shareId, str, str2, continuation);
        shareLinkLambda.L$0 = obj;
        return shareLinkLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareLinkLambda shareLinkLambda = (ShareLinkLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareLinkLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // The key string is "share_link_" + shareId + "_" + conversationId; for example, share
        // "s1" and conversation "c9" give "share_link_s1_c9". A second write for the same pair
        // replaces the stored message id.
        Preferences.Key key = PreferencesKeys.stringKey("share_link_" + this.$shareId + "_" + this.$conversationId);
        // Throws NullPointerException here if L$0 is null, before anything is written.
        preferences.getClass();
        preferences.set(key, this.$messageId);
        return Unit.INSTANCE;
    }
}
