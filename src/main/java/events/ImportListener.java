/*
 * Receives the end of an import; result false means it failed.
 */
package events;

import java.util.EventObject;

public interface ImportListener {
    void onImportFinished(EventObject event, Boolean result);
}
