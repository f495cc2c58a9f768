/*
 * Keeps one process-wide AppComponent and hands out the Application through it. setApp must run
 * first, because every getter goes through getApp, which throws while the component is unset.
 */
package app.core;

import android.app.Application;

import app.di.impl.AppComponent;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
  public static final AppContext instance = new AppContext();
  public static final AppContext INSTANCE = instance;
  // the application, for Kotlin callers (AppContext.application)
  public static Application application;
  // set once through setApp
  public static AppComponent app;

  // the context the block rules are asked with
  public static final class AuditConfig {
    public static Application get() {
      return getApplication();
    }
  }

  public static Application getApplication() {
    return getApp().getApplication();
  }

  public final CharSequence getText2(int res) {
    return getApplication().getText(res);
  }

  public final String getString3(int res) {
    return getApplication().getString(res);
  }

  public static AppComponent getApp() {
    AppComponent component = app;
    if (component == null) {
      // The call always throws, so the throw null below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException(
          StringDecoder2.decode(new byte[] {}, 249));
      throw null;
    }

    return component;
  }

  /**
   * Double-checked under the lock, so only the first value is stored. Later calls, even with
   * another component, change neither app nor application. A null value leaves app null and fails
   * when its getApplication is called.
   */
  public final void setApp(AppComponent value) {
    if (app == null) {
      synchronized (this) {
        if (app == null) {
          app = value;
          application = value.getApplication();
        }
        Unit unit = Unit.INSTANCE;
      }
    }
  }

  public static Application getInstance() {
    return getApplication();
  }

  public static Application get() {
    return getApplication();
  }

  public static Application getContext() {
    return getApplication();
  }
}
