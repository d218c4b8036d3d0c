/*
 * Maps three layout resources to their data-binding classes. getDataBinder turns a layout id into
 * a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding; getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies adds the base adapters
 * mapper so its layouts resolve too.
 */
package com.example.main.protein;

import app.diet.DialogBinding;
import app.diet.DietPlanBinding;
import app.diet.DieticianBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBODYBUILDINGDIETMAIN = 1;

  private static final int LAYOUT_ACTIVITYWATERMAIN = 2;

  private static final int LAYOUT_DIETICIANLAYOUT2 = 3;

  /**
   * Layout resource id to local constant 1 to 3; SparseIntArray.get returns 0 for an absent key,
   * which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.main.protein.R.layout.activity_body_building_diet_main, LAYOUT_ACTIVITYBODYBUILDINGDIETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.main.protein.R.layout.activity_water_main, LAYOUT_ACTIVITYWATERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.main.protein.R.layout.dietician_layout2, LAYOUT_DIETICIANLAYOUT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: activity_water_main maps to 2, and a root tagged "layout/activity_water_main_0"
    // yields a DietPlanBinding; any unregistered layout returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing or non-matching tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBODYBUILDINGDIETMAIN: {
          if ("layout/activity_body_building_diet_main_0".equals(tag)) {
            return new DieticianBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_building_diet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERMAIN: {
          if ("layout/activity_water_main_0".equals(tag)) {
            return new DietPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIETICIANLAYOUT2: {
          if ("layout/dietician_layout2_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dietician_layout2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No layout is registered for the multi-view form, so after the first view's tag check it
    // returns null; a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, the same "no layout" value getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag to layout id, the inverse of the tag checks in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_body_building_diet_main_0", com.example.main.protein.R.layout.activity_body_building_diet_main);
      sKeys.put("layout/activity_water_main_0", com.example.main.protein.R.layout.activity_water_main);
      sKeys.put("layout/dietician_layout2_0", com.example.main.protein.R.layout.dietician_layout2);
    }
  }
}
