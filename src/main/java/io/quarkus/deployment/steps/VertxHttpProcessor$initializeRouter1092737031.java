package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Adds the health and OpenAPI routes to router "proxykey116" and the catch-all routes to router
 * "proxykey51".
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
    RuntimeValue configRuntimeValue3 = new RuntimeValue(config);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configRuntimeValue3);
    
    // The router is stored first because every addRoute below reads it back from "proxykey116".
    context.putValue("proxykey116", recorder.initializeRouter((Supplier) context.getValue("proxykey42")));
    BasicRoute route16 = new BasicRoute();
    
    // The path is relative to router "proxykey116", which finalizeRouter passes to
    // mountFrameworkRouter with "/q/".
    route16.setPath("/health");
    // Each health path gets its own handler instance, and all six are BLOCKING.
    io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler dummy14 = new SmallRyeHealthHandler();
    // HandlerType.valueOf throws IllegalArgumentException for a name with no matching constant.
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route16, (Handler) dummy14, (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route11 = new BasicRoute();
    
    route11.setPath("/health/live");
    io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler dummy9 = new SmallRyeLivenessHandler();
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route11, (Handler) dummy9, (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route12 = new BasicRoute();
    
    route12.setPath("/health/ready");
    io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler dummy10 = new SmallRyeReadinessHandler();
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route12, (Handler) dummy10, (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route13 = new BasicRoute();
    
    route13.setPath("/health/group");
    io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler dummy11 = new SmallRyeHealthGroupHandler();
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route13, (Handler) dummy11, (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route14 = new BasicRoute();
    
    route14.setPath("/health/well");
    io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler dummy12 = new SmallRyeWellnessHandler();
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route14, (Handler) dummy12, (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route15 = new BasicRoute();
    
    route15.setPath("/health/started");
    io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler dummy13 = new SmallRyeStartupHandler();
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route15, (Handler) dummy13, (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route6 = new BasicRoute();
    
    // The four OpenAPI paths share one handler from "proxykey69". Only this path is BLOCKING; the
    // others are NORMAL.
    route6.setPath("/openapi");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route6, (Handler) context.getValue("proxykey69"), (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    BasicRoute route7 = new BasicRoute();
    
    route7.setPath("/openapi.json");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route7, (Handler) context.getValue("proxykey69"), (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    BasicRoute route8 = new BasicRoute();
    
    route8.setPath("/openapi.yaml");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route8, (Handler) context.getValue("proxykey69"), (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    BasicRoute route9 = new BasicRoute();
    
    route9.setPath("/openapi.yml");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), (Function) route9, (Handler) context.getValue("proxykey69"), (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    BasicRoute route3 = new BasicRoute();
    
    route3.setPath("/");
    route3.setOrder(10001);
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51"), (Function) route3, (Handler) context.getValue("proxykey114"), (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    BasicRoute route4 = new BasicRoute();
    
    route4.setPath("/*");
    route4.setOrder(10001);
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51"), (Function) route4, (Handler) context.getValue("proxykey114"), (io.quarkus.vertx.http.runtime.HandlerType) io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
