package obvino.fr.app.gr.aum.core;

import obvino.fr.app.gr.aum.exceptions.BadPersistException;

/**
 * Base class for managing persistence on link with Json
 */

public abstract class JsonParsedObject {
    /**
     * Implementations write themselves to the database and report failure through
     * BadPersistException.
     */
    public abstract void persist() throws BadPersistException;
}
