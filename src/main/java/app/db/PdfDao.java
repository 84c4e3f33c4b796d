package app.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import n.m_2;

public interface PdfDao {

    Object insert(PdfEntity pdfEntity, n.o.d<? super m_2> continuation);

    Object delete(PdfEntity pdfEntity, n.o.d<? super m_2> continuation);

    /**
     * Only this query returns observable data; the others return an Object.
     */
    LiveData<List<PdfEntity>> observeByTag(String tag);

    Object deleteByTag(String tag, n.o.d<? super m_2> continuation);

}
