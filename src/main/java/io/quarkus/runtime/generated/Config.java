/*
 * readConfig registers a config built for NORMAL launch mode with the context class loader, then
 * fills the roots one by one through ConfigInstantiator.handleObject. LocalesBuildTimeConfig is
 * set by hand. The OIDC default tenant is filled last by fill, which calls two ConfigInstantiator
 * methods by reflection. The static fields stay null until readConfig runs, and ApplicationImpl
 * calls it before any step.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import static io.quarkus.runtime.configuration.ConfigInstantiator.handleObject;

/**
 * The config roots the steps read, under the names they read them by. readConfig fills them from
 * application.properties, system properties and the environment.
 */
public class Config {
  public static HttpBuildTimeConfig HttpBuildTimeConfig;
  public static HttpConfiguration HttpConfiguration_2;
  public static LiveReloadConfig LiveReloadConfig_2;
  public static ShutdownConfig ShutdownConfig;
  public static ThreadPoolConfig ThreadPoolConfig;
  public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
  public static VertxConfiguration VertxConfiguration;
  public static OidcConfig OidcConfig;
  public static TlsConfig TlsConfig;
  public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
  public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
  public static ResteasyVertxConfig ResteasyVertxConfig;
  public static LogConfig LogConfig;
  public static LogBuildTimeConfig LogBuildTimeConfig;
  public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

  /**
   * Registration comes first: fill gets the config through ConfigProvider.getConfig, which returns
   * the one registered for the context class loader.
   */
  public static void readConfig() throws Exception {
    ConfigProviderResolver.instance().registerConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build(),
        Thread.currentThread().getContextClassLoader());
    HttpBuildTimeConfig = handleObject(HttpBuildTimeConfig::new);
    HttpConfiguration_2 = handleObject(HttpConfiguration::new);
    LiveReloadConfig_2 = handleObject(LiveReloadConfig::new);
    ShutdownConfig = handleObject(ShutdownConfig::new);
    ThreadPoolConfig = handleObject(ThreadPoolConfig::new);
    OpenApiRuntimeConfig = handleObject(OpenApiRuntimeConfig::new);
    VertxConfiguration = handleObject(VertxConfiguration::new);
    // fill at the end reads defaultTenant from the object stored here, so it must come after this
    // line.
    OidcConfig = handleObject(OidcConfig::new);
    TlsConfig = handleObject(TlsConfig::new);
    // A root named <<parent>> with a Set item, which ConfigInstantiator takes neither of: its defaults.
    LocalesBuildTimeConfig = new LocalesBuildTimeConfig();
    // Both come from the JVM default locale, so locales holds exactly one entry; for example,
    // {en_US} when the default is en_US.
    LocalesBuildTimeConfig.defaultLocale = Locale.getDefault();
    LocalesBuildTimeConfig.locales = Set.of(Locale.getDefault());
    HibernateValidatorBuildTimeConfig = handleObject(HibernateValidatorBuildTimeConfig::new);
    ResteasyVertxConfig = handleObject(ResteasyVertxConfig::new);
    LogConfig = handleObject(LogConfig::new);
    LogBuildTimeConfig = handleObject(LogBuildTimeConfig::new);
    ConsoleRuntimeConfig = handleObject(ConsoleRuntimeConfig::new);
    // The default tenant is a <<parent>> group: its items stand under quarkus.oidc itself.
    fill("quarkus.oidc", OidcConfig.defaultTenant);
  }

  /** Fills the config object from the items under the prefix, as ConfigInstantiator fills a root. */
  private static void fill(String prefix, Object object) throws Exception {
    // The cast relies on readConfig having registered the SmallRyeConfig that the config builder
    // makes.
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    // Both methods are found by name and parameter types. If either is renamed or its signature
    // changes, getDeclaredMethod throws NoSuchMethodException, which readConfig passes on to
    // ApplicationImpl's failure path.
    Method names = ConfigInstantiator.class.getDeclaredMethod("gatherQuarkusPropertyNames", SmallRyeConfig.class);
    Method fill = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class, List.class);
    names.setAccessible(true);
    fill.setAccessible(true);
    // Both methods are static, so the receiver is null. The gathered property names go in last,
    // after the prefix, the object and the config.
    fill.invoke(null, prefix, object, config, names.invoke(null, config));
  }
}
