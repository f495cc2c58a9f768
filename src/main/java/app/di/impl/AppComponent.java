/*
 * Exposes the session (AdActionType), the Application and a shared Gson mapper.
 */
package app.di.impl;

import android.app.Application;

import app.core.AdActionType;
import com.google.gson.Gson;

public interface AppComponent {

    AdActionType getSession();

    Application getApplication();

    Gson getJsonMapper();
}
