/*
 * Builds the validator factory with two empty sets, both flags false, the shutdown context, and
 * the locale and validator build config. The result is stored under proxykey81.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build539888978 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
    // The shutdown context is looked up by its class-name key. ApplicationImpl runs this step in
    // its static block, after registerAdditionalBeans.
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    context.putValue("proxykey81", recorder.initializeValidatorFactory(new HashSet(), new HashSet(), false, false, shutdownContext, Config.LocalesBuildTimeConfig, Config.HibernateValidatorBuildTimeConfig));
  }


  /**
   * Empty: deploy_0 takes every value from Config and the context.
   */
  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
