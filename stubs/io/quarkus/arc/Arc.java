// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc;

public final class Arc {

  private static volatile ArcContainer container;

  private Arc() {
  }

  // Starts a new container that holds the given beans.
  public static ArcContainer initialize(InjectableBean<?>... beans) {
    container = new ArcContainer(beans);
    return container;
  }

  public static ArcContainer container() {
    return container;
  }

}
