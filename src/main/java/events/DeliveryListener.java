/*
 * Receives the DeliveryEvent once the server answers a delivery.
 */
package events;

public interface DeliveryListener {
    void onDelivery(DeliveryEvent event);
}
