/*
 * Empty class with no fields or methods; instances carry nothing beyond their type.
 */
package obvino.fr.app.gr.aum.core.events;

public class JsonTranslationRemoteReadEvent {
}
