package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.base.IBase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the app's pages: initLayout builds the page, then onInternalCreate; getScope runs the page's coroutines
 * on the main thread until the page is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBase {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public abstract void initLayout();

    public void onInternalCreate(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initObserver() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initData(savedInstanceState);
        initObserver();
        onInternalCreate(savedInstanceState);
    }

    public final CoroutineScope getScope() {
        return scope;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, null);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }
}
