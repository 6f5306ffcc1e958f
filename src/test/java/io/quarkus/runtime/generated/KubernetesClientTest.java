/*
 * Checks the Kubernetes beans of a container from Setup.start: that the client bean is built from
 * fabric8 settings and handed out as one instance, and that the build config bean returns the
 * object in Config's static field and fails while that field is null.
 */
package io.quarkus.runtime.generated;

import static io.quarkus.runtime.generated.KafkaTopicClientTest.instance;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.enterprise.inject.CreationException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.ArcContainer;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;

class KubernetesClientTest {

  static final String BUILD_CONFIG = "6443971810c7060482f959bf2d8c2f39389c5e0d";

  static ArcContainer container;

  @BeforeAll
  static void start() {
    container = Setup.start();
  }

  @Test
  void handsOneClientFromTheSettings() {
    // These are set before the first client lookup, since the singleton client reads the settings
    // only when it is produced; the master URL comes back with a trailing slash.
    System.setProperty("kubernetes.master", "https://localhost:6443");
    System.setProperty("kubernetes.namespace", "demo");
    KubernetesClient client = instance(container, "9d9a6e0cf4a2ca2ca5069a4cec0145c762daf79e");
    assertEquals("https://localhost:6443/", client.getMasterUrl().toString());
    assertEquals("demo", client.getNamespace());
    assertSame(client, instance(container, "9d9a6e0cf4a2ca2ca5069a4cec0145c762daf79e"));
  }

  @Test
  void handsTheBuildConfigThatWasSet() {
    KubernetesClientBuildConfig buildConfig = Config.KubernetesClientBuildConfig;
    assertSame(buildConfig, instance(container, BUILD_CONFIG));
    // Clearing the field makes the bean fail to create; the finally block restores it so later
    // lookups still work.
    Config.KubernetesClientBuildConfig = null;
    try {
      CreationException e = assertThrows(CreationException.class, () -> instance(container, BUILD_CONFIG));
      assertTrue(e.getMessage().endsWith("not initialized yet."));
    } finally {
      Config.KubernetesClientBuildConfig = buildConfig;
    }
  }

}
