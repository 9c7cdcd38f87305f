/*
 * Declares an empty class with no fields or methods.
 */
package wsr.kp.service.entity.request;

public class _FixListEntity {
}
