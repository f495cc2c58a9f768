/*
 * Supplies the initializer for DailyRepository.lazyInstance; each invoke constructs a new
 * repository, and the Lazy wrapper calls it only once.
 */
package app.cy.repo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InstanceFactory extends Lambda<DailyRepository> implements Function0<DailyRepository> {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final DailyRepository invoke() {
        return new DailyRepository();
    }
}
