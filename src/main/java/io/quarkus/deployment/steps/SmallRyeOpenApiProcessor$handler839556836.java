/*
 * Creates an OpenApiRecorder from the HTTP configuration, wrapped in a RuntimeValue. It publishes
 * two results in the startup context: the security filter supplier under proxykey67 and the
 * OpenAPI request handler under proxykey69. The runtime bean step and initializeRouter read these
 * keys, so this step must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
    RuntimeValue configRuntimeValue5 = new RuntimeValue(config);
    OpenApiRecorder recorder = new OpenApiRecorder(configRuntimeValue5);
    
    // Null is passed as the argument. The initRuntime bean step later reads proxykey67 and files
    // it under the OASFilter bean identifier.
    context.putValue("proxykey67", recorder.autoSecurityFilterSupplier(null));
    
    context.putValue("proxykey69", recorder.handler(Config.OpenApiRuntimeConfig));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
