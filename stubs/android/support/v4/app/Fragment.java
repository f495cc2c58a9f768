package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment (not on Maven Central), which ARouter 1.5.2 checks a routed fragment
 * against; no page of the app is one.
 */
public class Fragment {
    public void setArguments(Bundle args) {
    }
}
