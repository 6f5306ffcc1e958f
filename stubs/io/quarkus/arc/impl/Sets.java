// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc.impl;

import java.util.Set;

public final class Sets {

  private Sets() {
  }

  @SafeVarargs
  public static <E> Set<E> of(E... elements) {
    return Set.of(elements);
  }

}
