// Replacement for the called members of this AGPL PDF reader: hands the work on to OpenPDF's
// com.lowagie.text.pdf.PdfReader.
package com.itextpdf.text.pdf;

import java.io.IOException;

public class PdfReader {
    public final com.lowagie.text.pdf.PdfReader leitor;

    public PdfReader(String caminho) throws IOException {
        leitor = new com.lowagie.text.pdf.PdfReader(caminho);
    }

    public int getNumberOfPages() {
        return leitor.getNumberOfPages();
    }

    public void close() {
        leitor.close();
    }
}
