/*
 * The two directions in which the topic client pages messages.
 */
package io.quarkus.kafka.client.runtime.ui.model;

public enum Order {
  OLD_FIRST,
  NEW_FIRST
}
