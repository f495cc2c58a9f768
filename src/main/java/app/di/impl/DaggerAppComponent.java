package app.di.impl;

import android.app.Application;
import android.os.Handler;

import app.core.AdActionType;
import i1IiIIiI.iIiii11I.i11iIii.i1i1IiII_2;
import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    public Ii11iI<Application> applicationProvider;

    public Ii11iI<AdActionType> sessionProvider;

    public Ii11iI<i1i1IiII_2> contextHolderProvider;

    public Ii11iI<Handler> handlerProvider;

    @SuppressWarnings("rawtypes")

    public DaggerAppComponent(AppModule module) {

        initialize(module);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override
    public AdActionType getSession() {
        return sessionProvider.get();
    }

    @Override
    public i1i1IiII_2 getJsonMapper() {
        return contextHolderProvider.get();
    }

    public final void initialize(AppModule module) {
        this.applicationProvider = iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(ApplicationFactory.create(module));
        this.sessionProvider = iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(SessionFactory.create(module));
        iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(ContextFactory.create(module));
        iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(AdCore.create(module));
        this.handlerProvider = iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(HandlerFactory.create(module));
        iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(ConfigFactory.create(module));
        this.contextHolderProvider = iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(ContextHolderFactory.create(module));
        iI11Ii1i.Ii11iI.Ii11iI.Ii11iI(ScopeFactory.create(module, applicationProvider));
    }

    public static final class Builder {
        public AppModule module;

        public Builder() {
        }

        public Builder setModule(AppModule module) {
            iI11Ii1i.Ii11iI.i1IiiIi.i1IiiIi(module);
            this.module = module;
            return this;
        }

        public AppComponent build() {
            iI11Ii1i.Ii11iI.i1IiiIi.Ii11iI(module, AppModule.class);
            return new DaggerAppComponent(module);
        }
    }
}
