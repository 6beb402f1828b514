/*
 * Checked exception carrying a message. Its handler logs that message and the stack trace at error
 * level under the tag the catching class passes in.
 */
package obvino.fr.app.gr.aum.exceptions;

import android.util.Log;

/**
 * The name of the JSON file to fetch is empty.
 */
public class EmptyFileException extends Exception {

    public EmptyFileException(String pMessage) {
        super(pMessage);
    }

    /**
     * Logs the exception under the caller's tag; the caller then goes on.
     */
    public void manageException(String pTag) {
        Log.e(pTag, "EmptyFileException : " + getMessage(), this);
    }
}
