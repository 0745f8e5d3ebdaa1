/*
 * Stores under proxykey63 the OIDC setup result. It is made from OIDC config, TLS config and the
 * Vert.x supplier under proxykey42, which VertxCoreProcessor.build stores.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$setup635434700 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("OidcBuildStep.setup");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    OidcRecorder recorder = new OidcRecorder();
    // addDefaultCacheBean, which runs just before this step, reads the same proxykey42 supplier.
    context.putValue("proxykey63", recorder.setup(Config.OidcConfig, (Supplier) context.getValue("proxykey42"), Config.TlsConfig));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
