/*
 * Keeps the admin client, topic client and Kafka config passed to its constructor; as a singleton
 * bean, the container hands out one shared instance.
 */
package io.quarkus.kafka.client.runtime.ui;

import java.util.Map;

import javax.inject.Singleton;

import io.quarkus.kafka.client.runtime.KafkaAdminClient;

@Singleton
public class KafkaUiUtils {

  private final KafkaAdminClient adminClient;

  private final KafkaTopicClient topicClient;

  private final Map<String, Object> config;

  public KafkaUiUtils(KafkaAdminClient adminClient, KafkaTopicClient topicClient, Map<String, Object> config) {
    this.adminClient = adminClient;
    this.topicClient = topicClient;
    this.config = config;
  }

}
