/*
 * RxJava Consumer that CleanJob gives to the scanner: each accepted JunkGroup is appended to the
 * scene's list and its size added to the running total.
 */
package app.apk.cleanup;

import app.cleaner.junk.model.JunkGroup;

import io.reactivex.rxjava3.functions.Consumer;

// Collects each scanned junk group and adds up its size
public final class ScanCallback<T> implements Consumer<JunkGroup> {
    public final CleanJob job;

    public ScanCallback(CleanJob job) {
        this.job = job;
    }

    @Override
    public final void accept(JunkGroup junk) {
        job.scene.mJunkList.add(junk);
        WechatCacheScene wechatCacheScene = job.scene;
        wechatCacheScene.mJunkSize = wechatCacheScene.mJunkSize
                + junk.getJunkSize();
    }
}
