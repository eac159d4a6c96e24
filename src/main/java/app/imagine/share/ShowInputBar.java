/*
 * UI step value holding a TempInputBarType, with equality and hashing based only on that type.
 */
package app.imagine.share;

import app.grok.imagine.TempInputBarType;

/**
 * UI action that shows the input bar of the given type.
 */
public final class ShowInputBar implements Step {
    public final TempInputBarType type;

    public ShowInputBar(TempInputBarType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ShowInputBar(type=" + type + ")";
    }

    @Override
    public int hashCode() {
        // A null type throws NullPointerException here.
        return type.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowInputBar)) {
            return false;
        }
        ShowInputBar other = (ShowInputBar) o;
        // Compares with ==, that is by identity rather than equals, while hashCode uses the type's
        // own hashCode.
        return this.type == other.type;
    }
}
