// Stand-in for the XML-to-PDF generator's SuccessResponse (com.gkemon XMLtoPDF, not served): the PDF file written.
package com.gkemon.XMLtoPDF.model;

import java.io.File;

public class SuccessResponse {
    private final File file;

    public SuccessResponse(File file) {
        this.file = file;
    }

    public File getFile() { return file; }
    public String getPath() { return file.getAbsolutePath(); }

    @Override public String toString() { return "SuccessResponse{path=" + getPath() + "}"; }
}
