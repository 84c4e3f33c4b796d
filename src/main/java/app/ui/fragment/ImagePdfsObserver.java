/*
 * LiveData observer that pushes each emitted list of image PDFs into the fragment's adapter.
 */
package app.ui.fragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ImagePdfsObserver<T> implements Observer {
    public final ImagePdfsFragment fragment;

    @Override
    public void onChanged(Object o) {
        List pdfs = (List) o;
        // A null emission becomes an empty list, so the adapter is cleared rather than handed
        // null.
        fragment.adapter.setItems(pdfs != null ? pdfs : new ArrayList<>());
    }

    public ImagePdfsObserver(ImagePdfsFragment fragment) {
        this.fragment = fragment;
    }

}
