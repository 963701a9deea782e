/*
 * Turns a byte count into a short readable size using binary units of 1024.
 */
package com.gardania.portal.logic;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SizeFormatter {

    private static final double KB = 1024.0;
    private static final double MB = KB * 1024;
    private static final double GB = MB * 1024;
    private static final double TB = GB * 1024;

    private static final double BASE = 1024.0;

    private SizeFormatter() {}

    public static String format(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        // Dutch symbols make the decimal separator a comma, and the pattern keeps at most two
        // decimals without trailing zeros: 1536 gives 1536/1024 = 1.5, printed as "1,5 KB", while
        // 1048576 prints as "1 MB".
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.forLanguageTag("nl"));

        df.setDecimalFormatSymbols(decimalFormatSymbols);


        if (size >= TB) {
            return df.format(size / TB) + " TB";
        }  else if (size >= GB) {
            return df.format(size / GB) + " GB";
        } else if (size >= MB) {
            return df.format(size / MB) + " MB";
        } else if (size >= KB) {
            return df.format(size / KB) + " KB";
        } else {
            // Zero and negative sizes also land here, for example "0 bytes".
            return "" + (int) size + " bytes";
        }
    }
}
