/*
 * Registers a singleton KubernetesClient bean whose object comes from the kubernetesClient method
 * of a KubernetesClientProducer bean. create gets the producer instance through the declaring
 * supplier, then resolves the Config argument through the config supplier, and calls the method
 * with it. get routes lookups through the singleton context, so the method runs only when that
 * context has no instance yet. The bean is flagged as a default bean and reports the producer as
 * its declaring bean.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.impl.Sets;

public class KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean
    implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;

  private final java.util.function.Supplier declaringSupplier;

  private final java.util.function.Supplier configSupplier;

  public KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean(java.util.function.Supplier declaringSupplier, java.util.function.Supplier configSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.declaringSupplier = declaringSupplier;
      this.configSupplier = configSupplier;
      // Injectable as AutoCloseable, KubernetesClient, Closeable, Object or Client. The two client
      // interfaces are loaded by name without being initialised.
      types = Sets.of(java.lang.AutoCloseable.class, Class.forName("io.fabric8.kubernetes.client.KubernetesClient", false, classLoader), java.io.Closeable.class, java.lang.Object.class, Class.forName("io.fabric8.kubernetes.client.Client", false, classLoader));
    } catch (java.lang.Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "9d9a6e0cf4a2ca2ca5069a4cec0145c762daf79e";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public io.fabric8.kubernetes.client.KubernetesClient create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    io.quarkus.arc.InjectableReferenceProvider declaringProvider = (io.quarkus.arc.InjectableReferenceProvider) declaringSupplier.get();
    // The producer instance gets a fresh creational context owned by this bean, not a child of the
    // given one, so its dependents are not tied to the client being made. The Config argument, by
    // contrast, uses a child context.
    javax.enterprise.context.spi.CreationalContext ccp = new io.quarkus.arc.impl.CreationalContextImpl(
        this);
    io.quarkus.kubernetes.client.runtime.KubernetesClientProducer injectedInstance = (io.quarkus.kubernetes.client.runtime.KubernetesClientProducer) declaringProvider.get(ccp);
    io.quarkus.arc.InjectableReferenceProvider provider_1 = (io.quarkus.arc.InjectableReferenceProvider) configSupplier.get();
    io.quarkus.arc.impl.CreationalContextImpl cc_1 = io.quarkus.arc.impl.CreationalContextImpl
    .child(provider_1, creationalContext);
    java.lang.Object initParam_1 = provider_1.get(cc_1);
    // Whatever the producer method returns becomes the bean instance, and any exception it throws
    // passes straight to the caller.
    return injectedInstance.kubernetesClient((io.fabric8.kubernetes.client.Config) initParam_1);
  }

  @Override
  public io.fabric8.kubernetes.client.KubernetesClient get(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    // Same singleton routing as other singleton beans: context.get returns the held client, or
    // calls create once to make it.
    io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container()
    .getActiveContext(javax.inject.Singleton.class);
    io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(
        this);
    return (io.fabric8.kubernetes.client.KubernetesClient) context.get(this, ctx);
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return javax.inject.Singleton.class;
  }

  @Override
  public io.quarkus.arc.InjectableBean getDeclaringBean() {
    // The declaring supplier yields the producer's own bean object, so one value serves as an
    // InjectableBean here and as a reference provider in create.
    return (io.quarkus.arc.InjectableBean) declaringSupplier.get();
  }

  @Override
  public java.lang.Class getBeanClass() {
    return io.quarkus.kubernetes.client.runtime.KubernetesClientProducer.class;
  }

  @Override
  public boolean isDefaultBean() {
    // Flags this as a default bean. Acting on the flag is left to the container.
    return true;
  }

  @Override
  public io.quarkus.arc.InjectableBean.Kind getKind() {
    return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
  }

  @Override
  public boolean isSuppressed() {
    return false;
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
      return "9d9a6e0cf4a2ca2ca5069a4cec0145c762daf79e".equals(other.getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
      // A fixed value, so all instances of this class hash alike, in line with equals.
      return 684921310;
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
