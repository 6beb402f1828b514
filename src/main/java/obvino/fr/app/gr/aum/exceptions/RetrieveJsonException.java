/*
 * Checked exception carrying a message, which manageException() logs at error level with its stack
 * trace under the catcher's tag. Logging is its only handling.
 */
package obvino.fr.app.gr.aum.exceptions;

import android.util.Log;

/**
 * A JSON document could not be retrieved.
 */
public class RetrieveJsonException extends Exception {

    public RetrieveJsonException(String pMessage) {
        super(pMessage);
    }

    /**
     * Logs the exception under the caller's tag; the caller then goes on.
     */
    public void manageException(String pTag) {
        Log.e(pTag, "RetrieveJsonException : " + getMessage(), this);
    }
}
