/*
 * Registers one detector, taken from a new VertxCoreRecorder, with the blocking-operation
 * recorder. It reads nothing from the startup context and writes nothing to it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

/**
 * Tells blocking-operation checks which threads are I/O threads; the REST handler asks before it
 * dispatches a request.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    BlockingOperationRecorder recorder = new BlockingOperationRecorder();
    // Sized for the single detector added below.
    ArrayList detectors = new ArrayList<>(1);
    detectors.add(new VertxCoreRecorder().detector());
    recorder.control(detectors);
  }


  /**
   * Returns an empty array: this step has no recorded arguments, and deploy_0 ignores args.
   */
  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
