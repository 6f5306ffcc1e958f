/*
 * Registers a singleton KafkaUiUtils bean that is built through its three-argument constructor.
 * create resolves an admin client, a topic client and a config map, in that order, each from its
 * own supplier, and only then calls the constructor. get routes every lookup through the singleton
 * context, so the container keeps one shared instance. Failures while resolving these arguments
 * are not wrapped and reach the caller as thrown.
 */
package io.quarkus.kafka.client.runtime.ui;

import io.quarkus.arc.impl.Sets;

import java.util.function.Supplier;

public class KafkaUiUtils_Bean implements io.quarkus.arc.InjectableBean, Supplier {

  /**
   * Types the bean can be injected as, KafkaUiUtils and Object, resolved once in the constructor.
   */
  private final java.util.Set types;

  private final java.util.function.Supplier configSupplier;

  private final java.util.function.Supplier adminClientSupplier;

  private final java.util.function.Supplier topicClientSupplier;

  public KafkaUiUtils_Bean(java.util.function.Supplier adminClientSupplier, java.util.function.Supplier topicClientSupplier,
          java.util.function.Supplier configSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.adminClientSupplier = adminClientSupplier;
      this.topicClientSupplier = topicClientSupplier;
      this.configSupplier = configSupplier;
      // Passing false loads the class without running its static initialisers. A
      // ClassNotFoundException leaves through rethrow unchanged.
      types = Sets.of(Class.forName("io.quarkus.kafka.client.runtime.ui.KafkaUiUtils", false, classLoader),
        java.lang.Object.class);
    } catch (java.lang.Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "90aebccc85046a56b71ccf6473a0819643439717";
  }

  @Override
  public Object get() {
    // The bean is its own supplier, so code holding the Supplier reaches this object itself.
    return this;
  }

  @Override
  public io.quarkus.kafka.client.runtime.ui.KafkaUiUtils create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    io.quarkus.arc.InjectableReferenceProvider provider_1 = (io.quarkus.arc.InjectableReferenceProvider) adminClientSupplier.get();
    io.quarkus.arc.impl.CreationalContextImpl cc_1 = io.quarkus.arc.impl.CreationalContextImpl
    .child(provider_1, creationalContext);
    // Each argument uses a child of the given creational context, tying any dependent objects
    // created while resolving it to this bean.
    java.lang.Object initParam_1 = provider_1.get(cc_1);
    io.quarkus.arc.InjectableReferenceProvider provider_2 = (io.quarkus.arc.InjectableReferenceProvider) topicClientSupplier.get();
    io.quarkus.arc.impl.CreationalContextImpl cc_2 = io.quarkus.arc.impl.CreationalContextImpl
    .child(provider_2, creationalContext);
    java.lang.Object initParam_2 = provider_2.get(cc_2);
    io.quarkus.arc.InjectableReferenceProvider provider_3 = (io.quarkus.arc.InjectableReferenceProvider) configSupplier.get();
    io.quarkus.arc.impl.CreationalContextImpl cc_3 = io.quarkus.arc.impl.CreationalContextImpl
    .child(provider_3, creationalContext);
    java.lang.Object initParam_3 = provider_3.get(cc_3);
    // The casts fix the constructor's argument types. A provider returning another type fails here
    // with ClassCastException, and no object is built.
    return new io.quarkus.kafka.client.runtime.ui.KafkaUiUtils((io.quarkus.kafka.client.runtime.KafkaAdminClient) initParam_1,
        (io.quarkus.kafka.client.runtime.ui.KafkaTopicClient) initParam_2, (java.util.Map) initParam_3);
  }

  @Override
  public io.quarkus.kafka.client.runtime.ui.KafkaUiUtils get(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    // The singleton context is fetched on every call. context.get returns the instance it already
    // holds, or on first use builds one with this bean's create and a fresh creational context
    // owned by this bean.
    io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container()
    .getActiveContext(javax.inject.Singleton.class);
    io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(
        this);
    return (io.quarkus.kafka.client.runtime.ui.KafkaUiUtils) context.get(this, ctx);
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    // Singleton with no client proxy, so injection points receive the instance itself.
    return javax.inject.Singleton.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return io.quarkus.kafka.client.runtime.ui.KafkaUiUtils.class;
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
      return "90aebccc85046a56b71ccf6473a0819643439717".equals(other.getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
      // A fixed value, so all instances of this class hash alike, in line with equals.
      return -1601952108;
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
