/*
 * Holds the arguments of one composable call and repeats it each time Compose invokes this object
 * with a composer. $id$ is fixed by the constructor used, so the branch cannot change after
 * construction. Both branches set the lowest bit of $flags and pass it through A_2.F as the change
 * word.
 */
package app.mediapicker;

import T3.A_2;
import androidx.compose.runtime.Composer;
import app.ui3.ComposeHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import chat.card.CardModel;
import kotlin.jvm.functions.Function2;
import ui.card.CardComposables;

/**
 * Id 0 comes from the ComposableLambda constructor and lays out an AlignedColumn. Id 1 comes from the CardModel
 * constructor and draws a Card.
 */
public final class IntComposable implements Function2 {

    public final int $id$;
    /**
     * The first argument to AlignedColumn in branch 0 and the second argument to Card otherwise.
     * Both constructors fill it from their first int parameter.
     */
    public final int $composition;
    /**
     * Typed Object and cast in each branch. Each constructor pairs its id with the matching type,
     * so the casts hold.
     */
    public final Object $content;
    public final int $flags;

    public IntComposable(int i, int i2, ComposableLambda content) {
        this.$id$ = 0;
        this.$composition = i;
        this.$content = content;
        this.$flags = i2;
    }

    public IntComposable(CardModel cardModel, int i, int i2) {
        this.$id$ = 1;
        this.$content = cardModel;
        this.$composition = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id$) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, $flags 2 becomes 3 before A_2.F.
                int changed = A_2.F(this.$flags | 1);
                ComposableLambda content = (ComposableLambda) this.$content;
                ComposeHelpers.AlignedColumn(this.$composition, content, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = A_2.F(this.$flags | 1);
                CardComposables.Card((CardModel) this.$content, this.$composition, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
