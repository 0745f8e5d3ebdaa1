package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.DeclaredBean;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The current request's routing context. Its handlers keep the reference they get at start-up,
 * so the bean hands out a client proxy that calls the instance of the active request.
 */
public class CurrentVertxRequest_Bean extends DeclaredBean<CurrentVertxRequest> {
  private final CurrentVertxRequest proxy = new CurrentVertxRequest() {
    @Override
    public RoutingContext getCurrent() {
      return contextualInstance().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
      return contextualInstance().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object other) {
      return contextualInstance().setCurrent(current, other);
    }

    @Override
    public Object getOtherHttpContextObject() {
      return contextualInstance().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object other) {
      contextualInstance().setOtherHttpContextObject(other);
    }
  };

  public CurrentVertxRequest_Bean() {
    super(RequestScoped.class, Qualifiers.DEFAULT_QUALIFIERS, CurrentVertxRequest::new, CurrentVertxRequest.class);
  }

  @Override
  public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
    return proxy;
  }
}
