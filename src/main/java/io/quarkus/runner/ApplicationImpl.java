/*
 * Both phases share one StartupContext held in STARTUP_CONTEXT. Static init stores values in it,
 * doStart adds the command line arguments and runs the runtime steps on the same object, and
 * doStop closes it. Config.readConfig runs first because the steps read Config fields while they
 * deploy. Any Throwable from either phase goes through failed; in the static block, the exception
 * thrown there makes class initialization fail with ExceptionInInitializerError.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import org.jboss.logging.Logger;

/**
 * Runs the static-init steps once per JVM in the static block, and the runtime steps in doStart,
 * each after the steps whose context keys it reads.
 */
public class ApplicationImpl extends Application {
  /**
   * Assigned before any step runs, so failed and doStop close the same object the steps filled.
   */
  static StartupContext STARTUP_CONTEXT;

  static {
    Timing.staticInitStarted(false);
    StartupContext context = new StartupContext();
    STARTUP_CONTEXT = context;
    try {
      // Must come before every step, since they read the Config fields it sets.
      Config.readConfig();
      new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556().deploy(context);
      new HibernateValidatorProcessor$registerAdditionalBeans1546186032().deploy(context);
      new HibernateValidatorProcessor$build539888978().deploy(context);
      new SmallRyeContextPropagationProcessor$buildStatic850855720().deploy(context);
      new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
      new ArcProcessor$generateResources686947423().deploy(context);
      new ResteasyStandaloneBuildStep$staticInit345281060().deploy(context);
    } catch (Throwable t) {
      // failed only builds the exception. This throw is what aborts class initialization.
      throw failed(context, t);
    }
  }

  public ApplicationImpl() {
    super(false);
  }

  @Override
  protected void doStart(String[] args) {
    Timing.mainStarted();
    StartupContext context = STARTUP_CONTEXT;
    context.setCommandLineArguments(args);
    try {
      // VertxCoreProcessor.build (proxykey42) comes before both OIDC steps and
      // ResteasyStandaloneBuildStep.boot, and each step reading proxykey37 follows
      // ThreadPoolSetup$createExecutor.
      new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
      new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(context);
      new HttpSecurityProcessor$initBasicAuth1881575400().deploy(context);
      new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
      new VertxHttpProcessor$cors1355075351().deploy(context);
      new ThreadPoolSetup$createExecutor2117483448().deploy(context);
      new VertxCoreProcessor$build1776260624().deploy(context);
      new BlockingOperationControlBuildStep$blockingOP().deploy(context);
      new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
      new OidcBuildStep$addDefaultCacheBean1770137752().deploy(context);
      new OidcBuildStep$setup635434700().deploy(context);
      new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
      new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324().deploy(context);
      new SmallRyeOpenApiProcessor$handler839556836().deploy(context);
      new VertxProcessor$build609260703().deploy(context);
      new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
      new StaticResourcesProcessor$runtimeInit1742689569().deploy(context);
      new ResteasyStandaloneBuildStep$boot1866225954().deploy(context);
      new VertxHttpProcessor$initializeRouter1092737031().deploy(context);
      new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
      new VertxHttpProcessor$openSocket1866188241().deploy(context);
      new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
    } catch (Throwable t) {
      throw failed(context, t);
    }
    // Reached only when every runtime step returned without throwing.
    Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.8.3.Final",
        "cdi, hibernate-validator, oidc, resteasy, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
        "prod", false, false);
  }

  /** Prints a start error even when logging is not set up yet, and closes what was started. */
  private static RuntimeException failed(StartupContext context, Throwable t) {
    LoggingSetupRecorder.handleFailedStart();
    Logger.getLogger("io.quarkus.application").error("Failed to start application", t);
    context.close();
    // Returned rather than thrown, so each caller's own throw ends its block.
    return new RuntimeException("Failed to start quarkus", t);
  }

  @Override
  protected void doStop() {
    // Closes the context built in static init, the same one failed closes on a start error.
    STARTUP_CONTEXT.close();
  }

  @Override
  public String getName() {
    return "http-service";
  }
}
