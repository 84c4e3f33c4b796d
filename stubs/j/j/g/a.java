// Stand-in for androidx.databinding's library R class under its short name (databinding-runtime is
// served in no version): the id a binding is kept under on its root view.
package j.j.g;

public final class a {
    public static final int dataBinding = com.calsalio.pdfmaker.R.id.dataBinding;
}
