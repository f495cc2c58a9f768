package app.toast;

import static org.junit.Assert.assertSame;

import app.core.AdError2;
import app.core.LifeHolder;
import org.junit.Test;

public class LifeHolderFactoryKtTest {
    @Test
    public void aChainKeepsTheHolderItWasFirstGiven() {
        AdError2 chain = new AdError2();
        LifeHolder first = LifeHolderFactoryKt.lifeHolderOf(chain);
        assertSame(first, LifeHolderFactoryKt.lifeHolderOf(chain));
        assertSame(first, chain.getInternalLifeQueue$Base_release().get());
    }
}
