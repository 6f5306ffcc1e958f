package io.quarkus.kafka.client.runtime.ui.model.response;

import java.util.List;
import java.util.Map;

// nextOffsets: the partition offsets that give the next page.
public record KafkaMessagePage(Map<Integer, Long> nextOffsets, List<KafkaMessage> messages) {
}
