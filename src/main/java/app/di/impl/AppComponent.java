package app.di.impl;

import android.app.Application;

import app.core.AdActionType;
import i1IiIIiI.iIiii11I.i11iIii.i1i1IiII_2;

public interface AppComponent {

    AdActionType getSession();

    Application getApplication();

    i1i1IiII_2 getJsonMapper();
}
