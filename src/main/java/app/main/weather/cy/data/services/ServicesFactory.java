/*
 * A zero-argument factory that the Services singleton lazy calls to construct Services. Each
 * invoke makes a new object, so only the lazy keeps a single instance.
 */
package app.main.weather.cy.data.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServicesFactory extends Lambda<Services> implements Function0<Services> {
    public static final ServicesFactory INSTANCE = new ServicesFactory();

    @Override
    public final Services invoke() {
        return new Services();
    }

    public ServicesFactory() {
        super(0);
    }

}
