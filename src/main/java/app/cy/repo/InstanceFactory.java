package app.cy.repo;

import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;
import iIiii11I.iI11iiI.i11iIii.Ii11iI;

public final class InstanceFactory extends iIIIii1_2<DailyRepository> implements Ii11iI<DailyRepository> {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final DailyRepository invoke() {
        return new DailyRepository();
    }
}
