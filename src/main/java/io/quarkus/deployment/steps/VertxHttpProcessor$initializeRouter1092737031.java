/*
 * Creates the framework router and registers routes on it and on the main router. The framework
 * router is built from the Vert.x supplier under proxykey42 and stored under proxykey116. Six
 * health routes with new SmallRye handlers and four OpenAPI routes sharing the handler under
 * proxykey69 are added to it. Two catch-all routes with order 10001 go on the main router from
 * proxykey51, using the handler under proxykey114. The OpenAPI and pre-initialisation steps must
 * run first, and finalizeRouter later mounts proxykey116.
 */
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
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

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
    
    // This put must come before every addRoute call, because each call reads the router back from
    // the context by this key rather than from a local variable.
    context.putValue("proxykey116", recorder.initializeRouter((Supplier) context.getValue("proxykey42")));
    BasicRoute route16 = new BasicRoute();
    
    // Each health route gets its own new handler instance and is marked HandlerType.BLOCKING.
    route16.setPath("/health");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route16, new SmallRyeHealthHandler(), HandlerType.BLOCKING);
    BasicRoute route11 = new BasicRoute();
    
    route11.setPath("/health/live");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route11, new SmallRyeLivenessHandler(), HandlerType.BLOCKING);
    BasicRoute route12 = new BasicRoute();
    
    route12.setPath("/health/ready");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route12, new SmallRyeReadinessHandler(), HandlerType.BLOCKING);
    BasicRoute route13 = new BasicRoute();
    
    route13.setPath("/health/group");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route13, new SmallRyeHealthGroupHandler(), HandlerType.BLOCKING);
    BasicRoute route14 = new BasicRoute();
    
    route14.setPath("/health/well");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route14, new SmallRyeWellnessHandler(), HandlerType.BLOCKING);
    BasicRoute route15 = new BasicRoute();
    
    route15.setPath("/health/started");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route15, new SmallRyeStartupHandler(), HandlerType.BLOCKING);
    BasicRoute route6 = new BasicRoute();
    
    // All four OpenAPI paths share the one handler object from proxykey69. Only the bare /openapi
    // path is BLOCKING; the .json, .yaml and .yml variants use NORMAL.
    route6.setPath("/openapi");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route6, (Handler) context.getValue("proxykey69"), HandlerType.BLOCKING);
    BasicRoute route7 = new BasicRoute();
    
    route7.setPath("/openapi.json");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route7, (Handler) context.getValue("proxykey69"), HandlerType.NORMAL);
    BasicRoute route8 = new BasicRoute();
    
    route8.setPath("/openapi.yaml");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route8, (Handler) context.getValue("proxykey69"), HandlerType.NORMAL);
    BasicRoute route9 = new BasicRoute();
    
    route9.setPath("/openapi.yml");
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), route9, (Handler) context.getValue("proxykey69"), HandlerType.NORMAL);
    BasicRoute route3 = new BasicRoute();
    
    // These two routes go on the main router from proxykey51, not the framework router. Vert.x
    // tries lower order values first, so a route with a smaller order that matches the same path,
    // such as order 0 for /x, is tried before these order-10001 routes.
    route3.setPath("/");
    route3.setOrder(10001);
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51"), route3, (Handler) context.getValue("proxykey114"), HandlerType.NORMAL);
    BasicRoute route4 = new BasicRoute();
    
    route4.setPath("/*");
    route4.setOrder(10001);
    recorder.addRoute((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51"), route4, (Handler) context.getValue("proxykey114"), HandlerType.NORMAL);
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
