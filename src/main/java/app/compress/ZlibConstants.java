/*
 * Builds TRAILER_BYTES once when the class loads; ZlibStream.deflateInto matches the tail of its
 * output against it.
 */
package app.compress;

import okio.ByteString;

public abstract class ZlibConstants {
   public static final ByteString TRAILER_BYTES;

   static {
      ByteString.Companion.getClass();
      TRAILER_BYTES = ByteString.decodeHex("000000ffff");
   }
}
