// Replacement for the called member of this AGPL text extractor: hands the work on to OpenPDF's
// com.lowagie.text.pdf.parser.PdfTextExtractor.
package com.itextpdf.text.pdf.parser;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;

public class PdfTextExtractor {

    public static String getTextFromPage(PdfReader reader, int pagina) throws IOException {
        return new com.lowagie.text.pdf.parser.PdfTextExtractor(reader.leitor).getTextFromPage(pagina);
    }
}
