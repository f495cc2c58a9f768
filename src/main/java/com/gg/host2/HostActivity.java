package com.gg.host2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.launch.ui.SplashFragment;

/** Page that hosts the launch splash (app.launch.ui.SplashFragment) with its intent's extras as arguments. */
public class HostActivity extends FragmentActivity {
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    private SplashFragment fragment;

    public final LifecycleHelper getLifecycleHelper() {
        return this.lifecycleHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragment = SplashFragment.INSTANCE.create();
        this.fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, this.fragment).commitNow();
    }

    // A new start of the page goes to the splash it shows.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.fragment.handleIntent(intent);
    }

    /** Keeps what the hosted page hands over: its arguments and the page's activity. */
    public static final class LifecycleHelper {
        public Bundle arguments;
        public Activity activity;

        public final void init(Bundle arguments, Activity activity) {
            this.arguments = arguments;
            this.activity = activity;
        }
    }
}
