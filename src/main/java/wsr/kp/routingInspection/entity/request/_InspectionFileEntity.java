/*
 * Request type with no fields or methods, so its instances carry no data.
 */
package wsr.kp.routingInspection.entity.request;

public class _InspectionFileEntity {
}
