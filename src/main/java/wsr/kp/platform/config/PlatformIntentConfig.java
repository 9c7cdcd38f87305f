/*
 * Shared string keys under which barcode, function, order, phone and encryption-key values are
 * passed.
 */
package wsr.kp.platform.config;

public class PlatformIntentConfig {
	public static final String BARCODE = "barcode";

	public static final String FUNCTION = "function";

	public static final String ORDER = "order";

	public static final String PHONE = "phone";

	public static final String ENCRYPTIONKEY = "encryptionKey";
}
