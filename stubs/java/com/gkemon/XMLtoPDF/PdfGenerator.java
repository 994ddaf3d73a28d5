// Stand-in for the XML-to-PDF generator's PdfGenerator and its step builder (com.gkemon XMLtoPDF,
// not served): draws the given views (or layouts / view ids) one to a page with
// android.graphics.pdf.PdfDocument (where the host has no PDF engine, as page images in a PDF it
// writes itself) and writes <folder>/<fileName>.pdf under the app's files folder.
package com.gkemon.XMLtoPDF;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class PdfGenerator {
    /** A4 and A5 in PostScript points; WRAP_CONTENT makes each page the size of its view. */
    public enum PageSize { A4, A5, WRAP_CONTENT }

    public enum ActionAfterPDFGeneration { OPEN, SHARE, NONE }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private final List<View> views = new ArrayList<>();
        private PageSize pageSize = PageSize.WRAP_CONTENT;
        private String fileName = "document", folder = "";
        private ActionAfterPDFGeneration action = ActionAfterPDFGeneration.NONE;

        public Builder setContext(Context context) { this.context = context; return this; }
        /**
         * Every source step here only returns this Builder, so unlike the library's step builder
         * no call order is enforced and sources of several kinds can be mixed.
         */
        public Builder fromViewSource() { return this; }
        public Builder fromViewIDSource() { return this; }
        public Builder fromLayoutXMLSource() { return this; }
        public Builder fromView(View... views) { this.views.addAll(Arrays.asList(views)); return this; }
        public Builder fromViewList(List<View> views) { this.views.addAll(views); return this; }

        public Builder fromViewID(Activity activity, int... ids) {
            for (int id : ids) views.add(activity.findViewById(id));
            return this;
        }

        public Builder fromLayoutXML(int... layouts) {
            for (int layout : layouts) views.add(LayoutInflater.from(context).inflate(layout, null));
            return this;
        }

        public Builder setPageSize(PageSize pageSize) { this.pageSize = pageSize; return this; }
        public Builder setFileName(String fileName) { this.fileName = fileName; return this; }
        public Builder setFolderNameOrPath(String folder) { this.folder = folder == null ? "" : folder; return this; }
        public Builder actionAfterPDFGeneration(ActionAfterPDFGeneration action) { this.action = action; return this; }
        public Builder openPDFafterGeneration(boolean open) { action = open ? ActionAfterPDFGeneration.OPEN : ActionAfterPDFGeneration.NONE; return this; }

        public void build(PdfGeneratorListener listener) {
            listener.onStartPDFGeneration();
            try {
                if (context == null) throw new IllegalStateException("Context is not set");
                if (views.isEmpty() || views.contains(null)) throw new IllegalStateException("No view to print");
                File dir = new File(folder).isAbsolute() ? new File(folder) : new File(context.getFilesDir(), folder);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot make folder " + dir);
                File file = new File(dir, fileName.endsWith(".pdf") ? fileName : fileName + ".pdf");
                for (View view : views) {
                    if (view.getWidth() == 0 || view.getHeight() == 0) {
                        int width = context.getResources().getDisplayMetrics().widthPixels;
                        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, width, Math.max(1, view.getMeasuredHeight()));
                    }
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    write(out);
                }
                listener.showLog("PDF written to " + file.getAbsolutePath());
                listener.onSuccess(new SuccessResponse(file));
                if (action != ActionAfterPDFGeneration.NONE) afterGeneration(file, listener);
            } catch (Exception e) {
                listener.onFailure(new FailureResponse(e));
            } finally {
                listener.onFinishPDFGeneration();
            }
        }

        private int[] pageSize(View view) {
            if (pageSize == PageSize.A4) return new int[] {595, 842};
            if (pageSize == PageSize.A5) return new int[] {420, 595};
            return new int[] {view.getWidth(), view.getHeight()};
        }

        /** One view a page, scaled to fit: with PdfDocument, or where the host has no PDF engine, as page images. */
        private void write(OutputStream out) throws IOException {
            PdfDocument document = new PdfDocument();
            try {
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    int[] size = pageSize(view);
                    PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(size[0], size[1], i + 1).create());
                    draw(view, page.getCanvas(), size);
                    document.finishPage(page);
                }
                document.writeTo(out);
            } catch (IllegalStateException noEngine) {
                writeImages(out);
            } finally {
                document.close();
            }
        }

        private static void draw(View view, Canvas canvas, int[] size) {
            float scale = Math.min((float) size[0] / view.getWidth(), (float) size[1] / view.getHeight());
            canvas.scale(scale, scale);
            view.draw(canvas);
        }

        private void writeImages(OutputStream sink) throws IOException {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            int n = views.size();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
            object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
            object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
            for (int i = 0; i < n; i++) {
                View view = views.get(i);
                int[] size = pageSize(view);
                Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                draw(view, new Canvas(bitmap), size);
                int[] argb = new int[size[0] * size[1]];
                bitmap.getPixels(argb, 0, size[0], 0, 0, size[0], size[1]);
                ByteArrayOutputStream rgb = new ByteArrayOutputStream();
                try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                    for (int px : argb) { z.write(px >> 16); z.write(px >> 8); z.write(px); }
                }
                int id = 3 + 3 * i;
                object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size[0] + " " + size[1] + "] /Resources << /XObject << /Im0 "
                        + (id + 2) + " 0 R >> >> /Contents " + (id + 1) + " 0 R >>");
                byte[] content = ("q " + size[0] + " 0 0 " + size[1] + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);
                stream(pdf, offsets, "<< /Length " + content.length + " >>", content);
                stream(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + size[0] + " /Height " + size[1]
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + rgb.size() + " >>", rgb.toByteArray());
            }
            int xref = 9 + pdf.size();
            StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int off : offsets) tail.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", off));
            tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            pdf.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
            sink.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
            sink.write(pdf.toByteArray());
        }

        // offsets count from the file's start, after the 9-byte header
        private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
            offsets.add(9 + pdf.size());
            pdf.write(((offsets.size()) + " 0 obj\n" + body + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }

        private static void stream(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] data) throws IOException {
            offsets.add(9 + pdf.size());
            pdf.write((offsets.size() + " 0 obj\n" + dict + "\nstream\n").getBytes(StandardCharsets.US_ASCII));
            pdf.write(data);
            pdf.write("\nendstream\nendobj\n".getBytes(StandardCharsets.US_ASCII));
        }

        private void afterGeneration(File file, PdfGeneratorListener listener) {
            Intent intent = action == ActionAfterPDFGeneration.OPEN
                    ? new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
                    : Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)), null);
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } catch (RuntimeException e) {
                listener.showLog("No app to " + action + " the PDF: " + e);
            }
        }
    }
}
