/*
 * Completes the main HTTP router. It creates a graceful shutdown handler and publishes it under
 * proxykey118, then mounts the framework router from proxykey116 on the main router from
 * proxykey51 under /q/. Last, it calls finalizeRouter with three prioritised filters and values
 * gathered from earlier steps. Because it reads proxykey116, proxykey51, proxykey53 and
 * proxykey37, the router initialisation, pre-initialisation and executor steps must run first. The
 * shutdown listener step reads proxykey118, so it must come after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
    RuntimeValue configRuntimeValue3 = new RuntimeValue(config);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configRuntimeValue3);
    
    // This is stored first because the same object is read back below as gracefulShutdownFilter.
    // That cast needs createGracefulShutdownHandler to return a GracefulShutdownFilter.
    context.putValue("proxykey118", recorder.createGracefulShutdownHandler());
    // Passes /q/ as the mount path for the framework router, which holds the /health and /openapi
    // routes added by initializeRouter.
    recorder.mountFrameworkRouter((RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51"), (RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey116"), "/q/");
    // Three SimpleFilters wrap the handlers from proxykey17, proxykey19 and proxykey59 with
    // priorities 300, 200 and 100. The list keeps insertion order, and each priority travels with
    // its handler into finalizeRouter.
    ArrayList filters = new ArrayList<>(3);
    io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter11 = new Filters.SimpleFilter();
    filter11.setHandler((Handler) context.getValue("proxykey17"));
    filter11.setPriority(300);
    filters.add(filter11);
    io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter12 = new Filters.SimpleFilter();
    filter12.setHandler((Handler) context.getValue("proxykey19"));
    filter12.setPriority(200);
    filters.add(filter12);
    io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter13 = new Filters.SimpleFilter();
    filter13.setHandler((Handler) context.getValue("proxykey59"));
    filter13.setPriority(100);
    filters.add(filter13);
    LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
    // No separate main router is supplied, so an empty Optional is passed. The later false and
    // null arguments are fixed values in the same way.
    Optional mainRouter = Optional.empty();
    ShutdownConfig shutdownConfig = Config.ShutdownConfig;
    BeanContainer container = (BeanContainer) context.getValue("proxykey104");
    Consumer defaultRouteHandler = (Consumer) context.getValue("proxykey109");
    Supplier vertx = (Supplier) context.getValue("proxykey42");
    RuntimeValue httpRouter = (RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey51");
    RuntimeValue mutinyRouter = (RuntimeValue<io.vertx.mutiny.ext.web.Router>) context.getValue("proxykey53");
    GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) context.getValue("proxykey118");
    Executor executor = (Executor) context.getValue("proxykey37");
    // Arguments are positional. "/" is the root path and LaunchMode.NORMAL is fixed, and swapping
    // two adjacent arguments of the same type would still compile.
    recorder.finalizeRouter(container,defaultRouteHandler,filters,vertx,liveReloadConfig,mainRouter,httpRouter,mutinyRouter,"/",LaunchMode.NORMAL,false,null,gracefulShutdownFilter,shutdownConfig,executor);
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
