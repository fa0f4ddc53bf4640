package android.databinding;

/**
 * The binding component that the data binding compiler would generate: the app's binding adapters are all
 * static, so it holds no getters.
 */
public interface DataBindingComponent {
}
