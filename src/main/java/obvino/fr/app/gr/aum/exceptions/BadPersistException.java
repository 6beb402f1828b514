/*
 * Checked exception that logs itself at error level, with its stack trace, under the catcher's
 * tag. It has only the default constructor, so the logged message reads null.
 */
package obvino.fr.app.gr.aum.exceptions;

import android.util.Log;

/**
 * A parsed JSON object could not be stored in the local database.
 */
public class BadPersistException extends Exception {

    /**
     * Logs the exception under the caller's tag; the caller then goes on.
     */
    public void manageException(String pTag) {
        Log.e(pTag, "BadPersistException : " + getMessage(), this);
    }
}
