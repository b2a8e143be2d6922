/*
 * Hashes a password the way the server stores it, so the password itself never goes on the wire.
 */
package game;

public class PasswordHasher {
    public static String hash(String password) {
        return Integer.toHexString(("fish:" + password).hashCode());
    }
}
