// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The report of a finished maintenance or repair order: the server writes the order's record as a one-page PDF and
// keeps it in the file storage under the object key report_bit-ev-file_<orderId>.pdf (the app's OSS names bucket by
// the key's middle part), which the answers hand the app as reportOssId for its download.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reports {
    private Reports() {
    }

    /** Writes the report (a title, then one line a field) and keeps it; returns its object key. */
    static String make(Backend b, Object orderId, String title, List<String> lines) throws IOException {
        String key = "report_bit-ev-file_" + orderId + ".pdf";
        b.storage().keep("bit-ev-file", key, pdf(title, lines));
        return key;
    }

    /** Sends the kept report to the asker alone as a company notice (the report to print); returns its key. */
    static String sendAsNotice(Backend b, Backend.Call c, String title, String key) {
        b.store().add("notices", new LinkedHashMap<>(Map.of("tenantId", c.user.get("companyId"), "userId", c.user.get("id"),
                "title", title, "content", "打印文件：" + b.storage().url(key), "createAt", System.currentTimeMillis(), "picUrl", "")));
        return key;
    }

    /** A time of the record as the report prints it, or "" when it has none. */
    static String time(Object millis) {
        return millis instanceof Number n && n.longValue() > 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(n.longValue())) : "";
    }

    /** One A4 page in the standard Chinese font (STSong-Light, which PDF readers carry), text as UCS-2. */
    private static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 18 Tf 50 780 Td <" + ucs2(title) + "> Tj /F1 11 Tf");
        for (String line : lines) text.append(" 0 -22 Td <").append(ucs2(line)).append("> Tj");
        text.append(" ET");
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 7 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [5 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1)"
                        + " /Supplement 2 >> /FontDescriptor 6 0 R /DW 1000 /W [1 95 500] >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    private static String ucs2(String s) {
        return HexFormat.of().withUpperCase().formatHex(s.getBytes(StandardCharsets.UTF_16BE));
    }
}
