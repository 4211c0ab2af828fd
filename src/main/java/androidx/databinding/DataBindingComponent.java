package androidx.databinding;

/** Named by the data-binding runtime but not shipped with it; the app declares no binding adapters. */
public interface DataBindingComponent {
}
