package app.compress;

import bytes.ByteString;
import bytes.ByteStrings;

public abstract class ZlibConstants {
   /**
    * Five bytes. deflateInto trims four of them when they end the output.
    */
   public static final ByteString TRAILER_BYTES;

   static {
      ByteString.Companion.getClass();
      TRAILER_BYTES = ByteStrings.decodeHex("000000ffff");
   }
}
