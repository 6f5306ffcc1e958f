/*
 * Stands in for the application-scoped KafkaTopicClient. Each public method it overrides fetches
 * the current contextual instance through delegate() and forwards the call there. The bean and its
 * active context are looked up once, by bean identifier, when the proxy is built. The instance
 * itself is asked for anew on every call.
 */
package io.quarkus.kafka.client.runtime.ui;

import io.quarkus.arc.ClientProxy;

/**
 * Client proxy that delegates to the application scoped {@link KafkaTopicClient} instance.
 */
public class KafkaTopicClient_ClientProxy extends KafkaTopicClient implements ClientProxy {

  private final io.quarkus.arc.InjectableBean bean;

  private final io.quarkus.arc.InjectableContext context;

  public KafkaTopicClient_ClientProxy(String beanId) {
    io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
    bean = container.bean(beanId);
    // The context is found once here and reused by every later delegate() call.
    context = container.getActiveContext(bean.getScope());
  }

  private io.quarkus.kafka.client.runtime.ui.KafkaTopicClient delegate() {
    // Asks the application context on every call, so the proxy never keeps an instance of its own.
    return (io.quarkus.kafka.client.runtime.ui.KafkaTopicClient) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public io.quarkus.kafka.client.runtime.ui.model.response.KafkaMessagePage getTopicMessages(java.lang.String topicName,io.quarkus.kafka.client.runtime.ui.model.Order order,java.util.Map<java.lang.Integer, java.lang.Long> partitionOffsets,int pageSize) throws java.util.concurrent.ExecutionException,java.lang.InterruptedException  {
    // bean is still null only while the superclass constructor runs, before this constructor
    // assigns it. Calls made then run the superclass code rather than a delegate.
    if (bean != null) {
      return delegate().getTopicMessages(topicName, order, partitionOffsets, pageSize);
    } else {
      return super.getTopicMessages(topicName, order, partitionOffsets, pageSize);
    }
  }

  @Override
  public java.lang.String toString() {
    if (bean != null) {
      // toString forwards too, so printing the proxy shows the real instance's text.
      return delegate().toString();
    } else {
      return super.toString();
    }
  }

  @Override
  public java.util.List<java.lang.Integer> partitions(java.lang.String topicName) throws java.util.concurrent.ExecutionException,java.lang.InterruptedException  {
    if (bean != null) {
      return delegate().partitions(topicName);
    } else {
      return super.partitions(topicName);
    }
  }

  @Override
  public java.util.Map<java.lang.Integer, java.lang.Long> getPagePartitionOffset(java.lang.String topicName,java.util.Collection<java.lang.Integer> partitions,io.quarkus.kafka.client.runtime.ui.model.Order order) throws java.util.concurrent.ExecutionException,java.lang.InterruptedException  {
    if (bean != null) {
      return delegate().getPagePartitionOffset(topicName, partitions, order);
    } else {
      return super.getPagePartitionOffset(topicName, partitions, order);
    }
  }

  @Override
  public void createMessage(io.quarkus.kafka.client.runtime.ui.model.request.KafkaMessageCreateRequest request) {
    if (bean != null) {
      delegate().createMessage(request);
    } else {
      super.createMessage(request);
    }
  }

}
