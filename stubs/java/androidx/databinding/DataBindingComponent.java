// Stand-in replacing the unavailable androidx data binding runtime (normally generated per app).
package androidx.databinding;

/**
 * Supplies instance binding adapters. This app's adapters are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
