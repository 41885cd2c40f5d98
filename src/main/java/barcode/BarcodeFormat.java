package barcode;

/**
 * The barcode types the scanner view can be set to, with the ZXing format that decodes each.
 */
public enum BarcodeFormat {
    QRCODE(com.google.zxing.BarcodeFormat.QR_CODE),
    EAN13(com.google.zxing.BarcodeFormat.EAN_13),
    EAN8(com.google.zxing.BarcodeFormat.EAN_8);

    /**
     * of() compares by identity, which holds because ZXing formats are enum constants.
     */
    private final com.google.zxing.BarcodeFormat zxingFormat;

    BarcodeFormat(com.google.zxing.BarcodeFormat zxingFormat) {
        this.zxingFormat = zxingFormat;
    }

    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return zxingFormat;
    }

    /**
     * Maps a ZXing format back to this enum. Any format not listed here, or null, gives null.
     */
    public static BarcodeFormat of(com.google.zxing.BarcodeFormat zxingFormat) {
        for (BarcodeFormat format : values()) {
            if (format.zxingFormat == zxingFormat) {
                return format;
            }
        }
        return null;
    }
}
