/*
 * Composable Function2 that sends a content and an action callback to one of six helpers picked by
 * index. It returns Unit, except for index 2, which returns the helper's result. Index 2 also
 * passes the stored flags raw and forwards the incoming number, while the other indices set bit 0,
 * update the stored flags and only unbox the incoming number.
 */
package app.reasoning.ui;

import app.util.AppUtils;

import app.maps.ui.MapsComposeHelpers;

import androidx.glance.appwidget.protobuf.k0_2;

import kotlin.Unit;

import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui5.ComposeSupport;

public final class SequencedContent implements Function2 {
    public final int index;
    public final Function0 content;
    public final Function0 action;
    public final int changed;

    public SequencedContent(Function0 content, Function0 action, int changedFlags, int index) {
        this.index = index;
        this.content = content;
        this.action = action;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Index 0 goes to ConfirmDialog, 1 to showConfirmDialog, 3 to TopBarAction, 4 to k0_2.i
        // and any other value except 2 to k0_2.g.
        int index = this.index;
        Composer composer = (Composer) p;
        Integer integer = (Integer) p2;
        int changedFlags;
        switch (index) {
            case 0:
                // Unboxes only so that null is rejected with NullPointerException; the number is
                // not used.
                integer.intValue();
                // Stored 2 becomes 3 before updateChangedFlags.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapsComposeHelpers.ConfirmDialog(content, action, composer, changedFlags);
                break;
            case 1:
                integer.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.showConfirmDialog(content, action, composer, changedFlags);
                break;
            case 2:
                // Here the incoming number is kept and passed on; null still throws when unboxed.
                int intValue = integer;
                Function0 secondAction = this.action;
                int changedFlags1 = this.changed;
                // Returns straight from invoke, skipping the Unit return below.
                return PushNotificationsBannerKt.b(content, secondAction, changedFlags1, composer, intValue);
            case 3:
                integer.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeSupport.TopBarAction(content, action, composer, changedFlags);
                break;
            case 4:
                integer.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                k0_2.i(content, action, composer, changedFlags);
                break;
            default:
                integer.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                k0_2.g(content, action, composer, changedFlags);
        }

        return Unit.INSTANCE;
    }
}
