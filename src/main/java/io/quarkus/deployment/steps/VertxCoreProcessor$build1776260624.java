/*
 * Builds Vert.x from its config and stores three recorder results: the configured supplier under
 * proxykey42, and the main and boss suppliers under proxykey43 and proxykey44. It reads the
 * shutdown context and the executor under proxykey37. The OIDC and REST boot steps read
 * proxykey42, so it must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    ExecutorService executor = (ExecutorService) context.getValue("proxykey37");
    context.putValue("proxykey42", recorder.configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL, shutdownContext, new ArrayList(), executor));
    // mainSupplier and bossSupplier are asked for only after configureVertx has run.
    context.putValue("proxykey43", recorder.mainSupplier());
    context.putValue("proxykey44", recorder.bossSupplier());
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
