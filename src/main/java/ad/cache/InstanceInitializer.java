/*
 * Supplies the factory that the AdManager2 lazy delegate calls on first access, building the
 * manager through its public marker constructor.
 */
package ad.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily initialized AdManager2 singleton.
public final class InstanceInitializer extends Lambda<AdManager2> implements Function0<AdManager2> {
  public static final InstanceInitializer INSTANCE = new InstanceInitializer();

  @Override
  public final AdManager2 invoke() {
    return new AdManager2(null);
  }

  public InstanceInitializer() {
    super(0);
  }
}
