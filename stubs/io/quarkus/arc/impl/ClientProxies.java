// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

public final class ClientProxies {

  private ClientProxies() {
  }

  // The instance that the context holds for the bean.
  public static <T> T getApplicationScopedDelegate(InjectableContext context, InjectableBean<T> bean) {
    return context.get(bean, new CreationalContextImpl<>(bean));
  }

}
