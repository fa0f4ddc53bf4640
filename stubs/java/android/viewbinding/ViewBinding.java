package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view binding interface that data binding 9.5.0's ViewDataBinding implements and that no
 * registry serves: a binding hands out its root view.
 */
public interface ViewBinding {
    View getRoot();
}
