package sdk.union.core.ui;

/**
 * R.id class
 */
public final class ViewIds
{
    public static final int
            menuOpen = 2131297807,
    menuShare = 2131296532,
    menuDelete = 2131297760,
    menuEdit = 2131296536,
    menuSearch = 2131297780,
    menuRefresh = 2131296534,
    menuSettings = 2131297777,
    menuHelp = 2131297808,

    errorLayout = 2131296554,
    stringOk = 2131296533,
    titleText = 2131296551,
    retryText = 2131296555,
    webView = 2131296553,
    stringLoading = 2131297252,
    stringEmpty = 2131297253,
    stringRetry = 2131297755,
    stringDone = 2131297764,
    stringNone = 2131297327,

    loadingView = 2131296549,
    idRecycler = 2131297126,
    idToolbar = 2131296672,
    idProgress = 2131297806,
    adLayout = app.client.main.R.id.config_ad_layout,
    textMessage = app.client.main.R.id.config_text_message;
}
