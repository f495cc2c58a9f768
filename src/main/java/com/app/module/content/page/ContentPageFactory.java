package com.app.module.content.page;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.base.core.platform.screen.activity.PageActivity;

import app.promote.PromoteInfo;

/** The content module's page maker, found through its route; absent when the module is not in the app. */
public interface ContentPageFactory extends IProvider {
    ContentPage getContentPage(PageActivity activity, PromoteInfo info);
}
