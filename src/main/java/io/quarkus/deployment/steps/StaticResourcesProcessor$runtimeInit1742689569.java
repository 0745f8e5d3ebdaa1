/*
 * Starts static resource serving for the known paths /index.html and /, and stores the recorder's
 * result under proxykey109.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    StaticResourcesRecorder recorder = new StaticResourcesRecorder();
    // A set, so adding a path twice would leave one entry.
    HashSet knownPaths = new HashSet();
    knownPaths.add("/index.html");
    knownPaths.add("/");
    context.putValue("proxykey109", recorder.start(knownPaths));
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
