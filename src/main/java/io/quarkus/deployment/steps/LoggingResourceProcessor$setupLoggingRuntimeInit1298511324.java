/*
 * Sets up logging from the log config, log build config and console config in NORMAL launch mode.
 * It passes three empty lists and two empty optional values, and stores nothing in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
    // One RuntimeValue holding Optional.empty() fills both optional slots of initializeLogging.
    RuntimeValue none = new RuntimeValue(Optional.empty());
    recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false, none, new ArrayList(), new ArrayList(), new ArrayList(), none, LaunchMode.NORMAL);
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
