/*
 * Supplies an EventBus through EventBusModule.provides() and rejects null. The module is fixed
 * when the factory is built.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for the EventBus binding of EventBusModule.provides().
 */
public final class EventBusModule_ProvidesFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_ProvidesFactory(
      EventBusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Each get() calls provides() again, so whether every caller shares one bus depends entirely
    // on what the module returns.
    EventBus provided = module.provides();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(
      EventBusModule module) {
    return new EventBusModule_ProvidesFactory(module);
  }
}
