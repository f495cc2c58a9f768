package com.gg.extra.background;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import app.os.handler.core.impl.CallbackHandler;
import lib.platform.activity.marker.BackgroundActivity;
import lib.platform.activity.state.tracker.ActivityStateRecorder;

// Sends its task to the background whenever it is shown or touched.
public class MoveToBackActivity extends Activity implements Handler.Callback, BackgroundActivity {

    public Handler handler;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.handler = new CallbackHandler<>(this);
    }

    public void onPause() {
        super.onPause();
    }

    public void onStop() {
        super.onStop();
    }

    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    public void onDestroy() {
        super.onDestroy();
        ActivityStateRecorder.record(getApplicationContext(), MoveToBackActivity.class, true);
    }

    public void onBackPressed() {
        moveTaskToBack(true);
    }

    public boolean moveTaskToBack(boolean z) {
        return super.moveTaskToBack(z);
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            moveTaskToBack(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return true;
        }
        moveTaskToBack(true);
        return true;
    }

    public void onResume() {
        super.onResume();
        this.handler.removeMessages(1);
        if (hasWindowFocus()) {
            moveTaskToBack(true);
        }
    }
}
