// Stand-in for Quarkus ArC, the CDI container that loads the beans: only what the beans and the start call.
package io.quarkus.arc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public interface InjectableBean<T> extends InjectableReferenceProvider<T> {

  String getIdentifier();

  T create(CreationalContext<T> creationalContext);

  Set<Type> getTypes();

  Class<?> getBeanClass();

  default Class<? extends Annotation> getScope() {
    return Dependent.class;
  }

  default boolean isSuppressed() {
    return false;
  }

  default Kind getKind() {
    return Kind.CLASS;
  }

  default InjectableBean<?> getDeclaringBean() {
    return null;
  }

  default boolean isDefaultBean() {
    return false;
  }

  enum Kind {
    CLASS,
    PRODUCER_METHOD,
    SYNTHETIC
  }

}
