/*
 * Wraps one target object and a set of changed flags so that a later two-argument call, whose
 * first argument is the Composer, renders that target through one of six branches. The variant
 * fixed at construction picks the composable and the type the target is cast to, and every branch
 * returns Unit.
 */
package app.chat;

import app.animation.AnimatedTabContent;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.input.InputBarContent;
import app.login.LoginContent;
import app.login.model.LoginState;
import app.runtime.SearchScreenContent;
import app.util2.StateHolder;
import app.tasks3.ComposableRenderer;
import app.views.ViewState;
import com.google.android.gms.internal.measurement.f2_2;

public final class ComposableInvoker implements Function2 {
    /**
     * Captured flags; each call ORs in bit 0 before passing them through adjustChangedFlags, so
     * captured 4 goes in as 5.
     */
    public final int changedFlags;
    public final Object target;
    public final int variant;

    public ComposableInvoker(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit coroutineContextHolder = Unit.INSTANCE;
        Object obj3 = this.target;
        // The variant selects which composable is rendered with the target.
        switch (i) {
            case 0:
                // A target or first argument of another type throws ClassCastException here at
                // call time, not when the wrapper is built.
                f2_2.q((StateHolder) obj3, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 1:
                SearchScreenContent.render((SearchScreenContract) obj3, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 2:
                InputBarContent.render((ViewState) obj3, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 3:
                LoginContent.render((LoginState) obj3, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 4:
                AnimatedTabContent.render((ComposableLambda) obj3, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            // Any variant outside 0 to 4, negatives included, lands here and calls render on the
            // target itself instead of passing it to a static method.
            default:
                ((ComposableRenderer) obj3).render((Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
        }
    }
}
