/*
 * Supplies a data binding mapper whose own tables are empty or near empty: it binds no layouts
 * itself and lists three other mappers as dependencies for the framework to consult. BR id names
 * and layout tags are looked up in static tables held in nested classes.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.strings.StringDecoder;
import lib.strings.StringDecoder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  public static class LayoutIds {
    public static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    List<androidx.databinding.DataBinderMapper> loggers = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    loggers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    loggers.add(new app.databinding4.AppDataBinderMapper());
    loggers.add(new app.res.ids.AppDataBinderMapper());
    return loggers;
  }
  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, StringDecoder2.decode(new byte[]{}, 247));
    }
  }
  /**
   * As filled here it has no entries, so get returns the default 0 for any layout id and the tag
   * checks below are skipped.
   */
  public static final SparseIntArray apiLazy = new SparseIntArray(0);
  @Override
  public String convertBrIdToString(int localid) {
    // Only id 0 has an entry, and SparseArray.get returns null for any other id.
    return BrIds.brNames.get(localid);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent appDependencyComponent, View view,
      int layoutId) {
    // A null tag throws only for layout ids mapped to a positive value. Every other path returns
    // null, leaving the binding to the dependency mappers.
    if (apiLazy.get(layoutId) > 0) {
    	final Object tag = view.getTag();
    	if (tag == null) {
    		throw new RuntimeException(StringDecoder.decode(new byte[]{}, 60));
    	}
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // A null tag or an unknown tag both give 0, which callers treat as no layout.
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dependencyComponent,
      View[] views, int layoutId) {
    // An empty or null array returns early, before views[0] is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    if (apiLazy.get(layoutId) > 0) {
    	final View view = views[0];
    	final Object tag = view.getTag();
    	if (tag == null) {
    		throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 244));
    	}
    }
    return null;
  }
}
