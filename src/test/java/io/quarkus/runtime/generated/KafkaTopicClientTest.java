/*
 * Checks KafkaTopicClient against a running broker through the container that Setup.start builds:
 * creating a message, listing partitions, first-page offsets, paging in both orders, and how the
 * container scopes the UI utils and topic client. Each Kafka test uses a fresh random topic, so
 * offsets start at 0 and tests don't see each other's messages.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.kafka.client.runtime.ui.KafkaTopicClient;
import io.quarkus.kafka.client.runtime.ui.KafkaUiUtils;
import io.quarkus.kafka.client.runtime.ui.model.Order;
import io.quarkus.kafka.client.runtime.ui.model.request.KafkaMessageCreateRequest;
import io.quarkus.kafka.client.runtime.ui.model.response.KafkaMessage;
import io.quarkus.kafka.client.runtime.ui.model.response.KafkaMessagePage;

// Needs the broker that with-kafka.sh starts.
class KafkaTopicClientTest {

  static final String TOPIC_CLIENT = "6736628308c4944a0b336f889113be59a1532ac8";

  static ArcContainer container;

  static KafkaTopicClient client;

  @BeforeAll
  static void start() {
    container = Setup.start();
    client = instance(container, TOPIC_CLIENT);
  }

  /**
   * Asks the bean for its instance with a fresh creational context; KubernetesClientTest reuses
   * this helper through a static import.
   */
  static <T> T instance(ArcContainer container, String identifier) {
    InjectableBean<T> bean = container.bean(identifier);
    return bean.get(new CreationalContextImpl<>(bean));
  }

  static String topic() {
    return "test-" + UUID.randomUUID();
  }

  @Test
  void createsMessage() throws Exception {
    String topic = topic();
    client.createMessage(new KafkaMessageCreateRequest(topic, 2, "key", "value"));
    // Only partition 2 is in the offsets map, so only it is read, from offset 0.
    List<KafkaMessage> messages = client.getTopicMessages(topic, Order.OLD_FIRST, Map.of(2, 0L), 10).messages();
    assertEquals(1, messages.size());
    KafkaMessage message = messages.get(0);
    assertEquals(List.of(2, 0L, "key", "value"), List.of(message.partition(), message.offset(), message.key(), message.value()));
  }

  @Test
  void listsPartitions() throws Exception {
    String topic = topic();
    client.createMessage(new KafkaMessageCreateRequest(topic, null, "key", "value"));
    // Expects the topic that the first send creates to have partitions 0, 1 and 2; the other tests
    // rely on that count too.
    assertEquals(List.of(0, 1, 2), client.partitions(topic));
  }

  @Test
  void givesFirstPageOffsets() throws Exception {
    String topic = topic();
    client.createMessage(new KafkaMessageCreateRequest(topic, 1, "a", "1"));
    client.createMessage(new KafkaMessageCreateRequest(topic, 1, "b", "2"));
    List<Integer> partitions = List.of(0, 1, 2);
    assertEquals(Map.of(0, 0L, 1, 0L, 2, 0L), client.getPagePartitionOffset(topic, partitions, Order.OLD_FIRST));
    // Two messages in partition 1 put its end offset at 2; the empty partitions stay at 0.
    assertEquals(Map.of(0, 0L, 1, 2L, 2, 0L), client.getPagePartitionOffset(topic, partitions, Order.NEW_FIRST));
  }

  // Pages of 3 over 8 messages in 3 partitions, in both orders, until the empty page past the end.
  @Test
  void pagesThroughEveryMessageOnceInOrder() throws Exception {
    String topic = topic();
    List<String> values = new ArrayList<>();
    for (int i = 0; i < 8; i++) {
      // Spreads the eight values over the partitions: partition 1 gets values 0, 3 and 6,
      // partition 2 gets 1, 4 and 7, and partition 0 gets 2 and 5.
      client.createMessage(new KafkaMessageCreateRequest(topic, i % 3 == 2 ? 0 : i % 3 + 1, "key", "value" + i));
      values.add("value" + i);
      // Spaces the sends so that their timestamps differ and follow creation order, which the
      // timestamp-first merge needs.
      Thread.sleep(2);
    }
    for (Order order : Order.values()) {
      Map<Integer, Long> offsets = client.getPagePartitionOffset(topic, client.partitions(topic), order);
      List<String> seen = new ArrayList<>();
      KafkaMessagePage page;
      // Pages of 3 give 3, 3 and 2 messages in each order, then the empty page that ends the loop;
      // for NEW_FIRST the first page is values 7, 6 and 5.
      while (!(page = client.getTopicMessages(topic, order, offsets, 3)).messages().isEmpty()) {
        assertTrue(page.messages().size() <= 3);
        page.messages().forEach(message -> seen.add(message.value()));
        assertTrue(seen.size() <= values.size(), "a message came twice");
        offsets = page.nextOffsets();
      }
      if (order == Order.NEW_FIRST) {
        // NEW_FIRST pages run newest first, so reversing lets both orders be compared with
        // creation order.
        Collections.reverse(seen);
      }
      assertEquals(values, seen, order.name());
    }
  }

  @Test
  void handsOneUiUtils() {
    KafkaUiUtils uiUtils = instance(container, "90aebccc85046a56b71ccf6473a0819643439717");
    assertSame(uiUtils, instance(container, "90aebccc85046a56b71ccf6473a0819643439717"));
  }

  @Test
  void proxyHandsOneApplicationScopedInstance() {
    // The topic client comes back as a client proxy; its contextual instance is the plain object,
    // and the proxy from a second lookup must share it.
    ClientProxy proxy = (ClientProxy) client;
    Object instance = proxy.arc_contextualInstance();
    assertFalse(instance instanceof ClientProxy);
    assertInstanceOf(KafkaTopicClient.class, instance);
    assertSame(instance, ((ClientProxy) instance(container, TOPIC_CLIENT)).arc_contextualInstance());
  }

}
