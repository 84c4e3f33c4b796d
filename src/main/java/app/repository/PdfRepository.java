package app.repository;

import androidx.lifecycle.LiveData;

import app.db.PdfEntity;

import java.util.List;

import n.m_2;
import n.o.d;

/**
 * The fragments pass the tags "image" and "text" to observePdfs.
 */
public interface PdfRepository {
    public Object deletePdf(PdfEntity pdf, d<? super m_2> continuation);

    public Object deleteByPath(String pdfPath, d<? super m_2> continuation);

    public LiveData<List<PdfEntity>> observePdfs(String tag);

    public Object savePdf(PdfEntity pdf, d<? super m_2> continuation);
}
