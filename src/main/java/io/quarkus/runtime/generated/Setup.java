/*
 * Builds the bean graph by hand and starts the container with it. The Kafka config map and a
 * single KafkaAdminClient are wrapped as fixed-value providers and given to both the topic client
 * and UI utils beans, so those two share them. For Kubernetes it first sets the static build
 * config, defines the producer class bean inline, and hands the client's producer-method bean a
 * provider that reads fabric8's settings. Each call builds new objects and a new container.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.kafka.client.runtime.KafkaAdminClient;
import io.quarkus.kafka.client.runtime.ui.KafkaTopicClient_Bean;
import io.quarkus.kafka.client.runtime.ui.KafkaUiUtils_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig_6443971810c7060482f959bf2d8c2f39389c5e0d_Synthetic_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean;

// Creates the beans, hands them what they inject, and starts the container with them.
public class Setup {

  public static ArcContainer start() {
    // Only bootstrap.servers is set, from KAFKA_BOOTSTRAP_SERVERS or else localhost:9092; this one
    // immutable map reaches the admin client and every consumer and producer.
    Map<String, Object> kafkaConfig = Map.of("bootstrap.servers",
        Objects.requireNonNullElse(System.getenv("KAFKA_BOOTSTRAP_SERVERS"), "localhost:9092"));
    Supplier<InjectableReferenceProvider<Object>> config = provider(kafkaConfig);
    Supplier<InjectableReferenceProvider<Object>> adminClient = provider(new KafkaAdminClient(kafkaConfig));
    KafkaTopicClient_Bean topicClient = new KafkaTopicClient_Bean(adminClient, config);
    KafkaUiUtils_Bean uiUtils = new KafkaUiUtils_Bean(adminClient, topicClient, config);

    // Must be set before the build config bean is asked for; KubernetesClientTest shows that a
    // null here makes that lookup throw CreationException.
    Config.KubernetesClientBuildConfig = new KubernetesClientBuildConfig();
    InjectableBean<KubernetesClientProducer> producer = new InjectableBean<>() {
      @Override
      public String getIdentifier() {
        return KubernetesClientProducer.class.getName();
      }

      @Override
      public KubernetesClientProducer create(CreationalContext<KubernetesClientProducer> creationalContext) {
        return new KubernetesClientProducer();
      }

      // Builds a new producer object on every call, since this bean keeps no instance.
      @Override
      public KubernetesClientProducer get(CreationalContext<KubernetesClientProducer> creationalContext) {
        return create(creationalContext);
      }

      @Override
      public Set<Type> getTypes() {
        return Sets.of(KubernetesClientProducer.class, Object.class);
      }

      @Override
      public Class<?> getBeanClass() {
        return KubernetesClientProducer.class;
      }
    };
    // fabric8's own settings: kubernetes.master and kubernetes.namespace, KUBERNETES_MASTER, a kubeconfig.
    Supplier<InjectableReferenceProvider<io.fabric8.kubernetes.client.Config>> kubernetesConfig =
        () -> creationalContext -> io.fabric8.kubernetes.client.Config.autoConfigure(null);

    return Arc.initialize(topicClient, uiUtils, new KubernetesClientBuildConfig_6443971810c7060482f959bf2d8c2f39389c5e0d_Synthetic_Bean(),
        new KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean(() -> producer,
            kubernetesConfig));
  }

  /**
   * Every get returns the same instance and ignores its creational context; the supplier always
   * returns one shared provider.
   */
  private static Supplier<InjectableReferenceProvider<Object>> provider(Object instance) {
    InjectableReferenceProvider<Object> provider = creationalContext -> instance;
    return () -> provider;
  }

}
