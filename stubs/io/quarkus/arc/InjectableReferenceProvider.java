// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc;

import javax.enterprise.context.spi.CreationalContext;

public interface InjectableReferenceProvider<T> {

  T get(CreationalContext<T> creationalContext);

}
