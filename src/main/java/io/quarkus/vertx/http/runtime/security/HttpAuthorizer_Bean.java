/*
 * Declares the HTTP authorizer as a singleton bean. Its supplier resolves the authenticator,
 * identity provider manager and authorization controller from the container and passes them, with
 * a selection of HttpSecurityPolicy beans, to the constructor.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.DeclaredBean;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import javax.inject.Singleton;

/** The permission filter's authorizer, made through its package-private constructor. */
public class HttpAuthorizer_Bean extends DeclaredBean<HttpAuthorizer> {
  public HttpAuthorizer_Bean() {
    // The three instance() lookups run only when the supplier is called, so those beans must exist
    // by then.
    super(Singleton.class, Qualifiers.DEFAULT_QUALIFIERS, () -> new HttpAuthorizer(
        Arc.container().instance(HttpAuthenticator.class).get(),
        Arc.container().instance(IdentityProviderManager.class).get(),
        Arc.container().instance(AuthorizationController.class).get(),
        Arc.container().select(HttpSecurityPolicy.class)), HttpAuthorizer.class);
  }
}
