/*
 * Bundles several no-argument actions into one Function0, picked by kind and applied to a captured
 * int and target object. Kind 0 works out a list index from the current layout. Kind 1 scrolls an
 * editor list, kind 2 returns a config entry, and kind 3 changes a pager selection only when the
 * index differs. Every other kind writes the int into the target. Each branch casts the target
 * without checking, so its runtime type must match the kind.
 */
package app.lambda;

import editor.EditorScreen;

import app.ui.util2.UiUtilsKt;

import prompts.CardModel;

import settings.IndexValues;
import settings.PagerModel;

import runtime.Controller;
import runtime.SystemPromptId;


import java.util.Iterator;

import lists.ListState;
import lists.ListLayoutInfo;
import lists.ListItemInfo;

public final class SwitchedActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 have their own cases, and any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    /**
     * Holds the item count for kind 0 and the index, position or new value for the other kinds.
     */
    public final int value;
    public final Object target;

    public SwitchedActionLambda(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Sets the same three fields as the constructor above; only the parameter order differs.
     */
    public SwitchedActionLambda(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Index of the visible item nearest the viewport centre, clamped to [0, count - 1].
                    int count = this.value;
                    int index = 0;
                    // A count of zero or less skips the lookup and leaves index at 0, so the
                    // result is 0 even though [0, count - 1] would be empty.
                    if (count > 0) {
                        ListState listState = (ListState) this.target;
                        ListLayoutInfo layoutInfo = listState.layoutInfo();
                        // Midpoint of the viewport: offsets 0 and 1000 give 500.
                        int center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2;
                        Iterator it = ((Iterable) layoutInfo.visibleItemsInfo).iterator();
                        Object nearest;
                        if (!it.hasNext()) {
                            nearest = null;
                        } else {
                            nearest = it.next();
                            // With a single visible item, that item is chosen without computing
                            // any distance.
                            if (it.hasNext()) {
                                ListItemInfo item = (ListItemInfo) nearest;
                                int offset = item.offset;
                                // Distance from the item's centre to the viewport centre: offset
                                // 400 and size 200 give |100 + 400 - 500| = 0.
                                int distance = Math.abs(item.size / 2 + offset - center);
                                do {
                                    Object candidate = it.next();
                                    ListItemInfo candidateItem = (ListItemInfo) candidate;
                                    int candidateOffset = candidateItem.offset;
                                    int candidateDistance = Math.abs(candidateItem.size / 2 + candidateOffset - center);
                                    // The strict comparison keeps the earlier item on a tie, so
                                    // equal distances favour the first item in iteration order.
                                    if (distance > candidateDistance) {
                                        nearest = candidate;
                                        distance = candidateDistance;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        ListItemInfo nearestItem = (ListItemInfo) nearest;
                        // With no visible items, the index falls back to the stored scroll
                        // position.
                        int current = nearestItem != null
                                ? nearestItem.index
                                : ((SystemPromptId) listState.scrollPosition.indexState).intValue();
                        count--;
                        // Clamps to the last valid index: a count of 5 and a nearest index of 7
                        // give 4.
                        index = UiUtilsKt.coerceInInt(current, 0, count);
                    }
                    return index;
                }
            case 1:
                ((EditorScreen) this.target).layout.list.scrollTo(this.value);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Returns the entry itself rather than kotlin.Unit.INSTANCE.
                return ((CardModel) this.target).config.entries.itemAt(this.value);
            case 3:
                {
                    PagerModel pager = (PagerModel) this.target;
                    int current = pager.selection.current();
                    int index = this.value;
                    // select is called only when the requested index differs from the current one,
                    // so asking for the current page changes nothing.
                    if (!IndexValues.same(index, current)) {
                        pager.select(index);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                ((SystemPromptId) (Controller) this.target).setIntValue(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
