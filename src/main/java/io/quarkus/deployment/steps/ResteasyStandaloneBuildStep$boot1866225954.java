/*
 * Makes the REST request handler from the Vert.x supplier under proxykey42, the executor under
 * proxykey37 and the RESTEasy Vert.x config, and stores it under proxykey114. Then it starts the
 * deployment with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2));
    Supplier vertx = (Supplier) context.getValue("proxykey42");
    context.putValue("proxykey114", recorder.vertxRequestHandler(vertx, (Executor) context.getValue("proxykey37"), Config.ResteasyVertxConfig));
    // start runs only after the handler is stored. The deployment it starts was handed over by
    // ResteasyStandaloneBuildStep.staticInit during static init.
    recorder.start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
