// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served as a jar):
// the generated component interface; this app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
