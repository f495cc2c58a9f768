/*
 * Abstract preload and init hooks, each receiving an Android Context.
 */
package ad.nativead.init;

import android.content.Context;

public abstract class AdInitializer {

	public abstract void preload(Context context);


	public abstract void init(Context context);
}
