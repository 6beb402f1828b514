/*
 * Builds an IAppComponent whose inject(MyApplication) changes nothing. A caller must call
 * builder(), pass a non-null AppModule to appModule(...), and then call build(). Calling build()
 * without appModule throws IllegalStateException.
 */
package obvino.fr.app.gr.aum.di.components;

import dagger.internal.MembersInjectors;

import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.modules.AppModule;

/**
 * Object graph of IAppComponent. AppModule declares no bindings, so nothing is wired here.
 */
public final class DaggerIAppComponent implements IAppComponent {

  /**
   * Private, so builder() followed by build() is the only way to get an instance.
   */
  private DaggerIAppComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyApplication application) {
    // MyApplication has nothing to inject, so this call leaves it unchanged.
    MembersInjectors.<MyApplication>noOp().injectMembers(application);
  }

  /**
   * AppModule has no no-arg constructor, so it must be given before build().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public IAppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerIAppComponent(this);
    }

    /**
     * A null argument fails here rather than later in build(). A second call replaces the stored
     * module.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
