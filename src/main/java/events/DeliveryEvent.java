package events;

import java.util.EventObject;

/**
 * Tells a DeliveryListener whether the server accepted the delivery.
 */
public class DeliveryEvent extends EventObject {
    /**
     * Fixed at construction and read through isSuccess.
     */
    private final boolean success;

    public DeliveryEvent(Object source, boolean success) {
        super(source);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
