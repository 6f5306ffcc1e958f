/*
 * Produces the container's KubernetesClient as a singleton, built by fabric8's
 * KubernetesClientBuilder from the Config the container injects as the method's argument.
 */
package io.quarkus.kubernetes.client.runtime;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import io.fabric8.kubernetes.client.Config;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientBuilder;

public class KubernetesClientProducer {

  @Produces
  @Singleton
  public KubernetesClient kubernetesClient(Config config) {
    return new KubernetesClientBuilder().withConfig(config).build();
  }

}
