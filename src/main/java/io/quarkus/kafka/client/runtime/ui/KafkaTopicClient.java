/*
 * Reads and writes a Kafka topic's messages for a paged view, opening a fresh consumer or producer
 * from the injected config on each call. Callers take partition ids from partitions and first-page
 * offsets from getPagePartitionOffset, then call getTopicMessages repeatedly with each page's
 * nextOffsets. getTopicMessages reads up to pageSize records per partition in the chosen direction
 * and merges them into one page of at most pageSize. Nothing is kept between calls, so records
 * that were read but left off a page are read again for the next one.
 */
package io.quarkus.kafka.client.runtime.ui;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.TopicPartitionInfo;
import org.apache.kafka.common.errors.InterruptException;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;

import io.quarkus.kafka.client.runtime.KafkaAdminClient;
import io.quarkus.kafka.client.runtime.ui.model.Order;
import io.quarkus.kafka.client.runtime.ui.model.request.KafkaMessageCreateRequest;
import io.quarkus.kafka.client.runtime.ui.model.response.KafkaMessage;
import io.quarkus.kafka.client.runtime.ui.model.response.KafkaMessagePage;

@ApplicationScoped
public class KafkaTopicClient {

  @Inject
  KafkaAdminClient adminClient;

  /**
   * Every consumer and producer here uses this map; Setup fills it with bootstrap.servers only.
   */
  @Inject
  Map<String, Object> config;

  // OLD_FIRST reads forward from each offset; NEW_FIRST reads backward from each offset, which is not itself read.
  public KafkaMessagePage getTopicMessages(String topicName, Order order, Map<Integer, Long> partitionOffsets, int pageSize)
      throws ExecutionException, InterruptedException {
    boolean newFirst = order == Order.NEW_FIRST;
    Map<TopicPartition, Deque<KafkaMessage>> read = new HashMap<>();
    try (Consumer<String, String> consumer = createConsumer()) {
      List<TopicPartition> partitions = topicPartitions(topicName, partitionOffsets.keySet());
      // Beginning offsets cap how far back NEW_FIRST may read; end offsets mark where OLD_FIRST
      // stops.
      Map<TopicPartition, Long> bounds = newFirst ? consumer.beginningOffsets(partitions) : consumer.endOffsets(partitions);
      Map<TopicPartition, Long> starts = new HashMap<>();
      Map<TopicPartition, Long> ends = new HashMap<>();
      for (TopicPartition partition : partitions) {
        long offset = partitionOffsets.get(partition.partition());
        // With pageSize 3: NEW_FIRST at offset 5 with beginning 0 reads offsets 2 to 4, and at
        // offset 1 only offset 0; OLD_FIRST at offset 5 reads from 5 until the end offset or three
        // records.
        long start = newFirst ? Math.max(bounds.get(partition), offset - pageSize) : offset;
        long end = newFirst ? offset : bounds.get(partition);
        // An empty range means the partition has nothing left in this direction, so it is neither
        // assigned nor merged.
        if (start < end) {
          starts.put(partition, start);
          ends.put(partition, end);
          read.put(partition, new ArrayDeque<>());
        }
      }
      consumer.assign(ends.keySet());
      starts.forEach(consumer::seek);
      Set<TopicPartition> reading = new HashSet<>(ends.keySet());
      while (!reading.isEmpty()) {
        for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(100))) {
          TopicPartition partition = new TopicPartition(record.topic(), record.partition());
          Deque<KafkaMessage> messages = read.get(partition);
          // Later records of the same poll can lie past the end or beyond a full deque; no
          // partition can supply more than a whole page, so pageSize records from each is enough
          // to merge.
          if (record.offset() < ends.get(partition) && messages.size() < pageSize) {
            KafkaMessage message = new KafkaMessage(record.partition(), record.offset(), record.timestamp(), record.key(),
                record.value());
            // Records arrive in ascending offset order, so adding at the front leaves NEW_FIRST
            // deques newest first.
            if (newFirst) {
              messages.addFirst(message);
            } else {
              messages.addLast(message);
            }
          }
        }
        // A partition is done once its position reaches its end or its deque is full; polling
        // repeats until every assigned partition is done.
        reading.removeIf(p -> consumer.position(p) >= ends.get(p) || read.get(p).size() >= pageSize);
      }
    }
    // Each partition's messages are in page order: merge them by timestamp, then partition, then offset.
    Comparator<KafkaMessage> oldFirst = Comparator.comparingLong(KafkaMessage::timestamp)
        .thenComparingInt(KafkaMessage::partition).thenComparingLong(KafkaMessage::offset);
    Comparator<KafkaMessage> pageOrder = newFirst ? oldFirst.reversed() : oldFirst;
    Map<Integer, Long> nextOffsets = new HashMap<>(partitionOffsets);
    List<KafkaMessage> page = new ArrayList<>();
    while (page.size() < pageSize) {
      Optional<Deque<KafkaMessage>> next = read.values().stream().filter(messages -> !messages.isEmpty())
          .min(Comparator.comparing(Deque::peek, pageOrder));
      if (next.isEmpty()) {
        break;
      }
      KafkaMessage message = next.get().poll();
      page.add(message);
      // NEW_FIRST keeps the taken offset, because the next page reads below it; OLD_FIRST keeps
      // the one after. Taking offsets 4 then 3 leaves 3; taking 0 then 1 leaves 2.
      nextOffsets.put(message.partition(), newFirst ? message.offset() : message.offset() + 1);
    }
    // An empty page comes back with nextOffsets equal to the given offsets.
    return new KafkaMessagePage(nextOffsets, page);
  }

  public List<Integer> partitions(String topicName) throws ExecutionException, InterruptedException {
    return adminClient.describeTopic(topicName).partitions().stream().map(TopicPartitionInfo::partition).sorted()
        .collect(Collectors.toList());
  }

  // Where the first page starts: each partition's beginning for OLD_FIRST, its end for NEW_FIRST.
  public Map<Integer, Long> getPagePartitionOffset(String topicName, Collection<Integer> partitions, Order order)
      throws ExecutionException, InterruptedException {
    try (Consumer<String, String> consumer = createConsumer()) {
      List<TopicPartition> topicPartitions = topicPartitions(topicName, partitions);
      Map<TopicPartition, Long> offsets = order == Order.OLD_FIRST ? consumer.beginningOffsets(topicPartitions)
          : consumer.endOffsets(topicPartitions);
      // Keys go from TopicPartition back to plain partition ids, the form getTopicMessages takes.
      return offsets.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().partition(), Map.Entry::getValue));
    }
  }

  // Returns once the broker has the message.
  public void createMessage(KafkaMessageCreateRequest request) {
    // A new producer per message, closed once the send completes or fails.
    try (Producer<String, String> producer = new KafkaProducer<>(config, new StringSerializer(), new StringSerializer())) {
      producer.send(new ProducerRecord<>(request.topic(), request.partition(), request.key(), request.value())).get();
    } catch (ExecutionException e) {
      throw new KafkaException(e.getCause());
    } catch (InterruptedException e) {
      // Kafka's InterruptException is unchecked and sets the thread's interrupt flag again.
      throw new InterruptException(e);
    }
  }

  private Consumer<String, String> createConsumer() {
    return new KafkaConsumer<>(config, new StringDeserializer(), new StringDeserializer());
  }

  private static List<TopicPartition> topicPartitions(String topicName, Collection<Integer> partitions) {
    return partitions.stream().map(p -> new TopicPartition(topicName, p)).collect(Collectors.toList());
  }

}
