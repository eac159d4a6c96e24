/*
 * At class load, fills an int table indexed by Mode ordinal that maps ordinals 0 to 4 to the
 * labels 1 to 5, and publishes it as $SwitchMap$app$continuation$Mode.
 */
package app.continuation;

import model.PeerEvent;

// Ordinal lookup tables for switch statements.
public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$app$continuation$Mode;

   static {
      // The table is sized by Mode.values().length, so every ordinal has a slot; any slot not
      // assigned below keeps the value 0.
      int[] modeOrdinals = new int[Mode.values().length];
      try {
         modeOrdinals[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modeOrdinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         modeOrdinals[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         modeOrdinals[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         modeOrdinals[4] = 5;
      } catch (NoSuchFieldError e) {}
      int[] eventOrdinals = new int[PeerEvent.values().length];
      try {
         eventOrdinals[9] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         eventOrdinals[10] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         eventOrdinals[11] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$continuation$Mode = modeOrdinals;
   }
}
