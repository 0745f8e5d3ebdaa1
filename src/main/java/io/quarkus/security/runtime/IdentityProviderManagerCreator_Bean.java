/*
 * Registers the identity provider manager as a singleton bean. Its supplier creates an
 * IdentityProviderManagerCreator, fills both of its fields with container selections, and returns
 * what ipm() builds from them.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.DeclaredBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/** The IdentityProviderManager that IdentityProviderManagerCreator.ipm() makes from the providers and augmentors. */
public class IdentityProviderManagerCreator_Bean extends DeclaredBean<IdentityProviderManager> {
  public IdentityProviderManagerCreator_Bean() {
    super(Singleton.class, Qualifiers.DEFAULT_QUALIFIERS, () -> {
      IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
      // The raw Instance cast lets the IdentityProvider selection be assigned to the creator's
      // field whatever its generic parameter is; a CDI Instance resolves its beans when iterated,
      // not at this line.
      creator.identityProviders = (Instance) Arc.container().select(IdentityProvider.class);
      creator.augmentors = Arc.container().select(SecurityIdentityAugmentor.class);
      // Both fields are assigned before this call, so ipm() sees them set.
      return creator.ipm();
    }, IdentityProviderManager.class);
  }
}
