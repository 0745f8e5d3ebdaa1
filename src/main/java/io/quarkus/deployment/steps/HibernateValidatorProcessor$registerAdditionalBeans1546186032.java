/*
 * Stores under proxykey21 the RESTEasy config support supplier that the recorder makes with its
 * flag false. It reads nothing from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
    context.putValue("proxykey21", recorder.resteasyConfigSupportSupplier(false));
  }


  /**
   * Empty array; deploy_0 does not read args.
   */
  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
