/*
 * Implements the data binding mapper, but with no layouts registered. requiredBrIds and layoutIds
 * start empty and nothing adds to them, so both getDataBinder overloads return null, getLayoutId
 * returns 0, and convertBrIdToString knows only id 0. Library layouts are handled through the base
 * adapters mapper returned as a dependency.
 */
package app.res.ids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.strings.codec.impl.text.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
   public static final SparseIntArray requiredBrIds = new SparseIntArray(0);

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent state, View root, int layoutId) {
      // SparseIntArray.get returns 0 for an absent key, so unregistered layouts skip the tag check
      // and return null.
      int tagRequirement = requiredBrIds.get(layoutId);
      if (tagRequirement > 0 && root.getTag() == null) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}, 85));
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent state, View[] view, int layoutId) {
      // Only the first view's tag is checked; a null or empty array returns null without throwing.
      if (view != null && view.length != 0 && requiredBrIds.get(layoutId) > 0 && view[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}, 1));
      } else {
         return null;
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      return BrIdStrings.names.get(localId);
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag and an unknown tag both map to 0.
      if (tag == null) {
         return 0;
      } else {
         final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
         return tmpVal == null ? 0 : tmpVal.intValue();
      }
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   public static class BrIdStrings {
      public static final SparseArray<String> names = new SparseArray<String>(1);

      static {
         names.put(0, StringDecoder.decode(new byte[]{}, 74));
      }
   }

   public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
   }
}
