package sdk.thirdparty.adapter.base;

/** Base class of com.gg.adapter.SdkAdapter; it adds no members. */
public class BaseSdkAdapter {
}
