/*
 * Stores under proxykey17 the CORS handler, made by a recorder built on the runtime HTTP config
 * that Config.readConfig fills.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.cors");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    CORSRecorder recorder = new CORSRecorder(Config.HttpConfiguration_2);
    context.putValue("proxykey17", recorder.corsHandler());
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
