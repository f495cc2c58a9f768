package app.cy.api;

import I1I1111.iIII111.i1i1IiII_2;
import I1I1111.iIII111.iiI1i1i_2;

import app.ipinfo.model.daily.DailyResponse;
import app.ipinfo.model.daily.WeatherResponse;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iIIIii1_2;

public interface DailyApi {

    @i1i1IiII_2("cy/daily/v4")
    iIIIii1_2<DailyResponse<WeatherResponse>> fetchDaily(
            @iiI1i1i_2("x") String x,
            @iiI1i1i_2("y") String y
    );

}
