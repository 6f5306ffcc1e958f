// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;

public final class Beans {

  private Beans() {
  }

  public static String toString(InjectableBean<?> bean) {
    return bean.getKind() + " bean [class=" + bean.getBeanClass().getName() + ", scope="
        + bean.getScope().getSimpleName() + ", id=" + bean.getIdentifier() + "]";
  }

}
