/*
 * Flat immutable value holding a logo preset plus the id of its category. It has the same settings
 * fields as LogoItem apart from its id, plus idLogo and idCategory, all as public final fields.
 * The constructor assigns every field. equals, hashCode and toString walk all thirty-one fields in
 * constructor order, so adding or removing a field means updating the constructor and all three
 * methods together.
 */
package app.logo.entity;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LogoEntity {

    /**
     * idLogo comes first in equals and hashCode, so entities with different idLogo values are told
     * apart at the first comparison.
     */
    public final int idLogo;

    /**
     * idCategory takes part in equality, so the same logo settings under two categories form two
     * distinct entities.
     */
    public final int idCategory;
    public final int background;
    public final String logoName;

    public final int dHue;
    public final int dBrightness;
    public final int dSaturation;
    public final int dContrast;
    /**
     * dMatrix and tMatrix are plain strings compared by content, with two nulls counting as equal.
     */
    public final String dMatrix;
    public final boolean dFlipH;
    public final boolean dFlipV;
    public final int dAngle;
    /**
     * double fields are compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ.
     */
    public final double dScale;
    public final int dPosition;

    /**
     * Fields from tText to tPosition form the t-prefixed group; all are public and final, so
     * callers read them directly and no instance can change after construction.
     */
    public final String tText;
    public final int tSize;
    public final double tCurve;
    public final double tSpace;
    public final int tOpacity;
    public final String tFont;
    public final int tColor;
    public final int tStrokeColor;
    public final double tStrokeSize;
    public final String tMatrix;
    public final boolean tFlipH;
    public final boolean tFlipV;
    public final int tAngle;
    public final double tScale;
    public final int tPosition;

    public final int sStrokeColor;
    public final double sStrokeSize;

    /**
     * Arguments are positional and many adjacent ones share a type, so a swap compiles and
     * silently misplaces values; no argument is validated, and null strings are stored as given.
     */
    public LogoEntity(
            int idLogo,
            int idCategory,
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
        this.idLogo = idLogo;
        this.idCategory = idCategory;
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

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // null and any object that is not a LogoEntity fail this check and fall through to false.
        if (o instanceof LogoEntity) {
            final LogoEntity next = (LogoEntity) o;
            // The && chain stops at the first differing field; strings use Intrinsics.areEqual,
            // which treats two nulls as equal.
            if (idLogo == next.idLogo && idCategory == next.idCategory && background == next.background
                    && Intrinsics.areEqual(logoName, next.logoName) && dHue == next.dHue && dBrightness == next.dBrightness
                    && dSaturation == next.dSaturation && dContrast == next.dContrast
                    && Intrinsics.areEqual(dMatrix, next.dMatrix) && dFlipH == next.dFlipH && dFlipV == next.dFlipV
                    && dAngle == next.dAngle && Double.compare(dScale, next.dScale) == 0 && dPosition == next.dPosition
                    && Intrinsics.areEqual(tText, next.tText) && tSize == next.tSize && Double.compare(tCurve, next.tCurve) == 0
                    && Double.compare(tSpace, next.tSpace) == 0 && tOpacity == next.tOpacity
                    && Intrinsics.areEqual(tFont, next.tFont) && tColor == next.tColor && tStrokeColor == next.tStrokeColor
                    && Double.compare(tStrokeSize, next.tStrokeSize) == 0
                    && Intrinsics.areEqual(tMatrix, next.tMatrix) && tFlipH == next.tFlipH && tFlipV == next.tFlipV
                    && tAngle == next.tAngle && Double.compare(tScale, next.tScale) == 0 && tPosition == next.tPosition
                    && sStrokeColor == next.sStrokeColor && Double.compare(sStrokeSize, next.sStrokeSize) == 0)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // booleans contribute 1 or 0
        int result = idLogo;
        // Integer.valueOf(x).hashCode() equals x itself, so every int field adds its own value,
        // just as idCategory does here. Example: idLogo 5, idCategory 2 and background 0 give 5,
        // then 157, then 4867.
        result = (31 * result) + idCategory;
        result = (31 * result) + Integer.valueOf(background).hashCode();
        result = (31 * result) + (logoName != null ? logoName.hashCode() : 0);
        result = (31 * result) + Integer.valueOf(dHue).hashCode();
        result = (31 * result) + Integer.valueOf(dBrightness).hashCode();
        result = (31 * result) + Integer.valueOf(dSaturation).hashCode();
        result = (31 * result) + Integer.valueOf(dContrast).hashCode();
        result = (31 * result) + (dMatrix != null ? dMatrix.hashCode() : 0);
        result = (31 * result) + (dFlipH ? 1 : 0);
        result = (31 * result) + (dFlipV ? 1 : 0);
        result = (31 * result) + Integer.valueOf(dAngle).hashCode();
        // Double fields add (int)(bits ^ bits >>> 32) of their 64-bit pattern; for example 2.0
        // adds 1073741824.
        result = (31 * result) + Double.valueOf(dScale).hashCode();
        result = (31 * result) + Integer.valueOf(dPosition).hashCode();
        result = (31 * result) + (tText != null ? tText.hashCode() : 0);
        result = (31 * result) + Integer.valueOf(tSize).hashCode();
        result = (31 * result) + Double.valueOf(tCurve).hashCode();
        result = (31 * result) + Double.valueOf(tSpace).hashCode();
        result = (31 * result) + Integer.valueOf(tOpacity).hashCode();
        result = (31 * result) + (tFont != null ? tFont.hashCode() : 0);
        result = (31 * result) + Integer.valueOf(tColor).hashCode();
        result = (31 * result) + Integer.valueOf(tStrokeColor).hashCode();
        result = (31 * result) + Double.valueOf(tStrokeSize).hashCode();
        result = (31 * result) + (tMatrix != null ? tMatrix.hashCode() : 0);
        result = (31 * result) + (tFlipH ? 1 : 0);
        result = (31 * result) + (tFlipV ? 1 : 0);
        result = (31 * result) + Integer.valueOf(tAngle).hashCode();
        result = (31 * result) + Double.valueOf(tScale).hashCode();
        result = (31 * result) + Integer.valueOf(tPosition).hashCode();
        result = (31 * result) + Integer.valueOf(sStrokeColor).hashCode();
        result = (31 * result) + Double.valueOf(sStrokeSize).hashCode();
        // Every field that equals compares feeds the hash, so equal entities always hash alike, as
        // hashed collections require; overflow just wraps.
        return result;
    }

    @Override
    public final String toString() {
        // Lists all thirty-one fields as name=value pairs in constructor order, after the label
        // LogoEntity(.
        return StringUtils.startBuilder("LogoEntity(idLogo=").append(idLogo).append(", idCategory=").append(idCategory)
                .append(", background=").append(background).append(", logoName=").append(logoName)
                .append(", dHue=").append(dHue).append(", dBrightness=").append(dBrightness)
                .append(", dSaturation=").append(dSaturation).append(", dContrast=").append(dContrast)
                .append(", dMatrix=").append(dMatrix).append(", dFlipH=").append(dFlipH)
                .append(", dFlipV=").append(dFlipV).append(", dAngle=").append(dAngle)
                .append(", dScale=").append(dScale).append(", dPosition=").append(dPosition)
                .append(", tText=").append(tText).append(", tSize=").append(tSize).append(", tCurve=")
                .append(tCurve).append(", tSpace=").append(tSpace).append(", tOpacity=").append(tOpacity)
                .append(", tFont=").append(tFont).append(", tColor=").append(tColor).append(", tStrokeColor=")
                .append(tStrokeColor).append(", tStrokeSize=").append(tStrokeSize).append(", tMatrix=")
                .append(tMatrix).append(", tFlipH=").append(tFlipH).append(", tFlipV=").append(tFlipV)
                .append(", tAngle=").append(tAngle).append(", tScale=").append(tScale).append(", tPosition=")
                .append(tPosition).append(", sStrokeColor=").append(sStrokeColor).append(", sStrokeSize=")
                .append(sStrokeSize).append(")").toString();
    }
}
