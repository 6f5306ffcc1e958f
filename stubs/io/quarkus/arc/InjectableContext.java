// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc;

import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.spi.CreationalContext;

// One instance per bean, created the first time it is asked for.
public class InjectableContext {

  private final Map<String, Object> instances = new HashMap<>();

  @SuppressWarnings("unchecked")
  public synchronized <T> T get(InjectableBean<T> bean, CreationalContext<T> creationalContext) {
    T instance = (T) instances.get(bean.getIdentifier());
    if (instance == null) {
      instance = bean.create(creationalContext);
      instances.put(bean.getIdentifier(), instance);
    }
    return instance;
  }

}
