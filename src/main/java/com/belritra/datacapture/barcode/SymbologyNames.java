/*
 * Two-way lookup between symbology name strings and Symbology values, filled by a static block
 * when the class loads. Several names can map to one symbology, and the reverse map keeps the last
 * name registered for each.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.data.Symbology;

import java.util.LinkedHashMap;

public final class SymbologyNames {
    /**
     * Field initializers run before the static block below, so both maps exist when
     * registerSymbology is first called. LinkedHashMap keeps registration order when iterating.
     */
    public static final LinkedHashMap nameToSymbology = new LinkedHashMap();
    public static final LinkedHashMap symbologyToName = new LinkedHashMap();

    static {
        // Three names share this value. Each put in the reverse map replaces the previous one, so
        // EAN13_UPCA maps back to "ean13", the last one registered.
        Symbology eanUpc = Symbology.EAN13_UPCA;
        registerSymbology("ean13Upca", eanUpc);
        registerSymbology("upca", eanUpc);
        registerSymbology("ean13", eanUpc);
        registerSymbology("ean8", Symbology.EAN8);
        registerSymbology("upce", Symbology.UPCE);
        registerSymbology("code11", Symbology.CODE11);
        registerSymbology("code25", Symbology.CODE25);
        registerSymbology("code39", Symbology.CODE39);
        registerSymbology("code93", Symbology.CODE93);
        registerSymbology("code128", Symbology.CODE128);
        Symbology interleaved = Symbology.INTERLEAVED_TWO_OF_FIVE;
        registerSymbology("interleavedTwoOfFive", interleaved);
        registerSymbology("itf", interleaved);
        // Keys are case-sensitive, so "itf" and "ITF" are separate entries.
        // INTERLEAVED_TWO_OF_FIVE maps back to "ITF", the last one registered.
        registerSymbology("ITF", interleaved);
        registerSymbology("qr", Symbology.QR);
        registerSymbology("microQr", Symbology.MICRO_QR);
        registerSymbology("dataMatrix", Symbology.DATA_MATRIX);
        registerSymbology("pdf417", Symbology.PDF417);
        registerSymbology("microPdf417", Symbology.MICRO_PDF417);
        registerSymbology("msiPlessey", Symbology.MSI_PLESSEY);
        registerSymbology("databar", Symbology.GS1_DATABAR);
        registerSymbology("databarLimited", Symbology.GS1_DATABAR_LIMITED);
        registerSymbology("databarExpanded", Symbology.GS1_DATABAR_EXPANDED);
        registerSymbology("codabar", Symbology.CODABAR);
        registerSymbology("aztec", Symbology.AZTEC);
        registerSymbology("dotcode", Symbology.DOT_CODE);
        registerSymbology("maxicode", Symbology.MAXI_CODE);
        registerSymbology("kix", Symbology.KIX);
        registerSymbology("rm4scc", Symbology.RM4SCC);
        registerSymbology("lapa4sc", Symbology.LAPA4SC);
        registerSymbology("iata2of5", Symbology.IATA_TWO_OF_FIVE);
        registerSymbology("matrix2of5", Symbology.MATRIX_TWO_OF_FIVE);
        registerSymbology("uspsIntelligentMail", Symbology.USPS_INTELLIGENT_MAIL);
    } // static

    /**
     * Writes both maps. Registering an existing name replaces its symbology, and registering an
     * existing symbology replaces its reverse name. An old reverse entry is not removed when its
     * name is reassigned.
     */
    public static void registerSymbology(final String name, final Symbology symbology) {
        nameToSymbology.put(name, symbology);
        symbologyToName.put(symbology, name);
    } // registerSymbology
}
