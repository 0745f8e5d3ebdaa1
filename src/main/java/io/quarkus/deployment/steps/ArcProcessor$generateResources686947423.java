/*
 * Runs one startup step: it asks ArcRecorder for the Arc container, stores it in the startup
 * context, then builds a bean container from that container and two earlier stored values and
 * stores the result. deploy labels the step, makes an empty array and passes both to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources686947423 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] deploymentProblemObjects = $quarkus$createArray();
        deploy_0(context, deploymentProblemObjects);
    }

    public void deploy_0(StartupContext context, Object[] deploymentProblemObjects) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            Object container = recorder.getContainer((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
            context.putValue("proxykey102", container);
            // Elements are added in a fixed order, first then second, and passed to
            // initBeanContainer in that order.
            List values = new ArrayList(2);
            Object first = context.getValue("proxykey61");
            values.add(first);
            Object second = context.getValue("proxykey81");
            values.add(second);
            Object beanContainer = recorder.initBeanContainer((ArcContainer)context.getValue("proxykey102"), values);
            context.putValue("proxykey104", beanContainer);
        } catch (Throwable t) {
            // Any failure, checked or not, propagates unchanged; rethrow never returns, so the
            // throw is never reached.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        // The array is empty, so deploy_0 gets no entries.
        Object[] array = new Object[0];
        return array;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
