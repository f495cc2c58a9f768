/*
 * Sets up the AMap location client when the class is first used and exposes a stream of location
 * results. The static initializer stores the application, registers lazy builders for the client
 * and option, records privacy consent, and only then forces the client into existence and applies
 * the option. locationFlow bridges DailyRepository's coroutine flow into RxJava.
 */
package app.location.provider;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import app.core.AppContext;
import app.cy.repo.DailyRepository;
import app.ipinfo.model.IpInfo;
import app.core.base.arch.model.state.LocationResult;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.stringcrypt.core.decode.table.StringDecoder2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

public final class LocationProvider {
    public static final LocationProvider instance = new LocationProvider();

    public static final Application application;
    public static final Location location;
    public static final DailyRepository locationClient;
    public static final Lazy clientHolder;
    public static final Lazy optionHolder;

    static {
        // This must be assigned before getClient runs, because ContextProvider reads it through
        // getApplication.
        application = AppContext.instance.getApplication();
        location = new Location(StringDecoder2.decode(new byte[]{}, 40));
        locationClient = DailyRepository.COMPANION.getInstance();
        clientHolder = LazyKt.lazy(ContextProvider.instance);
        optionHolder = LazyKt.lazy(RequestProvider.instance);

        // The consent calls run before getClient triggers the client's construction.
        instance.initLocation(application);
        // getClient forces the lazy client and getOption forces the lazy option, so each is built
        // once here and kept for the life of the class.
        instance.getClient().setLocationOption(instance.getOption());
    }

    /**
     * Static accessors used by the provider lambdas in this package.
     */
    public static final Application getApplication(LocationProvider provider) {
        return application;
    }

    public static final AMapLocationClientOption optionOf(LocationProvider provider) {
        return provider.createOption();
    }

    /**
     * With LATEST, if the subscriber falls behind, only the newest pending result is kept.
     */
    public final Flowable<LocationResult<IpInfo>> locationFlow() {
        return RxConvertKt.asObservable(locationClient.loadDailyFlow(), EmptyCoroutineContext.INSTANCE)
                .toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Configures a single high-accuracy fix without GPS priority, with address lookup, a 6000 ms
     * HTTP timeout, Wi-Fi scanning and the location cache enabled.
     */
    public final AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(6000L);
        option.setInterval(2000L);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it sets HTTP for every option, not just this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setMockEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    public final void initLocation(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    public final AMapLocationClient getClient() {
        return (AMapLocationClient) clientHolder.getValue();
    }

    public final AMapLocationClientOption getOption() {
        return (AMapLocationClientOption) optionHolder.getValue();
    }

}
