package app.cy.api;

import I1I1111.iIII111.i1i1IiII_2;

import app.ipinfo.model.ApiResponse;
import app.ipinfo.model.IpInfo;

import iIiii11I.IiiI11i.i11I1iII;

public interface IpInfoApi {

    @i1i1IiII_2("cy/getIpInfo")
    Object getIpInfo(i11I1iII<? super ApiResponse<IpInfo>> continuation);

}
