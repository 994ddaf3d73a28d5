// Stand-in for the XML-to-PDF generator's PdfGeneratorListener (com.gkemon XMLtoPDF, not served):
// what PdfGenerator.Builder.build reports to.
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {
    public abstract void onStartPDFGeneration();

    public abstract void onFinishPDFGeneration();

    public void onSuccess(SuccessResponse response) { }

    public void onFailure(FailureResponse failureResponse) { }

    public void showLog(String log) { }
}
