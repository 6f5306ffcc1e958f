/*
 * Registers an application-scoped KafkaTopicClient bean with the dependency-injection container.
 * get hands out one client proxy, built lazily. create builds the real object with its no-argument
 * constructor, then fills its adminClient and config fields from two suppliers. The proxy reaches
 * the real object only through the container, by this bean's identifier.
 */
package io.quarkus.kafka.client.runtime.ui;

import io.quarkus.arc.impl.Sets;

import java.util.function.Supplier;

public class KafkaTopicClient_Bean implements io.quarkus.arc.InjectableBean, Supplier {

  /**
   * Types the bean can be injected as, Object and KafkaTopicClient, resolved once in the
   * constructor.
   */
  private final java.util.Set types;

  private volatile KafkaTopicClient_ClientProxy proxy;

  private KafkaTopicClient_ClientProxy proxy() {
    // The volatile field is read once into a local, so the null check and the return see the same
    // value. Two racing threads may each build a proxy, and both look up the same bean by
    // identifier.
    KafkaTopicClient_ClientProxy v = proxy;
    if (v == null) {
        v = new KafkaTopicClient_ClientProxy("6736628308c4944a0b336f889113be59a1532ac8");
        proxy = v;
    }
    return v;
  }

  private final java.util.function.Supplier adminClientSupplier;

  private final java.util.function.Supplier configSupplier;

  public KafkaTopicClient_Bean(java.util.function.Supplier adminClientSupplier, java.util.function.Supplier configSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.adminClientSupplier = adminClientSupplier;
      this.configSupplier = configSupplier;
      // Passing false loads the class without running its static initialisers. A
      // ClassNotFoundException leaves the constructor unchanged through rethrow, though the
      // constructor does not declare it.
      types = Sets.of(java.lang.Object.class, Class.forName("io.quarkus.kafka.client.runtime.ui.KafkaTopicClient", false, classLoader));
    } catch (java.lang.Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "6736628308c4944a0b336f889113be59a1532ac8";
  }

  @Override
  public Object get() {
    // The bean is its own supplier, so code holding the Supplier reaches this object itself.
    return this;
  }

  @Override
  public io.quarkus.kafka.client.runtime.ui.KafkaTopicClient create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    io.quarkus.kafka.client.runtime.ui.KafkaTopicClient instance = new io.quarkus.kafka.client.runtime.ui.KafkaTopicClient();
    try {
        // Each dependency gets a child of the given creational context, which ties the dependents
        // it creates to this instance. A runtime failure is wrapped in a message naming the field,
        // and config is never resolved if adminClient fails.
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider)adminClientSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl cc = io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext);
        instance.adminClient = (io.quarkus.kafka.client.runtime.KafkaAdminClient)provider.get(cc);
    } catch (java.lang.RuntimeException e) {
        throw new java.lang.RuntimeException("Error injecting io.quarkus.kafka.client.runtime.KafkaAdminClient io.quarkus.kafka.client.runtime.ui.KafkaTopicClient.adminClient", e);
    }

    try {
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider)configSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl cc = io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext);
        instance.config = (java.util.Map)provider.get(cc);
    } catch (java.lang.RuntimeException e) {
        throw new java.lang.RuntimeException("Error injecting java.util.Map<java.lang.String, java.lang.Object> io.quarkus.kafka.client.runtime.ui.KafkaTopicClient.config", e);
    }

    return instance;
  }

  @Override
  public io.quarkus.kafka.client.runtime.ui.KafkaTopicClient get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // Injection points get the proxy, not the result of create, so each call is routed to whatever
    // instance the application context holds.
    return proxy();
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return javax.enterprise.context.ApplicationScoped.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return io.quarkus.kafka.client.runtime.ui.KafkaTopicClient.class;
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
      // Equality rests on the identifier alone, so any InjectableBean reporting it is equal,
      // whatever its class.
      return "6736628308c4944a0b336f889113be59a1532ac8".equals(other.getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
      // A fixed value, so all instances of this class hash alike, in line with equals.
      return 1465091121;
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
