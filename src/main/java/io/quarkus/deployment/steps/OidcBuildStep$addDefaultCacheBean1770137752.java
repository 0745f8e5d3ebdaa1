/*
 * Stores under proxykey57 the token cache set up from OIDC config and the Vert.x supplier under
 * proxykey42. It must run after VertxCoreProcessor.build, which stores that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    OidcRecorder recorder = new OidcRecorder();
    context.putValue("proxykey57", recorder.setupTokenCache(Config.OidcConfig, (Supplier) context.getValue("proxykey42")));
  }


  /**
   * Empty array; no arguments are used.
   */
  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
