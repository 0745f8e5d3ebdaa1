/*
 * Starts the application once before all tests, with system properties for the port, CORS, two
 * path permissions, the shutdown timeout and an OpenAPI server URL. The tests then check it over
 * HTTP on port 8089 and through the Arc container. The shared helper call sends requests with no
 * body. Tests run in @Order order, and shutdown carries the largest value so that it runs after
 * the others, because it stops the program they depend on.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.junit.jupiter.api.*;

/** Boots the program once, as Quarkus.run does, with the settings each job is checked under. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {
  /**
   * These are passed to start() and later compared with the CommandLineArguments bean.
   */
  static final String[] ARGS = {"--name", "test"};

  @BeforeAll
  static void start() {
    System.setProperty("quarkus.http.port", "8089");
    System.setProperty("quarkus.http.cors", "true");
    System.setProperty("quarkus.http.auth.permission.closed.paths", "/closed/*");
    System.setProperty("quarkus.http.auth.permission.closed.policy", "deny");
    System.setProperty("quarkus.http.auth.permission.users.paths", "/users/*");
    System.setProperty("quarkus.http.auth.permission.users.policy", "authenticated");
    System.setProperty("quarkus.shutdown.timeout", "5S");
    System.setProperty("mp.openapi.servers", "http://api.test");
    // The tests send requests as soon as this returns, so the server must be listening by then.
    new ApplicationImpl().start(ARGS);
  }

  static HttpResponse<String> call(String method, String path, String... headers) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8089" + path))
        .method(method, HttpRequest.BodyPublishers.noBody());
    // Headers are name-value pairs; HttpRequest.Builder.headers rejects an empty or odd-length
    // array, so an empty one is skipped.
    if (headers.length > 0) {
      request.headers(headers);
    }
    // A new client is made per call, and the body is read as a string whatever the status code.
    return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void routes() throws Exception {
    HttpResponse<String> page = call("GET", "/");
    assertEquals(200, page.statusCode());
    assertTrue(page.body().contains("The service is running."));
    assertEquals(404, call("GET", "/no/such/path").statusCode());
  }

  @Test
  void filters() throws Exception {
    assertEquals(403, call("GET", "/closed/file").statusCode());
    assertEquals(403, call("GET", "/users/me").statusCode());
    // The preflight request carries Origin and a requested method. It is expected to get 200 with
    // both values echoed, even on a path that answers 403 to a plain GET.
    HttpResponse<String> preflight = call("OPTIONS", "/users/me", "Origin", "http://web.test",
        "Access-Control-Request-Method", "PUT");
    assertEquals(200, preflight.statusCode());
    assertEquals("http://web.test", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
    assertEquals("PUT", preflight.headers().firstValue("access-control-allow-methods").orElse(null));
  }

  @Test
  void health() throws Exception {
    // The empty suffix covers the combined /q/health endpoint; each path also serves as the
    // assertion message.
    for (String path : new String[] {"", "/live", "/ready", "/group", "/well", "/started"}) {
      HttpResponse<String> health = call("GET", "/q/health" + path);
      assertEquals(200, health.statusCode(), path);
      assertTrue(health.body().contains("\"status\": \"UP\""), path);
    }
    // Readiness includes the graceful shutdown check, the same check that shutdown() later expects
    // to report DOWN.
    assertTrue(call("GET", "/q/health/ready").body().contains("Graceful Shutdown"));
  }

  @Test
  void openApi() throws Exception {
    // With no format or Accept header, /q/openapi answers in YAML. The .json suffix, ?format=json
    // and an Accept header each switch it to JSON, which writes the server URL with spaced colons.
    assertTrue(call("GET", "/q/openapi").body().startsWith("---\nopenapi: 3.0.3"));
    assertTrue(call("GET", "/q/openapi.yml").body().contains("- url: http://api.test"));
    assertTrue(call("GET", "/q/openapi.yaml").body().startsWith("---"));
    for (HttpResponse<String> json : new HttpResponse[] {call("GET", "/q/openapi.json"),
        call("GET", "/q/openapi?format=json"), call("GET", "/q/openapi", "Accept", "application/json")}) {
      assertTrue(json.body().contains("\"url\" : \"http://api.test\""));
    }
  }

  @Test
  void supplierBeans() throws Exception {
    Router router = Arc.container().instance(Router.class).get();
    // The Mutiny router wraps the same core Router instance.
    assertSame(router, Arc.container().instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());
    assertFalse(router.getRoutes().isEmpty());
    assertSame(VertxCoreRecorder.getVertx().get(), Arc.container().instance(Vertx.class).get());
    EventLoopGroup boss = Arc.container().instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
    EventLoopGroup main = Arc.container().instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
    assertNotNull(boss);
    assertNotSame(boss, main);
    SmallRyeManagedExecutor executor = Arc.container().instance(SmallRyeManagedExecutor.class).get();
    // The test waits at most 10 seconds for the executor's task.
    assertEquals(42, executor.supplyAsync(() -> 42).get(10, TimeUnit.SECONDS));
    // An anonymous AnnotationLiteral supplies the CommandLineArguments qualifier, which fetches
    // the arguments given at start.
    assertArrayEquals(ARGS, Arc.container().instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {}).get());
    assertNotNull(Arc.container().instance(TenantConfigBean.class).get());
    assertNotNull(Arc.container().instance(DefaultTokenIntrospectionUserInfoCache.class).get());
    assertNotNull(Arc.container().instance(ResteasyConfigSupport.class).get());
  }

  @Test
  @Order(Integer.MAX_VALUE)
  void shutdown() throws Exception {
    // The shutdown hooks are run directly. Afterwards the readiness check reports DOWN and the
    // root page answers 503, which is why this test must run last.
    ShutdownRecorder.runShutdown();
    ShutdownReadinessCheck check = Arc.container().instance(ShutdownReadinessCheck.class, Readiness.Literal.INSTANCE).get();
    assertEquals(HealthCheckResponse.Status.DOWN, check.call().getStatus());
    assertEquals(503, call("GET", "/").statusCode());
  }
}
