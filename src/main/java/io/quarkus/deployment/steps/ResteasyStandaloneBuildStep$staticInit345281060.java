/*
 * Hands the recorder a freshly constructed RESTEasy deployment with root path /. The recorder gets
 * an empty RuntimeValue in place of runtime HTTP config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue());
    // ApplicationImpl runs this last in its static block, well before the runtime boot step.
    recorder.staticInit(new QuarkusResteasyDeployment(), "/");
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
