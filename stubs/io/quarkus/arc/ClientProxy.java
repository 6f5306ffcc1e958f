// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc;

public interface ClientProxy {

  Object arc_contextualInstance();

  InjectableBean<?> arc_bean();

}
