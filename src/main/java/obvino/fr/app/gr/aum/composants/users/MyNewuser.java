/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package obvino.fr.app.gr.aum.composants.users;

public class MyNewuser {
}
