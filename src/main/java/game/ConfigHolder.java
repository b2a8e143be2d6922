/*
 * Holds one byte copied from IconBank when the class is initialised, and again whenever cinitclone
 * is called.
 */
package game;

public final class ConfigHolder {
	public static byte defaultValue;

	static {
		Static.regClass(16);
		cinitclone();
	}

	public static void cinitclone() {
		defaultValue = IconBank.getDefaultValue();
	}
}
