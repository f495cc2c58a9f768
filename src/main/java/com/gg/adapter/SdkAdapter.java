/*
 * Declares an adapter type that adds nothing to its base class.
 */
package com.gg.adapter;

import sdk.thirdparty.adapter.base.BaseSdkAdapter;

public class SdkAdapter extends BaseSdkAdapter {
}
