package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * A bean of the container: its types (the first is the bean class), scope and qualifiers, and how
 * its instance is made. Beans that must reach package-private members subclass it in their
 * bean class's package as {@code <Bean>_Bean}.
 */
public class DeclaredBean<T> implements InjectableBean<T> {
  private final Class<? extends Annotation> scope;
  private final Set<Annotation> qualifiers;
  private final Supplier<T> creator;
  private final Set<Type> types;
  private final Class<?> beanClass;

  public DeclaredBean(Class<? extends Annotation> scope, Set<Annotation> qualifiers, Supplier<T> creator, Class<?>... types) {
    this.scope = scope;
    this.qualifiers = qualifiers;
    this.creator = creator;
    this.types = new HashSet<>(List.of(types));
    this.types.add(Object.class);
    this.beanClass = types[0];
  }

  @Override
  public String getIdentifier() {
    return beanClass.getTypeName() + qualifiers;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return scope;
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Set<Annotation> getQualifiers() {
    return qualifiers;
  }

  @Override
  public Class<?> getBeanClass() {
    return beanClass;
  }

  @Override
  public T create(CreationalContext<T> creationalContext) {
    return creator.get();
  }

  @Override
  public T get(CreationalContext<T> creationalContext) {
    return scope == Dependent.class ? create(creationalContext) : contextualInstance();
  }

  /** The instance of the active context of the scope; a client proxy calls it for each call. */
  protected T contextualInstance() {
    return Arc.container().getActiveContext(scope).get(this, new CreationalContextImpl<>(this));
  }
}
