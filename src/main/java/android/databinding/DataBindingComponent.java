// The app's generated data-binding glue: the (empty) component interface the bindings are built with.
package android.databinding;

/**
 * With no methods declared here, every binding adapter the bindings call must be static.
 */
public interface DataBindingComponent {
}
