/*
 * Applies the report's fixed page, file and folder settings and its after-generation action to a
 * builder the caller passes in, changing it in place and returning nothing.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import com.gkemon.XMLtoPDF.PdfGenerator;

/** The performance report's PDF: one page the size of the report, saved as Reports/Performance_Report.pdf and shared. */
public final class PdfGeneratorSetup {
    public static void setUp(PdfGenerator.Builder builder) {
        builder.setPageSize(PdfGenerator.PageSize.WRAP_CONTENT)
                .setFileName("Performance_Report")
                .setFolderNameOrPath("Reports")
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.SHARE);
    }
}
