/*
 * Starts the HTTP server with the Vert.x supplier under proxykey42, the shutdown context and the
 * IO thread supplier under proxykey32, plus an empty WebSocket subprotocol list. Any Throwable
 * from the recorder is passed through rethrow and leaves deploy_0 unchanged, so checked exceptions
 * propagate without wrapping.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext startupContext, Object[] args) {
    try {
      io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
      io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
      RuntimeValue configRuntimeValue3 = new RuntimeValue(config);
      VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configRuntimeValue3);
      
      // This list stays empty, so no WebSocket subprotocols are passed to startServer.
      ArrayList websocketSubProtocols = new ArrayList<>();
      Supplier vertx = (Supplier) startupContext.getValue("proxykey42");
      ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
      Supplier ioThreads = (Supplier) startupContext.getValue("proxykey32");
      recorder.startServer(vertx,shutdownContext,LaunchMode.NORMAL,false,true,ioThreads,websocketSubProtocols,false);
    }
    catch (Throwable t) {
      // rethrow never returns normally. The throw keyword here only tells Java's flow rules that
      // this path ends.
      throw rethrow(t);
    }

  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }

  /**
   * The unchecked cast to a type parameter is erased at runtime, so the original Throwable,
   * checked or not, is thrown as is without the method declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
