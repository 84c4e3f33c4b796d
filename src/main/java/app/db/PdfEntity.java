/*
 * Holds one stored PDF record: a required name and path fixed at construction, plus an id and tag
 * set afterwards, as the DAO does when it reads rows. Equality, hashing and toString use only name
 * and path, so two records that differ only in id or tag compare equal.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class PdfEntity {
    public final String pdfName;
    public final String pdfPath;
    public int id;

    /**
     * Tag starts empty until setTag replaces it.
     */
    public String tag = "" ;

    public void setTag(String str){
        this.tag = str;
    }

    public PdfEntity(String pdfName, String pdfPath) {
        Intrinsics.checkNotNullParameter(pdfName, "pdfName");
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
        this.pdfName = pdfName;
        this.pdfPath = pdfPath;
    }

    public String toString() {
        return "PdfEntity(pdfName=" + pdfName + ", pdfPath=" + pdfPath + ")";
    }

    public int hashCode() {
        int n = (pdfName != null ? pdfName.hashCode() : 0) * 31;
        final String str = pdfPath;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    public boolean equals(Object o) {
        return this == o || (o instanceof PdfEntity
                && Intrinsics.areEqual(pdfName, ((PdfEntity)o).pdfName)
                && Intrinsics.areEqual(pdfPath, ((PdfEntity)o).pdfPath));
    }
}
