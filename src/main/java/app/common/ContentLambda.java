/*
 * Captures the arguments of either a list-item composable or a chart composable and replays that
 * call with a Composer, choosing by kind. The shared Object fields hold different values depending
 * on which constructor ran. invoke casts them back by kind before the call, so each field's
 * meaning depends on kind.
 */
package app.common;

import cards.CardItems;
import chart.ChartComposables;
import com.patrykandpatrick.vico.core.cartesian.VicoScrollState;
import com.patrykandpatrick.vico.core.cartesian.r_2;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import icons.ImageIconResource;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
	/**
	 * 0 from the list-item constructor and 1 from the chart constructor. For any other value,
	 * invoke draws nothing.
	 */
	public final int kind;
	public final int changed;
	/**
	 * In kind 0, content is the title, value the click callback, id the icon, and subtitle and
	 * label are strings. In kind 1, content is the chart, subtitle the model producer, label the
	 * scroll state, value the r_2 argument and id the animation spec.
	 */
	public final Object subtitle;
	public final Object label;
	public final Object value;
	public final Object id;
	public final boolean enabled;
	public final boolean selected;
	public final Object content;
	public final Modifier modifier;
	/**
	 * A Function2 for kind 0 and a Function3 for kind 1. Each case casts to its own type, so a
	 * body of the other type throws ClassCastException.
	 */
	public final Function body;

	public ContentLambda(com.patrykandpatrick.vico.core.cartesian.h_2 chart, CartesianChartModelProducer producer, Modifier modifier,
	                     VicoScrollState label, r_2 value, AnimationSpec animation, boolean enabled, boolean selected,
	                     Function3 body, int changed) {
		this.kind = 1;
		this.content = chart;
		this.subtitle = producer;
		this.modifier = modifier;
		this.label = label;
		this.value = value;
		this.id = animation;
		this.enabled = enabled;
		this.selected = selected;
		this.body = body;
		this.changed = changed;
	}

	public ContentLambda(String content, Function0 value, Modifier modifier, ImageIconResource id,
	                     String subtitle, String label, Function2 body, boolean enabled, boolean selected,
	                     int changed) {
		this.kind = 0;
		this.content = content;
		this.value = value;
		this.modifier = modifier;
		this.id = id;
		this.subtitle = subtitle;
		this.label = label;
		this.body = body;
		this.enabled = enabled;
		this.selected = selected;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// A kind other than 0 or 1 matches no case and falls through to return Unit.
		switch (kind) {
			case 0: {
				// The stored flags get bit 0 set before updateChangedFlags; for example, 4 becomes
				// 5.
				int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				boolean enabled = this.enabled;
				boolean selected = this.selected;
				CardItems.ListItem((String)this.content, (Function0)this.value, this.modifier,
						(ImageIconResource)this.id, (String)this.subtitle, (String)this.label, (Function2)this.body, enabled, selected, composer, flags);
				break;
			}
			// This case has no break but is the last one, so control leaves the switch and returns
			// Unit.
			case 1: {
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				boolean selected = this.selected;
				Function3 chartBody = (Function3) body;
				ChartComposables.Chart((com.patrykandpatrick.vico.core.cartesian.h_2) content, (CartesianChartModelProducer) subtitle, modifier, (VicoScrollState) label,
						(r_2) value, (AnimationSpec) id, enabled, selected, chartBody, composer, flags);
			}
		}

		return Unit.INSTANCE;
	}
}
