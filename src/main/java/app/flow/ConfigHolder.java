/*
 * Keeps one ImagineDependencies reference, set at construction and never reassigned, beside a
 * static companion.
 */
package app.flow;

public final class ConfigHolder {
   public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();
   public final ImagineDependencies config;

   public ConfigHolder(ImagineDependencies config) {
      this.config = config;
   }
}
