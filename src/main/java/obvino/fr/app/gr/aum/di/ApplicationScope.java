/*
 * A second runtime-retained scope annotation; neither component shown here uses it.
 */
package obvino.fr.app.gr.aum.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ApplicationScope {
}
