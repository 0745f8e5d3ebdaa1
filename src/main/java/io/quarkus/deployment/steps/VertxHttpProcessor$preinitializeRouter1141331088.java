/*
 * Creates the main Vert.x Web router from the Vert.x supplier under proxykey42 and stores it under
 * proxykey51. It then wraps that same router as a Mutiny router, stored under proxykey53.
 * initializeRouter, finalizeRouter and the runtime bean step all read these keys, so this step
 * must run before all three.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
    RuntimeValue configRuntimeValue3 = new RuntimeValue(config);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configRuntimeValue3);
    
    context.putValue("proxykey51", recorder.initializeRouter((Supplier) context.getValue("proxykey42")));
    // This must follow the previous put, because it reads proxykey51 back from the context instead
    // of using the returned value directly.
    context.putValue("proxykey53", recorder.createMutinyRouter((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51")));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
