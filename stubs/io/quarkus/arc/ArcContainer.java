// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Singleton;

public class ArcContainer {

  private final Map<String, InjectableBean<?>> beans = new HashMap<>();

  private final Map<Class<? extends Annotation>, InjectableContext> contexts = Map.of(
      ApplicationScoped.class, new InjectableContext(), Singleton.class, new InjectableContext());

  ArcContainer(InjectableBean<?>... beans) {
    for (InjectableBean<?> bean : beans) {
      this.beans.put(bean.getIdentifier(), bean);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> InjectableBean<T> bean(String identifier) {
    return (InjectableBean<T>) beans.get(identifier);
  }

  public InjectableContext getActiveContext(Class<? extends Annotation> scope) {
    return contexts.get(scope);
  }

}
