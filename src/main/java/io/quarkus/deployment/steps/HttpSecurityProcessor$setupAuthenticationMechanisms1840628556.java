/*
 * Stores three recorder results at static init: the authentication handler under proxykey19, the
 * permission check handler under proxykey59, and the permissions under proxykey61. The permissions
 * are set up from build config and the named policies. ApplicationImpl runs this step first after
 * reading config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    // The recorder gets an empty RuntimeValue, unlike initBasicAuth, which wraps the runtime HTTP
    // config.
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(), buildTimeConfig);
    context.putValue("proxykey19", recorder.authenticationMechanismHandler(buildTimeConfig.auth.proactive));
    context.putValue("proxykey59", recorder.permissionCheckHandler());
    // Maps the policy names permission config can use, authenticated, deny and permit, each to a
    // SupplierImpl built around one policy object made here.
    HashMap policies = new HashMap();
    policies.put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
    policies.put("deny", new SupplierImpl(new DenySecurityPolicy()));
    policies.put("permit", new SupplierImpl(new PermitSecurityPolicy()));
    context.putValue("proxykey61", recorder.initPermissions(buildTimeConfig, policies));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
