/*
 * Describes one logo preset read from JSON: an id, a background value, a name, and groups of
 * settings whose keys start with d_, t_ and s_, covering hue, brightness, matrices, flips, angles,
 * scales, positions, text, font, colors, strokes and spacing. Every field is final and is set
 * either by the constructor or by Gson, which matches JSON keys through @SerializedName. equals,
 * hashCode and toString walk the same thirty fields in constructor order. A change to the field
 * set must touch all four, or items that compare equal could hash differently in hashed
 * collections.
 */
package app.catalog;

import app.util.text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LogoItem {

    /**
     * Field declaration order differs from the constructor's parameter order, but Gson matches by
     * the JSON key and not by position, so the order here does not affect parsing.
     */
    @SerializedName("d_angle")
    private final int dAngle;

    @SerializedName("d_brightness")
    private final int dBrightness;

    @SerializedName("d_contrast")
    private final int dContrast;

    @SerializedName("d_flip_h")
    private final boolean dFlipH;

    @SerializedName("d_flip_v")
    private final boolean dFlipV;

    @SerializedName("d_hue")
    private final int dHue;

    /**
     * dMatrix and tMatrix are kept as strings and compared as strings, so any difference in their
     * text makes two items unequal.
     */
    @SerializedName("d_matrix")
    private final String dMatrix;

    @SerializedName("d_position")
    private final int dPosition;

    @SerializedName("d_saturation")
    private final int dSaturation;

    /**
     * The double fields dScale, tCurve, tSpace, tStrokeSize, tScale and sStrokeSize are compared
     * in equals with Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @SerializedName("d_scale")
    private final double dScale;

    @SerializedName("t_stroke_color")
    private final int tStrokeColor;

    @SerializedName("logo_name")
    private final String logoName;

    /**
     * id is the first field checked in equals and the seed of hashCode, so a mismatch on it ends
     * the equals check before any other field is read.
     */
    @SerializedName("id")
    private final int id;

    @SerializedName("background")
    private final int background;

    @SerializedName("t_color")
    private final int tColor;

    @SerializedName("t_angle")
    private final int tAngle;

    @SerializedName("t_stroke_size")
    private final double tStrokeSize;

    @SerializedName("t_scale")
    private final double tScale;

    @SerializedName("t_font")
    private final String tFont;

    @SerializedName("t_size")
    private final int tSize;

    @SerializedName("t_position")
    private final int tPosition;

    @SerializedName("t_matrix")
    private final String tMatrix;

    @SerializedName("t_curve")
    private final double tCurve;

    @SerializedName("t_space")
    private final double tSpace;

    @SerializedName("t_text")
    private final String tText;

    @SerializedName("t_opacity")
    private final int tOpacity;

    @SerializedName("s_stroke_color")
    private final int sStrokeColor;

    @SerializedName("t_flip_h")
    private final boolean tFlipH;

    @SerializedName("t_flip_v")
    private final boolean tFlipV;

    @SerializedName("s_stroke_size")
    private final double sStrokeSize;

    /**
     * Arguments must come in exactly this order. Many neighbours share a type, for example dHue,
     * dBrightness, dSaturation and dContrast are all int, so swapped arguments compile but land in
     * the wrong fields.
     */
    public LogoItem(int id,
                    int background,
                    String logoName,
                    int dHue,
                    int dBrightness,
                    int dSaturation,
                    int dContrast,
                    String dMatrix,
                    boolean dFlipH,
                    boolean dFlipV,
                    int dAngle,
                    double dScale,
                    int dPosition,
                    String tText,
                    int tSize,
                    double tCurve,
                    double tSpace,
                    int tOpacity,
                    String tFont,
                    int tColor,
                    int tStrokeColor,
                    double tStrokeSize,
                    String tMatrix,
                    boolean tFlipH,
                    boolean tFlipV,
                    int tAngle,
                    double tScale,
                    int tPosition,
                    int sStrokeColor,
                    double sStrokeSize) {
        // Plain assignments with no validation; null strings are stored as given.
        this.id = id;
        this.background = background;
        this.logoName = logoName;
        this.dHue = dHue;
        this.dBrightness = dBrightness;
        this.dSaturation = dSaturation;
        this.dContrast = dContrast;
        this.dMatrix = dMatrix;
        this.dFlipH = dFlipH;
        this.dFlipV = dFlipV;
        this.dAngle = dAngle;
        this.dScale = dScale;
        this.dPosition = dPosition;
        this.tText = tText;
        this.tSize = tSize;
        this.tCurve = tCurve;
        this.tSpace = tSpace;
        this.tOpacity = tOpacity;
        this.tFont = tFont;
        this.tColor = tColor;
        this.tStrokeColor = tStrokeColor;
        this.tStrokeSize = tStrokeSize;
        this.tMatrix = tMatrix;
        this.tFlipH = tFlipH;
        this.tFlipV = tFlipV;
        this.tAngle = tAngle;
        this.tScale = tScale;
        this.tPosition = tPosition;
        this.sStrokeColor = sStrokeColor;
        this.sStrokeSize = sStrokeSize;
    }

    /**
     * Getters only read fields, and with every field final and no setters an instance cannot
     * change after construction, which keeps its hashCode stable while it sits in a hash-based
     * collection.
     */
    public final double getTSpace() {
        return this.tSpace;
    }

    public final int getTStrokeColor() {
        return this.tStrokeColor;
    }

    public final double getTStrokeSize() {
        return this.tStrokeSize;
    }

    public final String getTText() {
        return this.tText;
    }

    public final int getBackground() {
        return this.background;
    }

    public final int getDAngle() {
        return this.dAngle;
    }

    public final int getDBrightness() {
        return this.dBrightness;
    }

    public final int getDContrast() {
        return this.dContrast;
    }

    public final boolean isDFlipH() {
        return this.dFlipH;
    }

    public final boolean isDFlipV() {
        return this.dFlipV;
    }

    public final int getDHue() {
        return this.dHue;
    }

    public final String getDMatrix() {
        return this.dMatrix;
    }

    public final int getDPosition() {
        return this.dPosition;
    }

    public final int getDSaturation() {
        return this.dSaturation;
    }

    public final double getDScale() {
        return this.dScale;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLogoName() {
        return this.logoName;
    }

    public final int getSStrokeColor() {
        return this.sStrokeColor;
    }

    public final double getSStrokeSize() {
        return this.sStrokeSize;
    }

    public final int getTAngle() {
        return this.tAngle;
    }

    public final int getTColor() {
        return this.tColor;
    }

    public final double getTCurve() {
        return this.tCurve;
    }

    public final boolean isTFlipH() {
        return this.tFlipH;
    }

    public final boolean isTFlipV() {
        return this.tFlipV;
    }

    public final String getTFont() {
        return this.tFont;
    }

    public final String getTMatrix() {
        return this.tMatrix;
    }

    public final int getTOpacity() {
        return this.tOpacity;
    }

    public final int getTPosition() {
        return this.tPosition;
    }

    public final double getTScale() {
        return this.tScale;
    }

    public final int getTSize() {
        return this.tSize;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (o instanceof LogoItem) {
            final LogoItem next = ((LogoItem) o);
            // Strings use Intrinsics.areEqual, ints and booleans use ==, and the && chain stops at
            // the first differing field.
            return this.id == next.id
                    && background == next.background
                    && Intrinsics.areEqual(logoName, next.logoName)
                    && dHue == next.dHue
                    && dBrightness == next.dBrightness
                    && dSaturation == next.dSaturation
                    && dContrast == next.dContrast
                    && Intrinsics.areEqual(dMatrix, next.dMatrix)
                    && dFlipH == next.dFlipH
                    && dFlipV == next.dFlipV
                    && dAngle == next.dAngle
                    && Double.compare(dScale, next.dScale) == 0
                    && dPosition == next.dPosition
                    && Intrinsics.areEqual(tText, next.tText)
                    && tSize == next.tSize
                    && Double.compare(tCurve, next.tCurve) == 0
                    && Double.compare(tSpace, next.tSpace) == 0
                    && tOpacity == next.tOpacity
                    && Intrinsics.areEqual(tFont, next.tFont)
                    && tColor == next.tColor
                    && tStrokeColor == next.tStrokeColor
                    && Double.compare(tStrokeSize, next.tStrokeSize) == 0
                    && Intrinsics.areEqual(tMatrix, next.tMatrix)
                    && tFlipH == next.tFlipH
                    && tFlipV == next.tFlipV
                    && tAngle == next.tAngle
                    && Double.compare(tScale, next.tScale) == 0
                    && tPosition == next.tPosition
                    && sStrokeColor == next.sStrokeColor
                    && Double.compare(sStrokeSize, next.sStrokeSize) == 0;
        }
        // Reached for null and for any object that is not a LogoItem; the class is final, so no
        // subclass can match.
        return false;
    }

    @Override
    public final int hashCode() {
        // booleans contribute 1 or 0
        int result = id;
        // Each step multiplies by 31 and adds the next field, and int overflow wraps silently.
        // Example: id 1 and background 2 give 31*1+2=33, and a null logoName then gives
        // 31*33+0=1023.
        result = (31 * result) + background;
        result = (31 * result) + (logoName != null ? logoName.hashCode() : 0);
        result = (31 * result) + dHue;
        result = (31 * result) + dBrightness;
        result = (31 * result) + dSaturation;
        result = (31 * result) + dContrast;
        result = (31 * result) + (dMatrix != null ? dMatrix.hashCode() : 0);
        result = (31 * result) + (dFlipH ? 1 : 0);
        result = (31 * result) + (dFlipV ? 1 : 0);
        result = (31 * result) + dAngle;
        // Double.valueOf(x).hashCode() folds the 64 bits of x into an int. So 1.0 contributes
        // 1072693248 and 0.0 contributes 0, while -0.0 contributes -2147483648, in line with
        // equals treating 0.0 and -0.0 as different.
        result = (31 * result) + Double.valueOf(dScale).hashCode();
        result = (31 * result) + dPosition;
        result = (31 * result) + (tText != null ? tText.hashCode() : 0);
        result = (31 * result) + tSize;
        result = (31 * result) + Double.valueOf(tCurve).hashCode();
        result = (31 * result) + Double.valueOf(tSpace).hashCode();
        result = (31 * result) + tOpacity;
        result = (31 * result) + (tFont != null ? tFont.hashCode() : 0);
        result = (31 * result) + tColor;
        result = (31 * result) + tStrokeColor;
        result = (31 * result) + Double.valueOf(tStrokeSize).hashCode();
        result = (31 * result) + (tMatrix != null ? tMatrix.hashCode() : 0);
        result = (31 * result) + (tFlipH ? 1 : 0);
        result = (31 * result) + (tFlipV ? 1 : 0);
        result = (31 * result) + tAngle;
        result = (31 * result) + Double.valueOf(tScale).hashCode();
        result = (31 * result) + tPosition;
        result = (31 * result) + sStrokeColor;
        result = (31 * result) + Double.valueOf(sStrokeSize).hashCode();
        // All thirty fields that equals compares feed the hash, so equal items always give equal
        // hashes, as HashMap and HashSet need.
        return result;
    }

    @Override
    public final String toString() {
        // The output begins with the label LogoResponseItem and lists the fields as name=value
        // pairs in constructor order.
        return StringUtils.startBuilder("LogoResponseItem(id=").append(this.id).append(", background=")
                .append(this.background).append(", logoName=").append(this.logoName)
                .append(", dHue=").append(this.dHue).append(", dBrightness=").append(this.dBrightness)
                .append(", dSaturation=").append(this.dSaturation).append(", dContrast=")
                .append(this.dContrast).append(", dMatrix=").append(this.dMatrix)
                .append(", dFlipH=").append(this.dFlipH).append(", dFlipV=").append(this.dFlipV)
                .append(", dAngle=").append(this.dAngle).append(", dScale=").append(this.dScale)
                .append(", dPosition=").append(this.dPosition).append(", tText=").append(this.tText)
                .append(", tSize=").append(this.tSize).append(", tCurve=").append(this.tCurve)
                .append(", tSpace=").append(this.tSpace).append(", tOpacity=").append(this.tOpacity)
                .append(", tFont=").append(this.tFont).append(", tColor=").append(this.tColor)
                .append(", tStrokeColor=").append(this.tStrokeColor).append(", tStrokeSize=")
                .append(this.tStrokeSize).append(", tMatrix=").append(this.tMatrix)
                .append(", tFlipH=").append(this.tFlipH).append(", tFlipV=").append(this.tFlipV)
                .append(", tAngle=").append(this.tAngle).append(", tScale=").append(this.tScale)
                .append(", tPosition=").append(this.tPosition).append(", sStrokeColor=")
                .append(this.sStrokeColor).append(", sStrokeSize=").append(this.sStrokeSize)
                .append(")").toString();
    }
}
