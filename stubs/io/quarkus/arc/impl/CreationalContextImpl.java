// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc.impl;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

public class CreationalContextImpl<T> implements CreationalContext<T> {

  private final CreationalContextImpl<?> parent;

  private final List<Object> dependentInstances = new ArrayList<>();

  public CreationalContextImpl(InjectableReferenceProvider<T> provider) {
    this(provider, null);
  }

  private CreationalContextImpl(InjectableReferenceProvider<T> provider, CreationalContextImpl<?> parent) {
    this.parent = parent;
  }

  public static <C> CreationalContextImpl<C> child(InjectableReferenceProvider<C> provider, CreationalContext<?> parent) {
    return new CreationalContextImpl<>(provider, (CreationalContextImpl<?>) parent);
  }

  public synchronized boolean hasDependentInstances() {
    return !dependentInstances.isEmpty();
  }

  public static <I> void addDependencyToParent(InjectableBean<I> bean, I instance, CreationalContext<I> context) {
    CreationalContextImpl<?> parent = ((CreationalContextImpl<I>) context).parent;
    if (parent != null) {
      synchronized (parent) {
        parent.dependentInstances.add(instance);
      }
    }
  }

  @Override
  public void push(T incompleteInstance) {
  }

  /**
   * This stub only empties the list, unlike ArC, whose release also destroys each dependent
   * instance it recorded.
   */
  @Override
  public synchronized void release() {
    dependentInstances.clear();
  }

}
