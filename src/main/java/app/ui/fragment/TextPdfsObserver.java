package app.ui.fragment;

import j.o.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds every list the repository emits into the fragment's adapter.
 */
public final class TextPdfsObserver<T> implements q {
    public final TextPdfsFragment fragment;

    @Override
    public void a(Object o) {
        List pdfs = (List) o;
        // A null list becomes an empty one, so the adapter always gets a list.
        fragment.adapter.setItems(pdfs != null ? pdfs : new ArrayList<>());
    }

    public TextPdfsObserver(TextPdfsFragment fragment) {
        this.fragment = fragment;
    }
}
