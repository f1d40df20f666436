package app.di2;

import component.GeneratedComponent;

/**
 * Component holding only a reference to its ApplicationComponent.
 */
public final class ParentHolder implements GeneratedComponent, app.push.PushInjector {

  public final ApplicationComponent parent;

  public ParentHolder(ApplicationComponent parent) {
    this.parent = parent;
  }

}
