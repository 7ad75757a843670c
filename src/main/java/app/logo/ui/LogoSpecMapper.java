/*
 * Flattens a LogoModel and its drawable, text and stroke parts into a LogoEntity for storage. Each
 * part's float matrix becomes a comma separated string, and every other field is passed through
 * unchanged in the order the LogoEntity constructor expects.
 */
package app.logo.ui;

import app.logo.entity.LogoEntity;
import app.model.LogoModel;

public final class LogoSpecMapper {
    public static final LogoEntity toLogoSpec(LogoModel logoModel) {
        // Matrices are stored as comma separated values; the ninth value has no trailing comma.
        String drawableMatrix = "";
        int i = 0;
        // Each float is appended in its Float.toString form, so an identity matrix yields
        // "1.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,1.0".
        for (float value : logoModel.drawableModel.matrix) {
            if (i == 8) {
                drawableMatrix = drawableMatrix + value;
            } else {
                drawableMatrix = drawableMatrix + value + ',';
            }
            i++;
        }

        // The text layer's matrix gets the same encoding, with its own counter.
        String textMatrix = "";
        int j = 0;
        for (float value : logoModel.textModel.matrix) {
            if (j == 8) {
                textMatrix = textMatrix + value;
            } else {
                textMatrix = textMatrix + value + ',';
            }
            j++;
        }

        // Arguments are positional, so reordering fields here or in LogoEntity's constructor
        // silently swaps values of the same type, such as the two flip flags or the two stroke
        // colors.
        return new LogoEntity(
                logoModel.logoId, logoModel.categoryId,
                logoModel.background, logoModel.logoName,
                logoModel.drawableModel.hue,
                logoModel.drawableModel.brightness,
                logoModel.drawableModel.saturation,
                logoModel.drawableModel.contrast,

                drawableMatrix, logoModel.drawableModel.isFlippedHorizontally,
                logoModel.drawableModel.isFlippedVertically,
                logoModel.drawableModel.angle,
                logoModel.drawableModel.scale,
                logoModel.drawableModel.index,

                logoModel.textModel.text,
                logoModel.textModel.textSizeSp,
                logoModel.textModel.curve,
                logoModel.textModel.space,
                logoModel.textModel.opacity,
                logoModel.textModel.font,
                logoModel.textModel.textColor,
                logoModel.textModel.strokeColor,
                logoModel.textModel.strokeSize,

                textMatrix, logoModel.textModel.isFlippedHorizontally,
                logoModel.textModel.isFlippedVertically,
                logoModel.textModel.angle,
                logoModel.textModel.scale,
                logoModel.textModel.index,

                logoModel.strokeModel.strokeColor, logoModel.strokeModel.strokeSize
        );
    }
}
