/*
 * Declares an empty class with no fields or methods.
 */
package wsr.kp.common.entity.response;

public class PreviewEntity {
}
