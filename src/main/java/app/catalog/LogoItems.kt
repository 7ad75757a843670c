package app.catalog

/**
 * Builds a LogoItem from a logo's parts by name, as the editor's Layer output reads them.
 */
fun LogoItem(
    logoId: Int,
    background: Int,
    fileLogoName: String,
    imageHue: Int,
    imageBrightness: Int,
    imageSaturation: Int,
    imageContrast: Int,
    imageMatrix: String,
    imageHorizontallyFlipped: Boolean,
    imageVerticallyFlipped: Boolean,
    imageAngle: Int,
    imageScale: Double,
    imageIndex: Int,
    textString: String,
    textSizeSp: Int,
    textCurve: Float,
    textSpace: Float,
    textOpacity: Int,
    textFont: String,
    textTextColor: Int,
    textStrokeColor: Int,
    textStrokeSize: Float,
    textMatrix: String,
    textHorizontallyFlipped: Boolean,
    textVerticallyFlipped: Boolean,
    textAngle: Int,
    textScale: Double,
    textIndex: Int,
    backgroundStrokeColor: Int,
    backgroundStrokeSize: Double
): LogoItem = LogoItem(
    logoId, background, fileLogoName, imageHue, imageBrightness, imageSaturation, imageContrast,
    imageMatrix, imageHorizontallyFlipped, imageVerticallyFlipped, imageAngle, imageScale, imageIndex,
    textString, textSizeSp, textCurve.toDouble(), textSpace.toDouble(), textOpacity, textFont,
    textTextColor, textStrokeColor, textStrokeSize.toDouble(), textMatrix, textHorizontallyFlipped,
    textVerticallyFlipped, textAngle, textScale, textIndex, backgroundStrokeColor, backgroundStrokeSize
)
