// Stand-in for the data binding runtime's R class (databinding-runtime is served in no version): the
// id a binding is kept under on its root view, declared in src/main/res/values/ids.xml.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.calsalio.pdfmaker.R.id.dataBinding;
    }
}
