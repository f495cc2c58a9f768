package app.sign.params;

import I1I1111.iIII111.i1i1IiII_2;
import I1I1111.iIII111.iiI1i1i_2;

import app.update.config.ApiResponse;
import app.update.config.UpdateCheck;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.ReportAction;
import app.lockscreen.keys.ShowSettings;

import iIIiIi1I.Ii11iI.i1iiI11;

import java.util.List;

public interface AppConfigApi {
    @i1i1IiII_2("advanceCfg/V1")
    i1iiI11<ApiResponse<ShowSettings>> getAdvCfg(
            @iiI1i1i_2("value") String paramString);

    @i1i1IiII_2("getAppVersions/V1")
    i1iiI11<ApiResponse<List<UpdateCheck>>> getAppVersions(
            @iiI1i1i_2("value") String paramString);

    @i1i1IiII_2("/atActive/V1")
    i1iiI11<ApiResponse<ReportAction>> getAutoOnlineData(
            @iiI1i1i_2("value") String paramString);

    @i1i1IiII_2("appCfg/v33")
    i1iiI11<ApiResponse<ConfigData>> getOnlineConfig(
            @iiI1i1i_2("value") String paramString);
}
