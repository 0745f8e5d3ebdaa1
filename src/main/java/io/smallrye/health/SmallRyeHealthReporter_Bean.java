/*
 * Declares the SmallRye health reporter as a singleton bean. Its supplier gives the reporter one
 * container selection per check group, for both synchronous and async checks, plus the bean
 * manager, and then calls its postConstruct().
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.DeclaredBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import javax.enterprise.inject.Any;
import javax.inject.Singleton;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/** The health reporter with the checks of each kind that the container holds. */
public class SmallRyeHealthReporter_Bean extends DeclaredBean<SmallRyeHealthReporter> {
  public SmallRyeHealthReporter_Bean() {
    super(Singleton.class, Qualifiers.DEFAULT_QUALIFIERS, () -> {
      ArcContainer container = Arc.container();
      SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
      // Each group is a selection narrowed by a qualifier literal: liveness, readiness, wellness
      // and startup for HealthCheck beans here, and the same four for AsyncHealthCheck beans
      // below.
      reporter.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
      reporter.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
      reporter.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
      reporter.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
      // The Any literal widens the selection to every HealthCheck bean whatever its qualifiers, so
      // a check that belongs to a group also appears here.
      reporter.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
      reporter.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
      reporter.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
      reporter.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
      reporter.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
      reporter.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
      // postConstruct() is called by hand and last, so every field assigned above is already set
      // when it runs.
      reporter.beanManager = container.beanManager();
      reporter.postConstruct();
      return reporter;
    }, SmallRyeHealthReporter.class);
  }
}
