/*
 * Builds the recorder from the runtime HTTP config, wrapped in a RuntimeValue, and the build
 * config. The recorder's basic-auth setup is stored under proxykey28.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    // setupAuthenticationMechanisms passes an empty RuntimeValue here. This step instead gets the
    // runtime config that Config.readConfig filled.
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
    context.putValue("proxykey28", recorder.setupBasicAuth(Config.HttpBuildTimeConfig));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
