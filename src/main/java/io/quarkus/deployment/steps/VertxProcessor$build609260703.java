/*
 * Configures Vert.x through the supplier under proxykey42, using empty option and codec maps,
 * LaunchMode.NORMAL and the shutdown context. It then force-starts Vert.x through the same
 * supplier and stores the result under proxykey98.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxProcessor.build");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.runtime.VertxRecorder recorder = new VertxRecorder();
    HashMap options = new HashMap<>();
    HashMap codecs = new HashMap<>();
    // configureVertx is called before forceStart, and both receive the supplier read from
    // proxykey42. That key must already be stored by an earlier step.
    recorder.configureVertx((Supplier) context.getValue("proxykey42"), options, LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), codecs);
    context.putValue("proxykey98", recorder.forceStart((Supplier) context.getValue("proxykey42")));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
