/*
 * Configures context propagation with the executor under proxykey37 and the shutdown context. It
 * then stores under proxykey39 the managed executor built on that same executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
    ExecutorService executor = (ExecutorService) context.getValue("proxykey37");
    // Both recorder calls get the one executor object read above, with configureRuntime first.
    recorder.configureRuntime(executor, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    context.putValue("proxykey39", recorder.initializeManagedExecutor(executor));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
