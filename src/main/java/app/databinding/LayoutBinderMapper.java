/*
 * Maps layout resource ids to generated data-binding classes for five ad layouts. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag
 * is then compared with the expected tag string for that layout before the matching binding
 * implementation is built. LayoutKeys covers the reverse direction, from tag string to layout id,
 * and BrIdKeys maps binding variable ids to names. Layout ids outside the table yield null rather
 * than an error.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

	/**
	 * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
	 * getDataBinder treats 0 as a layout this mapper does not handle.
	 */
	private static final int LAYOUT_APIACTIVITYAD = 1;
	private static final int LAYOUT_APIDEFAULTNATIVE = 2;

	private static final int LAYOUT_APIDEFAULTNATIVEDRAW = 3;

	private static final int LAYOUT_APIDEFAULTNATIVEMODEL = 4;

	private static final int LAYOUT_APIFULLNATIVE = 5;

	/**
	 * The capacity of 5 matches the five entries added in the static block.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding.R.layout.api_activity_ad, LAYOUT_APIACTIVITYAD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding.R.layout.api_default_native, LAYOUT_APIDEFAULTNATIVE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding.R.layout.api_default_native_draw, LAYOUT_APIDEFAULTNATIVEDRAW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding.R.layout.api_default_native_model, LAYOUT_APIDEFAULTNATIVEMODEL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding.R.layout.api_full_native, LAYOUT_APIFULLNATIVE);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// The base adapters mapper from the data-binding library is the only dependency returned.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for an id with no entry, and only id 0 is registered.
		return BrIdKeys.sKeys.get(localId);
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// Example: a layout id missing from the table gives 0, so the switch is skipped and the
		// method returns null.
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A root view without a tag cannot be matched to a binding, so the call throws a
			// RuntimeException instead of returning null.
			if(tag == null) {
				throw new RuntimeException(StringDecoder.decode(new byte[] {}, 113));
			}
			switch(localizedLayoutId) {
				case  LAYOUT_APIACTIVITYAD: {
					// equals on the decoded string means a tag of another value or type does not
					// match and falls through to the IllegalArgumentException, which appends the
					// actual tag to its message.
					if(StringDecoder2.decode(new byte[] {}, 125).equals(tag)) {
						return new app.databinding.impl.ApiActivityAdBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 193) + tag);
				}
				case  LAYOUT_APIDEFAULTNATIVE: {
					if(StringDecoder.decode(new byte[] {}, 7).equals(tag)) {
						return new app.databinding.impl.ApiDefaultNativeBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 15) + tag);
				}
				case  LAYOUT_APIDEFAULTNATIVEDRAW: {
					if(StringDecoder2.decode(new byte[] {}, 129).equals(tag)) {
						return new app.databinding.impl.ApiDefaultNativeDrawBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 240) + tag);
				}
				case  LAYOUT_APIDEFAULTNATIVEMODEL: {
					if(StringDecoder2.decode(new byte[] {}, 196).equals(tag)) {
						return new app.databinding.impl.ApiDefaultNativeModelBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 201) + tag);
				}
				case  LAYOUT_APIFULLNATIVE: {
					if(StringDecoder.decode(new byte[] {}, 31).equals(tag)) {
						return new app.databinding.impl.ApiFullNativeBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, 23) + tag);
				}
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag maps to 0, the same value returned for an unknown tag.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutKeys.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// A null or empty view array returns null before any lookup is made.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked. Even for a known layout with a tag, this
			// overload returns null.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException(StringDecoder.decode(new byte[] {}, 226));
			}
		}
		return null;
	}

	/**
	 * Binding variable names keyed by id, with capacity 1 for the single entry.
	 */
	public static class BrIdKeys {
		public static final SparseArray<String> sKeys = new SparseArray<String>(1);

		static {
			sKeys.put(0, StringDecoder2.decode(new byte[] {}, 44));
		}

		private BrIdKeys() {
		}
	}

	/**
	 * Reverse lookup from a layout tag string to its layout resource id, read by getLayoutId.
	 */
	public static class LayoutKeys {
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

		static {
			sKeys.put(StringDecoder2.decode(new byte[] {}, 197), app.databinding.R.layout.api_activity_ad);
			sKeys.put(StringDecoder.decode(new byte[] {}, 55), app.databinding.R.layout.api_default_native);
			sKeys.put(StringDecoder2.decode(new byte[] {}, 106), app.databinding.R.layout.api_default_native_draw);
			sKeys.put(StringDecoder.decode(new byte[] {}, 83), app.databinding.R.layout.api_default_native_model);
			sKeys.put(StringDecoder2.decode(new byte[] {}, 79), app.databinding.R.layout.api_full_native);
		}

		private LayoutKeys() {
		}
	}
}
