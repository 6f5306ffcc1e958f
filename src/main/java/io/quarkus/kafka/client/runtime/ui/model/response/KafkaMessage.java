/*
 * A record as a page lists it; partition and offset set the next offsets.
 */
package io.quarkus.kafka.client.runtime.ui.model.response;

public record KafkaMessage(int partition, long offset, long timestamp, String key, String value) {
}
