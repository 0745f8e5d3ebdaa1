/*
 * Declares the request-scoped identity association under both its own type and
 * CurrentIdentityAssociation. The supplier creates one association per request and gives it the
 * identity provider manager. get() never returns that instance; it returns one proxy built with
 * the bean object, whose four methods call contextualInstance() on every call and forward to it,
 * so callers reach whichever request is active at that moment.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.DeclaredBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The identity of the current request. Its users keep the reference they get at start-up, so the
 * bean hands out a client proxy that calls the instance of the active request.
 */
public class SecurityIdentityAssociation_Bean extends DeclaredBean<SecurityIdentityAssociation> {
  /**
   * Returned for every injection; because each method delegates, an identity set through the proxy
   * lands in the current request's instance.
   */
  private final SecurityIdentityAssociation proxy = new SecurityIdentityAssociation() {
    @Override
    public void setIdentity(SecurityIdentity identity) {
      contextualInstance().setIdentity(identity);
    }

    @Override
    public void setIdentity(Uni<SecurityIdentity> identity) {
      contextualInstance().setIdentity(identity);
    }

    @Override
    public Uni<SecurityIdentity> getDeferredIdentity() {
      return contextualInstance().getDeferredIdentity();
    }

    @Override
    public SecurityIdentity getIdentity() {
      return contextualInstance().getIdentity();
    }
  };

  public SecurityIdentityAssociation_Bean() {
    super(RequestScoped.class, Qualifiers.DEFAULT_QUALIFIERS, () -> {
      SecurityIdentityAssociation association = new SecurityIdentityAssociation();
      // The manager is looked up each time a request's instance is created, not when the bean is
      // declared.
      association.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
      return association;
    }, SecurityIdentityAssociation.class, CurrentIdentityAssociation.class);
  }

  /**
   * The creational context is ignored, so injection points only ever hold the shared proxy.
   */
  @Override
  public SecurityIdentityAssociation get(CreationalContext<SecurityIdentityAssociation> creationalContext) {
    return proxy;
  }
}
