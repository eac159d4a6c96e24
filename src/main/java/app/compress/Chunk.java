/*
 * Pairs an int length with an okio ByteString, both fixed at construction.
 */
package app.compress;

import okio.ByteString;

public final class Chunk {
   public final ByteString bytes;
   public final int length;

   public Chunk(int length, ByteString bytes) {
      this.length = length;
      this.bytes = bytes;
   }
}
