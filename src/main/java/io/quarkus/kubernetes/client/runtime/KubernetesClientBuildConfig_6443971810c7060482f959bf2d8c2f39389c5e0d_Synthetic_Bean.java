/*
 * Exposes an already built KubernetesClientBuildConfig as a synthetic bean. create constructs
 * nothing: it reads the object from a static field and throws a CreationException while that field
 * is null. Lookups must therefore come after the configuration has been set up. get calls create
 * on each lookup, and when the creational context tracks dependent objects it registers the
 * returned object there.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.impl.Sets;

public class KubernetesClientBuildConfig_6443971810c7060482f959bf2d8c2f39389c5e0d_Synthetic_Bean
    implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;

  /**
   * No parameters, only an empty, immutable map.
   */
  private final java.util.Map params;

  public KubernetesClientBuildConfig_6443971810c7060482f959bf2d8c2f39389c5e0d_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The config class is the only type listed, so Object is not among the types.
      types = Sets.of(Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig", false, classLoader));
      params = java.util.Collections.emptyMap();
    } catch (java.lang.Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "6443971810c7060482f959bf2d8c2f39389c5e0d";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig create(javax.enterprise.context.spi.CreationalContext creationalContext) {
     io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig instance = io.quarkus.runtime.generated.Config.KubernetesClientBuildConfig;
     if(instance == null) {
       // Thrown on every call until the static field is set; nothing here waits or retries.
       throw new javax.enterprise.inject.CreationException("Config root [io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
     }
     return instance;
  }

  @Override
  public io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig instance = create(creationalContext);
    // Assumes the container's own CreationalContextImpl. With no dependents tracked, nothing is
    // registered and the object is returned directly.
    if(!((io.quarkus.arc.impl.CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return instance;
    }
    io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig.class;
  }

  @Override
  public io.quarkus.arc.InjectableBean.Kind getKind() {
    // Marked synthetic. No scope is declared here, so the interface default applies.
    return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof io.quarkus.arc.InjectableBean) {
      io.quarkus.arc.InjectableBean other = (io.quarkus.arc.InjectableBean) obj;
      // Equality rests on the identifier alone, so any InjectableBean reporting it is equal.
      return "6443971810c7060482f959bf2d8c2f39389c5e0d".equals(other.getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
      return -876400258;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  // Rethrows the given throwable as is, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    throw (T) thrown;
  }

}
