package app.chat2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Which message a conversation's share link points to, kept in a preferences store under
 * "share_link_" + share id + "_" + conversation id (ShareLinkLambda writes it, resolve reads it).
 * Written from ChatStreamContinuation's and ShareLinkLambda's calls: resolve saves its two ids across
 * one suspension (the store's first value).
 */
public final class ResolvePromptContinuation {
    public final DataStore<Preferences> store;

    public ResolvePromptContinuation(DataStore<Preferences> store) {
        this.store = store;
    }

    /** The message id kept for the share link shareId of conversationId, or null. */
    public final Object resolve(String shareId, String conversationId, Continuation continuation) {
        ChatStreamContinuation frame;
        if (continuation instanceof ChatStreamContinuation && (((ChatStreamContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ChatStreamContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChatStreamContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = shareId;
                frame.L$1 = conversationId;
                frame.label = 1;
                result = FlowKt.first(store.getData(), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                shareId = frame.L$0;
                conversationId = frame.L$1;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ((Preferences) result).get(PreferencesKeys.stringKey("share_link_" + shareId + "_" + conversationId));
    }

    /** Keeps messageId as the message the share link shareId of conversationId points to. */
    public final Object save(String shareId, String conversationId, String messageId, Continuation continuation) {
        return PreferencesKt.edit(store, new ShareLinkLambda(this, shareId, conversationId, messageId, null), continuation);
    }
}
