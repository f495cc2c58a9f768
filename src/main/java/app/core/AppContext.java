package app.core;

import android.app.Application;

import app.di.impl.status;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
  public static final AppContext instance = new AppContext();
  // set once through setApp
  public static status app;

  public final Application getApplication() {
    return getApp().getApplication();
  }

  public final CharSequence getText2(int res) {
    CharSequence text = getApplication().getText(res);
    return text;
  }

  public final String getString3(int res) {
    String string = getApplication().getString(res);
    return string;
  }

  public final status getApp() {
    status component = app;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException(
          StringDecoder2.decode(new byte[] {}, 249));
      throw null;
    }

    return component;
  }

  public final void setApp(status value) {
    if (app == null) {
      synchronized (this) {
        if (app == null) {
          app = value;
        }
        Unit unit = Unit.INSTANCE;
      }
    }
  }
}
