/*
 * Generic over the local model, so one contract serves every Parse class the app mirrors in its
 * local tables.
 */
package obvino.fr.app.gr.aum.common;

import com.parse.ParseObject;

/**
 * Remote (Parse) access of one local model: fetch reads the Parse class, putInDatabase copies one
 * Parse row into the local Sugar object and stores it.
 *
 * @param <T> the local model
 */
public interface ModelRemoteApi<T> {

    void fetch();

    void putInDatabase(T pObject, ParseObject pParseObject);
}
