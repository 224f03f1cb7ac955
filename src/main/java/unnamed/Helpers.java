/*
 * Builds random hexadecimal names and forwards state checks to Checks.
 */
package unnamed;

public class Helpers
{
    public static String randomName() {
        // Sixteen random bytes become 32 lowercase hex digits, high nibble first; a byte of 0x3f
        // gives "3f".
        final byte[] bytes = new byte[16];
        new java.security.SecureRandom().nextBytes(bytes);
        final StringBuilder name = new StringBuilder(32);
        for (final byte b : bytes) {
            // Masking with 15 after the shift strips the sign extension of negative bytes, so each
            // digit stays within 0 to 15.
            name.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return name.toString();
    }

    public static void checkState(final boolean ok) {
        Checks.checkState(ok);
    }
}
