package io.quarkus.kafka.client.runtime.ui.model.request;

// partition: null lets Kafka pick it.
public record KafkaMessageCreateRequest(String topic, Integer partition, String key, String value) {
}
