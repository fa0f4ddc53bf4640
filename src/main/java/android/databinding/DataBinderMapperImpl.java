/*
 * Turns a layout id into a binding object by reflection. getDataBinder takes the layout's resource
 * entry name, builds the binding class name from it with className, checks the root view's tag
 * against "layout/<name>_0", and calls that class's (DataBindingComponent, View) constructor.
 * getLayoutId goes the other way: it parses such a tag back to the R.layout field of the same
 * name. convertBrIdToString reads BR_NAMES by index.
 */
package android.databinding;

import android.view.View;

import com.weldemex.yunketang.R;

/**
 * The mapper that the data binding compiler would generate: maps each layout to its binding class in
 * com.weldemex.yunketang.databinding by name (layout activity_foo_bar to ActivityFooBarBinding). A layout
 * without a binding class maps to none.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.weldemex.yunketang.databinding.";
    private static final String[] BR_NAMES = {"_all", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Class<?> bindingClass;
        try {
            // A missing class means the layout has no binding, so null is returned before the
            // view's tag is even read.
            bindingClass = Class.forName(BINDING_PACKAGE + className(name));
        } catch (ClassNotFoundException e) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) bindingClass.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot bind " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views never get a binding from this mapper; the answer is
        // always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag not shaped like layout/<name>_0 yields 0. For "layout/activity_main_0" the
        // substring drops the 7-character prefix and the 2-character suffix, leaving
        // "activity_main".
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0 and 1 give null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    private static String className(String layoutName) {
        StringBuilder name = new StringBuilder();
        // Empty parts from leading or doubled underscores are skipped, so "activity__foo" still
        // becomes ActivityFooBinding.
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
