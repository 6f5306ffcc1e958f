/*
 * Wraps one Kafka Admin client, built from the config map when the object is constructed, and uses
 * it to describe a single topic.
 */
package io.quarkus.kafka.client.runtime;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.TopicDescription;

public class KafkaAdminClient {

  private final Admin admin;

  public KafkaAdminClient(Map<String, Object> config) {
    admin = Admin.create(config);
  }

  public TopicDescription describeTopic(String topicName) throws ExecutionException, InterruptedException {
    // Blocks until the describe future completes; a failure there surfaces as ExecutionException.
    return admin.describeTopics(List.of(topicName)).allTopicNames().get().get(topicName);
  }

}
