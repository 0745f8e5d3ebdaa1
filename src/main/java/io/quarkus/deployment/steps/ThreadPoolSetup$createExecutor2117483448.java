/*
 * Builds the runtime executor from Config.ThreadPoolConfig through ExecutorRecorder.setupRunTime.
 * It passes the shutdown context, a thread factory from proxykey25 and a context handler from
 * proxykey30. The result is stored under proxykey37, which finalizeRouter reads, so this step must
 * run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.runtime.ThreadPoolConfig config = Config.ThreadPoolConfig;
    ExecutorRecorder recorder = new ExecutorRecorder(config);
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    ThreadFactory threadFactory = (ThreadFactory) context.getValue("proxykey25");
    ContextHandler contextHandler = (ContextHandler) context.getValue("proxykey30");
    // LaunchMode.NORMAL is a fixed argument, not read from configuration. Each of the three casts
    // above throws ClassCastException if an earlier step stored a value of a different type under
    // that key.
    context.putValue("proxykey37", recorder.setupRunTime(shutdownContext, LaunchMode.NORMAL, threadFactory, contextHandler));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
