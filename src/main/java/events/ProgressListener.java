package events;

import java.util.EventObject;

/**
 * TabFragementActivity shows progress as the count of products remaining.
 */
public interface ProgressListener {
    /**
     * @param progress the number of products the server still has to send
     */
    void onProgress(EventObject event, Integer progress);
}
