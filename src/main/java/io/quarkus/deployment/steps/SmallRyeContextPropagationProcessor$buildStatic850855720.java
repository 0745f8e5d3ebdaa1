/*
 * Configures context propagation at static init with two empty lists. The runtime build step for
 * the same recorder follows later in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
    recorder.configureStaticInit(new ArrayList(), new ArrayList());
  }


  /**
   * Empty; deploy_0 ignores args.
   */
  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
