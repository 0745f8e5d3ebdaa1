/*
 * Builds the shutdown listener list and hands it to a ShutdownRecorder created from
 * Config.ShutdownConfig. The list holds a new ShutdownReadinessListener followed by the object
 * stored under proxykey118. The finalizeRouter step stores proxykey118, so this step must run
 * after that step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.runtime.shutdown.ShutdownConfig config = Config.ShutdownConfig;
    ShutdownRecorder recorder = new ShutdownRecorder(config);
    // Capacity 2 matches the two adds below. The list is raw, so the Object read from proxykey118
    // goes in without any type check.
    ArrayList listeners = new ArrayList<>(2);
    listeners.add(new ShutdownReadinessListener());
    Object filter5 = context.getValue("proxykey118");
    listeners.add(filter5);
    recorder.setListeners(listeners);
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {};
    return args;
  }
}
