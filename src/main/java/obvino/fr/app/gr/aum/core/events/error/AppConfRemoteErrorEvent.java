/*
 * A plain value object. The message given at construction is kept as is, returned by getMessage
 * and quoted in toString. It may be null, and toString then prints null.
 */
package obvino.fr.app.gr.aum.core.events.error;

/**
 * Posted when the remote application configuration (appconf JSON)
 * could not be read; carries the error message.
 * Same shape as ParseConfigErrorReadEvent, but not a subclass of it: EventBus also delivers an
 * event to the subscribers of its supertypes, so a subclass would reach the Parse config error
 * subscribers too.
 */
public class AppConfRemoteErrorEvent {

    String message;

    public AppConfRemoteErrorEvent(String pMessage) {
        message = pMessage;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AppConfRemoteErrorEvent{" +
                "message='" + message + '\'' +
                '}';
    }
}
