package com.gg.database;

import app.cache.store.CacheStore;
import iI1II11i.ii1i11Ii.i1i11Ii;

public abstract class KvDatabase extends i1i11Ii {

    public abstract CacheStore kvDao();
}
