/*
 * Static holder for the build config, set by Setup before the container starts.
 */
package io.quarkus.runtime.generated;

public class Config {

  public static volatile io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig KubernetesClientBuildConfig;

}
