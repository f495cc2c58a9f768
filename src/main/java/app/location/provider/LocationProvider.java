package app.location.provider;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import app.core.AppContext;
import app.cy.repo.DailyRepository;
import app.ipinfo.model.IpInfo;
import app.result.LocationResult;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.stringcrypt.core.decode.table.StringDecoder2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.rx3.RxConvertKt;

public final class LocationProvider {
    public static final LocationProvider instance = new LocationProvider();

    public static final Application application;
    public static final Location location;
    public static final DailyRepository locationClient;
    public static final Lazy clientHolder;
    public static final Lazy optionHolder;

    static {
        application = AppContext.instance.getApplication();
        location = new Location(StringDecoder2.decode(new byte[]{}, 40));
        locationClient = DailyRepository.COMPANION.getInstance();
        clientHolder = LazyKt.lazy(ContextProvider.instance);
        optionHolder = LazyKt.lazy(RequestProvider.instance);

        instance.initLocation(application);
        instance.getClient().setLocationOption(instance.getOption());
    }

    public static final Application getApplication(LocationProvider provider) {
        return application;
    }

    public static final AMapLocationClientOption optionOf(LocationProvider provider) {
        return provider.createOption();
    }

    public final Flowable<LocationResult<IpInfo>> locationFlow() {
        return RxConvertKt.asObservable$default(locationClient.loadDailyFlow(), null, 1, null)
                .toFlowable(BackpressureStrategy.LATEST);
    }

    public final AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.iiii1I1i(false);
        option.iI111iI1(6000L);
        option.i111I1(2000L);
        option.iiIi1ii(true);
        option.iII1iIii(true);
        option.i1i1IiIi(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.iI1111II(false);
        option.iIIiiIi(true);
        option.ii11Ii1(true);
        option.iiiIiI1I(true);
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
