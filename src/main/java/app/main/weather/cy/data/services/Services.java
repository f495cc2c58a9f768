/*
 * Gives the app one Services object through ServicesCompanion.getServices, created under a
 * synchronized lazy by ServicesFactory. Each Services holds two per-instance lazies: one for
 * CyService from HttpClientFactory and one for IpInfoApi from WeatherApiFactory. Neither network
 * client is built until it is first requested.
 */
package app.main.weather.cy.data.services;

import app.crypto.strings.encoded.decoder.StringDecoder2;
import app.cy.api.IpInfoApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *
 * 此操作用于获取实例的访问对象
 */
public final class Services {
    public static final ServicesCompanion COMPANION = new ServicesCompanion(null);

    /**
     * In SYNCHRONIZED mode, concurrent first calls still run ServicesFactory only once, and every
     * caller receives the same instance.
     */
    public static final Lazy servicesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServicesFactory.INSTANCE);

    public final Lazy ipInfoLazy;

    public final Lazy apiLazy;

    public Services() {
        apiLazy = LazyKt.lazy(HttpClientFactory.INSTANCE);
        ipInfoLazy = LazyKt.lazy(WeatherApiFactory.INSTANCE);
    }

    public static final Lazy getServicesLazy() {
        return servicesLazy;
    }

    /**
     * The first call builds the IpInfoApi through WeatherApiFactory; later calls return that
     * cached object.
     */
    public final IpInfoApi getIpInfoApi() {
        return (IpInfoApi) ipInfoLazy.getValue();
    }

    public static final class ServicesCompanion {
        public ServicesCompanion() {
        }

        //提供内部访问对象  单例模式获取服务对象
        public final Services getServices() {
            Lazy lazy = Services.getServicesLazy();
            return ((Services) lazy.getValue());
        }

        public ServicesCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        StringDecoder2.decode(new byte[]{}, 68);
    }
}
