package io.quarkus.kubernetes.client.runtime;

// The Kubernetes client's build config root.
public class KubernetesClientBuildConfig {
}
