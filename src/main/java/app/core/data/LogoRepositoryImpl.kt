/*
 * Connects the app repository contract to a local store and an asset reader, converting between
 * LogoModel and the stored spec form. Writes go straight to the local source after mapping through
 * LogoSpecMapper. Category lists and per-category logo lists are fetched from the asset reader
 * through NetworkBoundResource, which emits Loading first and then either the mapped lists or a
 * failure. Saved logos are read back as a flow and rebuilt into models by parsing their
 * comma-separated matrix strings.
 */
package app.core.data

import app.core.data.source.LocalDataSource
import app.config.AssetReader
import app.catalog.CategoryList
import app.catalog.LogoList
import app.model.CategoryModel
import app.model.DrawableModel
import app.model.LogoModel
import app.model.StrokeModel
import app.model.TextModel
import app.repository.AppRepository
import app.logo.ui.LogoSpecMapper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LogoRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: AssetReader
) : AppRepository {
    override fun saveLogo(model: LogoModel) = localDataSource.saveLogo(LogoSpecMapper.toLogoSpec(model))

    override suspend fun updateLogo(modelParam: LogoModel) {
        val logo = LogoSpecMapper.toLogoSpec(modelParam)
        // An existing entry with the same id is deleted first, and only when the lookup returns a
        // non-empty result; the lookup, delete and update must keep this order.
        val getLogo = localDataSource.getLogoById(logo.idLogo)
        if (getLogo.isNotEmpty()) localDataSource.deleteLogo(logo.idLogo)
        localDataSource.updateLogo(logo)
    }

    override fun deleteLogo(id :Int) = localDataSource.deleteLogo(id)

    /**
     * Builds a cold flow, so each collection reads the categories from the asset reader again, and
     * each entry becomes a CategoryModel with its id, name and logo.
     */
    override fun loadCategories() = object : NetworkBoundResource<List<CategoryModel>, CategoryList>() {
        override suspend fun fetchFromNetwork() = remoteDataSource.getCategories()
        override fun loadFromDatabase(requestType: CategoryList) = flow {
            // The complete list is emitted once per response item
            for (response in requestType) {
                val listModel = mutableListOf<CategoryModel>()
                for (item in requestType) {
                    listModel.add(CategoryModel(item.categoryId, item.categoryName, item.categoryLogo))
                }
                println("listModel : $listModel")
                emit(listModel)
            }
        }
    }.asFlow

    /**
     * The selected category's name drives the lookup, and its id, not any id from the response, is
     * written into every resulting LogoModel.
     */
    override fun loadLogosByCategory(categoryModel: CategoryModel) = object : NetworkBoundResource<List<LogoModel>, LogoList>() {
        override suspend fun fetchFromNetwork() = remoteDataSource.getLogoByCategory(categoryModel.categoryName)
        override fun loadFromDatabase(requestType: LogoList) = flow {
            // The complete list is emitted once per response item
            for (response in requestType) {
                val listLogo = mutableListOf<LogoModel>()
                for (item in requestType) {
                    // Matrices are stored as comma-separated text; for example, "1,0,0" splits
                    // into three pieces and becomes floatArrayOf(1f, 0f, 0f). An empty or
                    // non-numeric piece makes toFloat throw NumberFormatException, which ends the
                    // flow with that exception.
                    val textMatrix = item.tMatrix.split(",")
                    val textMatrixFloat = textMatrix.map { it.toFloat() }
                    val drawableMatrix = item.dMatrix.split(",")
                    val drawableMatrixFloat = drawableMatrix.map { it.toFloat() }
                    // Drawable, text and stroke settings are passed to their models positionally,
                    // so any change to those constructors has to be matched here and in loadLogos.
                    listLogo.add(
                        LogoModel(
                            item.id,
                            categoryModel.categoryId,
                            item.background,
                            item.logoName,
                            DrawableModel(
                                item.dHue, item.dBrightness, item.dSaturation, item.dContrast,
                                drawableMatrixFloat.toFloatArray(), item.isDFlipH, item.isDFlipV,
                                item.dAngle, item.dScale, item.dPosition
                            ),
                            TextModel(
                                item.tText, item.tSize,
                                item.tCurve.toFloat(), item.tSpace.toFloat(), item.tOpacity,
                                item.tFont, item.tStrokeColor, item.tStrokeSize.toFloat(),
                                item.tColor, textMatrixFloat.toFloatArray(), item.isTFlipH, item.isTFlipV,
                                item.tAngle, item.tScale, item.tPosition
                            ),
                            StrokeModel(item.sStrokeColor, item.sStrokeSize.toFloat())
                        )
                    )
                }
                emit(listLogo)
            }

        }

    }.asFlow

    /**
     * Re-emits whenever the local source's flow emits, converting each stored logo with the same
     * matrix parsing as the category path, so the same NumberFormatException rule applies.
     */
    override fun loadLogos() = localDataSource.loadLogos().map {
        it.map { logo ->
            val textMatrix = logo.tMatrix.split(",")
            val textMatrixFloat = textMatrix.map { it.toFloat() }
            val drawableMatrix = logo.dMatrix.split(",")
            val drawableMatrixFloat = drawableMatrix.map { it.toFloat() }
            LogoModel(
                logo.idLogo, logo.idCategory, logo.background, logo.logoName,
                DrawableModel(
                    logo.dHue, logo.dBrightness, logo.dSaturation, logo.dContrast,
                    drawableMatrixFloat.toFloatArray(), logo.dFlipH, logo.dFlipV,
                    logo.dAngle, logo.dScale, logo.dPosition
                ),
                TextModel(
                    logo.tText, logo.tSize,
                    logo.tCurve.toFloat(), logo.tSpace.toFloat(), logo.tOpacity,
                    logo.tFont, logo.tStrokeColor, logo.tStrokeSize.toFloat(),
                    logo.tColor, textMatrixFloat.toFloatArray(), logo.tFlipH, logo.tFlipV,
                    logo.tAngle, logo.tScale, logo.tPosition
                ),
                StrokeModel(logo.sStrokeColor, logo.sStrokeSize.toFloat())
            )
        }
    }
}
