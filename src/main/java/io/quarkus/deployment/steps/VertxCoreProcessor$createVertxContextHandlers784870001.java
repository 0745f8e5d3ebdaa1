/*
 * Stores the recorder's execution context handler under proxykey30. It reads no context key and no
 * config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    context.putValue("proxykey30", recorder.executionContextHandler());
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
