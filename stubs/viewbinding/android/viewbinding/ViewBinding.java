// Stand-in for the view-binding runtime's ViewBinding interface (com.android.databinding:viewbinding is not served).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
