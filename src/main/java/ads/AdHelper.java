package ads;

import java.util.ResourceBundle;

/**
 * Frees memory for a screen. Its callers have just asked for a collection (System.gc(),
 * Runtime.gc()) or have run out of memory filling in their content.
 */
public class AdHelper {

    // The last step of the screens' memory clearing, after their own gc calls.
    public void releaseMemory() {
        ResourceBundle.clearCache();
    }

    // On an OutOfMemoryError, where the screen's own clearing did not run.
    public void handleOutOfMemory() {
        ResourceBundle.clearCache();
        System.gc();
    }
}
