// Stand-in for androidx.databinding's DataBindingComponent under its short name (databinding-runtime
// is served in no version); the app declares no binding adapters, so it has no members.
package j.j;

public interface d {
}
