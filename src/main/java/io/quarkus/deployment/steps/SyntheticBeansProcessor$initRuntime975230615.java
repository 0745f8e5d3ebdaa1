/*
 * Gathers values already published in the startup context into a map keyed by bean identifier
 * strings, and passes it to ArcRecorder.initRuntimeSupplierBeans. It first wraps the routers under
 * proxykey51 and proxykey53 as suppliers, stores them under proxykey96 and proxykey99, and then
 * reads them back with the other keys. It needs the router pre-initialisation step for proxykey51
 * and proxykey53 and the OpenAPI step for proxykey67, so it must run after both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.arc.runtime.ArcRecorder recorder = new ArcRecorder();
    
    // These two puts must come before the map is filled, because proxykey99 and proxykey96 are
    // read back from the context further down.
    context.putValue("proxykey96", recorder.createSupplier((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51")));
    
    context.putValue("proxykey99", recorder.createSupplier((RuntimeValue<io.vertx.mutiny.ext.web.Router>) context.getValue("proxykey53")));
    // Each key is a bean identifier string handed to initRuntimeSupplierBeans as written, so the
    // suffixes must stay exact. The two EventLoopGroup entries differ only by their suffix and
    // take values from proxykey44 and proxykey43.
    HashMap runtimeInitializedSuppliers = new HashMap();
    Object eventLoopGroup = context.getValue("proxykey44");
    runtimeInitializedSuppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", eventLoopGroup);
    Object vertxSupplier = context.getValue("proxykey42");
    runtimeInitializedSuppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
    Object mutinyRouterSupplier = context.getValue("proxykey99");
    runtimeInitializedSuppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouterSupplier);
    Object securityFilterSupplier = context.getValue("proxykey67");
    runtimeInitializedSuppliers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", securityFilterSupplier);
    Object managedExecutor = context.getValue("proxykey39");
    runtimeInitializedSuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
    Object routerSupplier = context.getValue("proxykey96");
    runtimeInitializedSuppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", routerSupplier);
    Object basicAuthMechanism = context.getValue("proxykey28");
    runtimeInitializedSuppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
    // Unlike the other entries, this reads the raw command-line arguments from StartupContext's
    // own fixed key rather than from a proxykey.
    Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
    runtimeInitializedSuppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
    Object eventLoopGroup2 = context.getValue("proxykey43");
    runtimeInitializedSuppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", eventLoopGroup2);
    Object tenantConfigBean = context.getValue("proxykey63");
    runtimeInitializedSuppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
    Object userInfoCache = context.getValue("proxykey57");
    runtimeInitializedSuppliers.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
    recorder.initRuntimeSupplierBeans(runtimeInitializedSuppliers);
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
