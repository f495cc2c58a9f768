package app.apk.cleanup;

import androidx.fragment.app.Fragment;
import app.base.util.function.JunkConsumer;

// Passes the fragment on to the wrapped consumer with both flags set to false.
public final class ConsumerWrapper<T, O, P> implements JunkConsumer<Fragment, Boolean, Boolean> {
  public final JunkConsumer consumer;
  
  public ConsumerWrapper(JunkConsumer paramJunkConsumer) {
    this.consumer = paramJunkConsumer;
  }
  
  @Override
  public final void accept(Fragment paramFragment, Boolean paramBoolean1, Boolean paramBoolean2) {
    JunkConsumer junkConsumer = this.consumer;
    paramBoolean2 = Boolean.FALSE;
    junkConsumer.accept(paramFragment, paramBoolean2, paramBoolean2);
  }
}
