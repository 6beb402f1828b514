/*
 * Dagger scope annotation, retained at runtime, for per-component cached bindings.
 */
package obvino.fr.app.gr.aum.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope {
}
