/*
 * Event object that carries the message of a failed config read; the message is null when it is
 * built with the empty constructor.
 */
package obvino.fr.app.gr.aum.core.events.error;

import android.util.Log;

public class ParseConfigErrorReadEvent {

    public static final String TAG = "ParseConfigErrReadEvent";
    String message;

    public ParseConfigErrorReadEvent(){}

    public ParseConfigErrorReadEvent(String pMessage){
        message = pMessage;
    }

    /**
     * Logs the message at error level on every call before returning it.
     */
    public String getMessage() {
        Log.e(TAG, "getMessage: " + message );
        return message;
    }

    @Override
    public String toString() {
        return "ParseConfigErrorReadEvent{" +
                "message='" + message + '\'' +
                '}';
    }
}
