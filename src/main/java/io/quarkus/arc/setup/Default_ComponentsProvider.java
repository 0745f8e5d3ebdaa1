/*
 * Builds the container's bean list. There are three kinds of bean: beans made by a constructor or
 * from container lookups, beans with their own classes, and beans whose instance comes from a
 * supplier stored in ArcRecorder.supplierMap under a string key. Every DeclaredBean here is a
 * singleton. Its creator runs only when the instance is first needed, so lookups through
 * Arc.container() and supplierMap reads happen then, not while the list is built. Most beans share
 * the default qualifier set. The health check, both event loop groups and the command line
 * arguments carry their own qualifiers with Any.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.netty.channel.EventLoopGroup;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * The container's beans. Quarkus's build writes this class from the beans it finds; here it holds
 * the beans that the handlers and recorders look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
  /**
   * Key suffix shared by every supplied bean below that has the default qualifiers. The beans with
   * other qualifiers use keys with their own suffixes.
   */
  private static final String NO_QUALIFIER = "_97d170e1550eee4afc0af065b78cda302a97674c";

  /**
   * Builds a new list on each call. A DeclaredBean's identifier is its bean class's type name
   * followed by its qualifier set's text.
   */
  @Override
  public Components getComponents() {
    List<InjectableBean<?>> beans = new ArrayList<>();
    // One set object serves all default-qualified beans. DeclaredBean keeps the reference it is
    // given, so changing this set would change the qualifiers of each of them at once.
    Set<Annotation> none = Qualifiers.DEFAULT_QUALIFIERS;
    // Security: the authentication and permission filters and the permissions listener.
    beans.add(new DeclaredBean<>(Singleton.class, none, () -> new HttpAuthenticator(
        Arc.container().instance(IdentityProviderManager.class).get(),
        Arc.container().select(PathMatchingHttpSecurityPolicy.class),
        Arc.container().select(HttpAuthenticationMechanism.class),
        (Instance) Arc.container().select(IdentityProvider.class)), HttpAuthenticator.class));
    beans.add(new HttpAuthorizer_Bean());
    beans.add(new IdentityProviderManagerCreator_Bean());
    beans.add(new SecurityIdentityAssociation_Bean());
    // The bean is registered under both its class and HttpSecurityPolicy. The first type listed
    // becomes the bean class, and the HttpAuthenticator creator above selects this bean by that
    // class.
    beans.add(new DeclaredBean<>(Singleton.class, none, PathMatchingHttpSecurityPolicy::new,
        PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class));
    beans.add(new DeclaredBean<>(Singleton.class, none, AuthorizationController::new, AuthorizationController.class));
    // Health.
    beans.add(new SmallRyeHealthReporter_Bean());
    // This bean has only the Readiness and Any qualifiers, not the default one, so a lookup with
    // the default qualifier does not find this health check.
    beans.add(new DeclaredBean<>(Singleton.class, Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE),
        ShutdownReadinessCheck::new, ShutdownReadinessCheck.class, HealthCheck.class));
    // OpenAPI.
    beans.add(new DeclaredBean<>(Singleton.class, none, () -> new OpenApiDocumentService(
        Arc.container().instance(OASFilter.class).get(), ConfigProvider.getConfig()), OpenApiDocumentService.class));
    // REST and the managed executor.
    beans.add(new CurrentVertxRequest_Bean());
    // Each run of the creator builds a new provider and returns its thread context. As a
    // singleton, the bean keeps the first instance its context hands out.
    beans.add(new DeclaredBean<>(Singleton.class, none, () -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
        SmallRyeThreadContext.class, ThreadContext.class));
    // One bean per ArcRecorder.supplierMap key: the key names its type and qualifiers.
    supplied(beans, "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport" + NO_QUALIFIER, none, ResteasyConfigSupport.class);
    // Both event loop groups have the type EventLoopGroup and differ only in qualifiers and key.
    // Their identifiers differ too, since each is io.netty.channel.EventLoopGroup followed by its
    // own qualifier set's text.
    supplied(beans, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
        Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), EventLoopGroup.class);
    supplied(beans, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
        Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), EventLoopGroup.class);
    supplied(beans, "io_vertx_core_Vertx" + NO_QUALIFIER, none, Vertx.class);
    supplied(beans, "io_vertx_ext_web_Router" + NO_QUALIFIER, none, Router.class);
    supplied(beans, "io_vertx_mutiny_ext_web_Router" + NO_QUALIFIER, none, io.vertx.mutiny.ext.web.Router.class);
    supplied(beans, "org_eclipse_microprofile_openapi_OASFilter" + NO_QUALIFIER, none, OASFilter.class);
    supplied(beans, "io_smallrye_context_SmallRyeManagedExecutor" + NO_QUALIFIER, none, SmallRyeManagedExecutor.class);
    supplied(beans, "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism" + NO_QUALIFIER, none,
        BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class);
    // The anonymous AnnotationLiteral subclass yields a CommandLineArguments instance. String[] is
    // the only type given, so the bean class is String[].class and the identifier starts with
    // java.lang.String[].
    supplied(beans, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
        Set.of(new AnnotationLiteral<CommandLineArguments>() {}, Any.Literal.INSTANCE), String[].class);
    supplied(beans, "io_quarkus_oidc_runtime_TenantConfigBean" + NO_QUALIFIER, none, TenantConfigBean.class);
    supplied(beans, "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache" + NO_QUALIFIER, none,
        DefaultTokenIntrospectionUserInfoCache.class);
    return new Components(beans, List.of(), List.of(), Map.of());
  }

  /** A singleton whose instance is the value of the supplier stored under the key. */
  private static void supplied(List<InjectableBean<?>> beans, String key, Set<Annotation> qualifiers, Class<?>... types) {
    // The map is read inside the creator, so the supplier only has to be stored before the first
    // instance is made. A missing key gives null, and calling get on it then throws
    // NullPointerException.
    beans.add(new DeclaredBean<>(Singleton.class, qualifiers, () -> ((Supplier<?>) ArcRecorder.supplierMap.get(key)).get(), types));
  }
}
