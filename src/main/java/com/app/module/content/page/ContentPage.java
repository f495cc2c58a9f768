package com.app.module.content.page;

import androidx.fragment.app.Fragment;

/** A content page of the content module: the fragment that shows it. */
public interface ContentPage {
    Fragment getContentFragment();
}
