/*
 * Dagger component built in MyApplication.onCreate from AppModule; its single method injects
 * MyApplication.
 */
package obvino.fr.app.gr.aum.di.components;

import dagger.Component;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.modules.AppModule;

@Singleton
@Component(modules = {AppModule.class})
public interface IAppComponent {

     void inject(MyApplication application);
}
