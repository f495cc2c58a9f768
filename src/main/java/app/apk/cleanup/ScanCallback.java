package app.apk.cleanup;

import app.junk.clean.model.JunkGroup;

import iII11Ii1.Ii11iI.Ii11iI.ii1IIIii.ii1IIIii_2;

// Collects each scanned junk group and adds up its size
public final class ScanCallback<T> implements ii1IIIii_2<JunkGroup> {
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
