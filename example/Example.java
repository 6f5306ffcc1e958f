/*
 * Starts the container, sends each KEY=VALUE argument as a message to the topic named first, then
 * prints the topic's partitions and, for each order, the first page's offsets and up to ten
 * messages. It then prints three more beans looked up by identifier, among them the Kubernetes
 * client's master URL and namespace. Each lookup asks the bean for an instance with a fresh
 * creational context.
 */
import java.util.List;
import java.util.Map;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.kafka.client.runtime.ui.KafkaTopicClient;
import io.quarkus.kafka.client.runtime.ui.model.Order;
import io.quarkus.kafka.client.runtime.ui.model.request.KafkaMessageCreateRequest;
import io.quarkus.kafka.client.runtime.ui.model.response.KafkaMessagePage;
import io.quarkus.runtime.generated.Setup;

// Arguments: TOPIC KEY=VALUE... Creates each message on the topic, then browses it in both orders, and prints the other beans.
public class Example {

  public static void main(String[] args) throws Exception {
    ArcContainer container = Setup.start();
    // With no arguments this throws ArrayIndexOutOfBoundsException before any message is sent.
    String topic = args[0];
    KafkaTopicClient topicClient = instance(container, "6736628308c4944a0b336f889113be59a1532ac8");
    for (int i = 1; i < args.length; i++) {
      // The limit of 2 keeps later equals signs in the value, so a=b=c gives key a and value b=c;
      // an argument without = gives a one-element array, and keyValue[1] throws.
      String[] keyValue = args[i].split("=", 2);
      topicClient.createMessage(new KafkaMessageCreateRequest(topic, null, keyValue[0], keyValue[1]));
    }
    List<Integer> partitions = topicClient.partitions(topic);
    System.out.println("partitions of " + topic + ": " + partitions);
    for (Order order : Order.values()) {
      // These offsets are passed unchanged to getTopicMessages as the start of the first page.
      Map<Integer, Long> offsets = topicClient.getPagePartitionOffset(topic, partitions, order);
      System.out.println(order + " first page's partition offsets: " + offsets);
      KafkaMessagePage page = topicClient.getTopicMessages(topic, order, offsets, 10);
      page.messages().forEach(message -> System.out.println("  " + message));
    }
    System.out.println("KafkaUiUtils: " + instance(container, "90aebccc85046a56b71ccf6473a0819643439717"));
    KubernetesClient kubernetesClient = instance(container, "9d9a6e0cf4a2ca2ca5069a4cec0145c762daf79e");
    System.out.println("Kubernetes master URL: " + kubernetesClient.getMasterUrl() + ", namespace: "
        + kubernetesClient.getNamespace());
    InjectableBean<?> buildConfig = container.bean("6443971810c7060482f959bf2d8c2f39389c5e0d");
    System.out.println(buildConfig + ": " + instance(container, buildConfig.getIdentifier()));
  }

  private static <T> T instance(ArcContainer container, String identifier) {
    InjectableBean<T> bean = container.bean(identifier);
    return bean.get(new CreationalContextImpl<>(bean));
  }

}
