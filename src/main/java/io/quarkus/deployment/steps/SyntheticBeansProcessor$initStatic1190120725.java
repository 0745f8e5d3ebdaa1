/*
 * Registers one static-init supplier bean. The value stored under proxykey21 goes into a map under
 * its bean identifier, and the map is passed to ArcRecorder.initStaticSupplierBeans. The step
 * mirrors the runtime bean step but fills one entry and calls the static variant.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask{
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    Object[] params = $quarkus$createArray();
    deploy_0(context, params);
  }

  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.arc.runtime.ArcRecorder recorder = new ArcRecorder();
    // The key string must match the bean identifier exactly as written. proxykey21 must already be
    // stored by an earlier step when this runs.
    HashMap staticInitializedSuppliers = new HashMap();
    Object resteasyConfigSupport = context.getValue("proxykey21");
    staticInitializedSuppliers.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
    recorder.initStaticSupplierBeans(staticInitializedSuppliers);
  }


  public Object[] $quarkus$createArray() {
    Object[] args = {
    };
    return args;
  }
}
