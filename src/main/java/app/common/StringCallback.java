package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import editing.TextInput;

/**
 * Kind 0 passes the first string wrapped in TextInput (named values.TextValue here before). Every other kind passes the second string
 * unchanged.
 */
public final class StringCallback implements Function0 {
	public final int kind;
	public final Function1 callback;
	public final StringSource source;

	public StringCallback(Function1 callback, StringSource source, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				String shortSource = source.first;
				TextInput textValue = new TextInput(shortSource);
				callback.invoke(textValue);
				return Unit.INSTANCE;
			}
			default: {
				String source = this.source.second;
				callback.invoke(source);
				return Unit.INSTANCE;
			}
		}
	}
}
